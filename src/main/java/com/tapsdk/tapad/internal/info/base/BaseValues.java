package com.tapsdk.tapad.internal.info.base;

public class BaseValues {
}
