package com.tapsdk.tapad.internal.http.util;

public class UtilAccessor {
}
