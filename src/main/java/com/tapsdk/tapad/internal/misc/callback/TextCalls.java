package com.tapsdk.tapad.internal.misc.callback;

public class TextCalls {
}
