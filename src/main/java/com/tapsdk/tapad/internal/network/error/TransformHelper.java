package com.tapsdk.tapad.internal.network.error;

public class TransformHelper {
}
