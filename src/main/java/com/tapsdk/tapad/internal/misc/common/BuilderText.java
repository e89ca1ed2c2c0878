package com.tapsdk.tapad.internal.misc.common;

public class BuilderText {
}
