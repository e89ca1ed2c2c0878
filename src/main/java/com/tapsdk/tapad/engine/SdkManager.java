package com.tapsdk.tapad.engine;

public class SdkManager {
}
