package com.tapsdk.tapad.internal.download.impl.listener.assist;

public class AssistState {
}
