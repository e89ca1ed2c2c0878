package com.tapsdk.tapad.internal.download.engine.handler;

public class HandlerSupport {
}
