package com.tapsdk.tapad.internal.animation.extra;

public class ExtraChecks {
}
