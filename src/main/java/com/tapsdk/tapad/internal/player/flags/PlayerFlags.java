package com.tapsdk.tapad.internal.player.flags;

public class PlayerFlags {
}
