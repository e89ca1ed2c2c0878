package com.tapsdk.tapad.internal.module.extra;

public class JsonValueUtils {
}
