package com.tapsdk.tapad.internal.download.impl.support.event;

public class RenderGuard {
}
