package com.tapsdk.tapad.base.calls;

public class CallFlags {
}
