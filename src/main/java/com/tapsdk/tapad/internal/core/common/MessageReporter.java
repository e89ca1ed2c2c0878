package com.tapsdk.tapad.internal.core.common;

public class MessageReporter {
}
