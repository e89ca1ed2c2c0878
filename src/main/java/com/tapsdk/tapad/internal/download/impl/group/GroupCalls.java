package com.tapsdk.tapad.internal.download.impl.group;

public class GroupCalls {
}
