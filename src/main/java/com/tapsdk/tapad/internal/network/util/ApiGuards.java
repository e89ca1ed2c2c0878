package com.tapsdk.tapad.internal.network.util;

public class ApiGuards {
}
