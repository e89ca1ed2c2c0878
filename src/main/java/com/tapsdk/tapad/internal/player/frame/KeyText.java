package com.tapsdk.tapad.internal.player.frame;

public class KeyText {
}
