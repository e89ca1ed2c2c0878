package com.tapsdk.tapad.internal.media.bus;

public class BusCalls {
}
