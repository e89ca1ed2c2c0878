package com.tapsdk.tapad.internal.animation.kit;

public class ViewUtils {
}
