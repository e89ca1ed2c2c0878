package com.tapsdk.tapad.widget.stream;

public class StreamBytes {
}
