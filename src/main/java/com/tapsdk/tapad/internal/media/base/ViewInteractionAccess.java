package com.tapsdk.tapad.internal.media.base;

public class ViewInteractionAccess {
}
