package com.tapsdk.tapad.internal.download.engine.execution;

public class ExecutionFlags {
}
