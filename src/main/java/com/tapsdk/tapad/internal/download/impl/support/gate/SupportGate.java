package com.tapsdk.tapad.internal.download.impl.support.gate;

public class SupportGate {
}
