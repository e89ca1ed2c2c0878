package com.tapsdk.tapad.internal.general;

public class GeneralCalls {
}
