package com.tapsdk.tapad.internal.download.impl.support.bridge;

public class PackageBridge {
}
