package com.tapsdk.tapad.internal.network.call;

public class CallState {
}
