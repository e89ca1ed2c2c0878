package com.tapsdk.tapad.internal.platform.tasks;

public class RunnableInvoker {
}
