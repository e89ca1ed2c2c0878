package com.tapsdk.tapad.internal.download.impl.io.handler;

public class HandlerUtils {
}
