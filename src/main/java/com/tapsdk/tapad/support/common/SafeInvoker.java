package com.tapsdk.tapad.support.common;

public class SafeInvoker {
}
