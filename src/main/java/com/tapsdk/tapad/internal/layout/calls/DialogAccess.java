package com.tapsdk.tapad.internal.layout.calls;

public class DialogAccess {
}
