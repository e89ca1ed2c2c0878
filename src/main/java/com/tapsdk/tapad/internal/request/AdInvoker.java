package com.tapsdk.tapad.internal.request;

public class AdInvoker {
}
