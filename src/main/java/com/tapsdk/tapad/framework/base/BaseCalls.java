package com.tapsdk.tapad.framework.base;

public class BaseCalls {
}
