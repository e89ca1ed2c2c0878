package com.tapsdk.tapad.internal.request.text;

public class StringBuilderCalls {
}
