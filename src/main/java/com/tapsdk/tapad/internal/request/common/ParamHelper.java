package com.tapsdk.tapad.internal.request.common;

public class ParamHelper {
}
