package com.tapsdk.tapad.internal.animation;

public class TextValues {
}
