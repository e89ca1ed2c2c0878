package com.tapsdk.tapad.internal.guard;

public class EncodedGuard {
}
