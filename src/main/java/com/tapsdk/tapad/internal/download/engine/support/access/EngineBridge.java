package com.tapsdk.tapad.internal.download.engine.support.access;

public class EngineBridge {
}
