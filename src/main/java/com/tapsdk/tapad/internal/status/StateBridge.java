package com.tapsdk.tapad.internal.status;

public class StateBridge {
}
