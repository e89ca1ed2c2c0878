package com.tapsdk.tapad.internal.monitor.state;

public class PresenterGate {
}
