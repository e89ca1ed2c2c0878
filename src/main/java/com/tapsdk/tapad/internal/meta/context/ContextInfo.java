package com.tapsdk.tapad.internal.meta.context;

public class ContextInfo {
}
