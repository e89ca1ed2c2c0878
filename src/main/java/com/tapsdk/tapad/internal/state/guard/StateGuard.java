package com.tapsdk.tapad.internal.state.guard;

public class StateGuard {
}
