package com.tapsdk.tapad.internal.invoke.calls;

public class ApiCalls {
}
