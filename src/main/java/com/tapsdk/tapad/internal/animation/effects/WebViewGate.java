package com.tapsdk.tapad.internal.animation.effects;

public class WebViewGate {
}
