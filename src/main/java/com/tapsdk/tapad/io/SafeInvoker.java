package com.tapsdk.tapad.io;

public class SafeInvoker {
}
