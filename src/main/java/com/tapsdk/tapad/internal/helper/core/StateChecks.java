package com.tapsdk.tapad.internal.helper.core;

public class StateChecks {
}
