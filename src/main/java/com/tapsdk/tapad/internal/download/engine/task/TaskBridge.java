package com.tapsdk.tapad.internal.download.engine.task;

public class TaskBridge {
}
