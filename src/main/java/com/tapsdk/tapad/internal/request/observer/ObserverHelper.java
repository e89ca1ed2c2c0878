package com.tapsdk.tapad.internal.request.observer;

public class ObserverHelper {
}
