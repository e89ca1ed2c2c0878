package com.tapsdk.tapad.internal.layer.common;

public class CommonText {
}
