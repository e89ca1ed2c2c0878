package com.tapsdk.tapad.internal.store.base;

public class StoreGuards {
}
