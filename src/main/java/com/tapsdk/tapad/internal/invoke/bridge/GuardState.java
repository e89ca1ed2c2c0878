package com.tapsdk.tapad.internal.invoke.bridge;

public class GuardState {
}
