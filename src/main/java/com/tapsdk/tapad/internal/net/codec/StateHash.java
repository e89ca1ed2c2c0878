package com.tapsdk.tapad.internal.net.codec;

public class StateHash {
}
