package com.tapsdk.tapad.internal.store;

public class StoreCalls {
}
