package com.tapsdk.tapad.support.calls;

public class StringAppender {
}
