package com.tapsdk.tapad.internal.invoke;

public class InvokeGuard {
}
