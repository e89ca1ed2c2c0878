package com.tapsdk.tapad.internal.download.impl.task.event;

public class StringDecoder {
}
