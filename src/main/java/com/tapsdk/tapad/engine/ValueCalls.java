package com.tapsdk.tapad.engine;

public class ValueCalls {
}
