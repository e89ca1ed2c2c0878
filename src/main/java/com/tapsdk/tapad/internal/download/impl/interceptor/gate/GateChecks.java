package com.tapsdk.tapad.internal.download.impl.interceptor.gate;

public class GateChecks {
}
