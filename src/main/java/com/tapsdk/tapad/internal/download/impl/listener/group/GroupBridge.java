package com.tapsdk.tapad.internal.download.impl.listener.group;

public class GroupBridge {
}
