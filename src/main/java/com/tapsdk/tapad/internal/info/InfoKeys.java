package com.tapsdk.tapad.internal.info;

public class InfoKeys {
}
