package com.tapsdk.tapad.internal.download.impl.handler.extra;

public class ExtraFlags {
}
