package com.tapsdk.tapad.internal.logo;

public class LogoInfos {
}
