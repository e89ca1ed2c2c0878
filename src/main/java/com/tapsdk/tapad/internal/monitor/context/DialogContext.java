package com.tapsdk.tapad.internal.monitor.context;

public class DialogContext {
}
