package com.tapsdk.tapad.internal.prefs;

public class ContextChecks {
}
