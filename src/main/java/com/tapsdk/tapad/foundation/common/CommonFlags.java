package com.tapsdk.tapad.foundation.common;

public class CommonFlags {
}
