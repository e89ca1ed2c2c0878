package com.tapsdk.tapad.feature.common;

public class CommonGuard {
}
