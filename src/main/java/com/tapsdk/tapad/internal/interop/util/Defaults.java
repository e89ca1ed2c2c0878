package com.tapsdk.tapad.internal.interop.util;

public class Defaults {
}
