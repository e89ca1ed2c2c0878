package com.tapsdk.tapad.base;

public class BaseFlags {
}
