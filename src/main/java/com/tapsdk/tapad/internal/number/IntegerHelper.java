package com.tapsdk.tapad.internal.number;

public class IntegerHelper {
}
