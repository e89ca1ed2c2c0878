package com.tapsdk.tapad.internal.identity.base;

public class AppKeyHolder {
}
