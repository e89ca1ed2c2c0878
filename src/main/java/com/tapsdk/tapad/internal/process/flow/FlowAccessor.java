package com.tapsdk.tapad.internal.process.flow;

public class FlowAccessor {
}
