package com.tapsdk.tapad.internal.misc.res;

public class ResourceCalls {
}
