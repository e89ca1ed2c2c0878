package com.tapsdk.tapad.internal.download.engine;

public class EngineUtils {
}
