package com.tapsdk.tapad.internal.download.engine.common.util;

public class EngineUtilGuard {
}
