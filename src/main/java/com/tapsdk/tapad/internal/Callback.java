package com.tapsdk.tapad.internal;

public interface Callback<T> {
}
