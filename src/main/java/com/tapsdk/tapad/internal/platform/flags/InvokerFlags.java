package com.tapsdk.tapad.internal.platform.flags;

public class InvokerFlags {
}
