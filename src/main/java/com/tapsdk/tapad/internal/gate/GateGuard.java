package com.tapsdk.tapad.internal.gate;

public class GateGuard {
}
