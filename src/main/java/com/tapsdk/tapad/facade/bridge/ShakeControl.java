package com.tapsdk.tapad.facade.bridge;

public class ShakeControl {
}
