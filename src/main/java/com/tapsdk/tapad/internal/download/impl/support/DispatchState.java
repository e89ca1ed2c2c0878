package com.tapsdk.tapad.internal.download.impl.support;

public class DispatchState {
}
