package com.tapsdk.tapad.internal.download.engine.task.group;

public class GroupBridge {
}
