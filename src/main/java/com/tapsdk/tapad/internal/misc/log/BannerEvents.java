package com.tapsdk.tapad.internal.misc.log;

public class BannerEvents {
}
