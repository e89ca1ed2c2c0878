package com.tapsdk.tapad.internal.download.engine.handler.extra;

public class ExtraFlags {
}
