package com.tapsdk.tapad.internal.shared.base;

public class ApiCallHelper2 {
}
