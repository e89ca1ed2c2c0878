package com.tapsdk.tapad.internal.download.engine.connection.guard;

public class StreamGuard {
}
