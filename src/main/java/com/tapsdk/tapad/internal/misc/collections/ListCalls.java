package com.tapsdk.tapad.internal.misc.collections;

public class ListCalls {
}
