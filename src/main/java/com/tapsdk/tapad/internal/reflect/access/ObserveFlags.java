package com.tapsdk.tapad.internal.reflect.access;

public class ObserveFlags {
}
