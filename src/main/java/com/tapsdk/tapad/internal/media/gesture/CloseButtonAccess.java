package com.tapsdk.tapad.internal.media.gesture;

public class CloseButtonAccess {
}
