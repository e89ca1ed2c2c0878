package com.tapsdk.tapad.internal.jobs;

public class StateGuard {
}
