package com.tapsdk.tapad.internal.app;

public class ContextHelper {
}
