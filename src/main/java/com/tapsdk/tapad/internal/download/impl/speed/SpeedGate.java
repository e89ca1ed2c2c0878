package com.tapsdk.tapad.internal.download.impl.speed;

public class SpeedGate {
}
