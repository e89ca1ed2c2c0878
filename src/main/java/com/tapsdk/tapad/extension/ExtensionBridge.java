package com.tapsdk.tapad.extension;

public class ExtensionBridge {
}
