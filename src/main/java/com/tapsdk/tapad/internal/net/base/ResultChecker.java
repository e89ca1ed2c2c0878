package com.tapsdk.tapad.internal.net.base;

public class ResultChecker {
}
