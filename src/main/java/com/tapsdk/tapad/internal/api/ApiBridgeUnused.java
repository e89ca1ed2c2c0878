package com.tapsdk.tapad.internal.api;

public class ApiBridgeUnused {
}
