package com.tapsdk.tapad.internal.download.engine.listener.assist;

public class AssistAccessor {
}
