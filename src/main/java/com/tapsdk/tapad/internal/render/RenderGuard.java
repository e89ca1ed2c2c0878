package com.tapsdk.tapad.internal.render;

public class RenderGuard {
}
