package com.tapsdk.tapad.internal.download.engine.interceptor.chain;

public class ChainAccessor {
}
