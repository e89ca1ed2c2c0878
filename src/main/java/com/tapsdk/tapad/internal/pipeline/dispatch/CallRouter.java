package com.tapsdk.tapad.internal.pipeline.dispatch;

public class CallRouter {
}
