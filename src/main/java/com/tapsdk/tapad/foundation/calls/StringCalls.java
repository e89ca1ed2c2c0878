package com.tapsdk.tapad.foundation.calls;

public class StringCalls {
}
