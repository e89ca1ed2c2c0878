package com.tapsdk.tapad.framework.core;

public class CoreCalls {
}
