package com.tapsdk.tapad.internal.link.calls;

public class CallTable {
}
