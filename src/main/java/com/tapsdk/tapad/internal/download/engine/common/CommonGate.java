package com.tapsdk.tapad.internal.download.engine.common;

public class CommonGate {
}
