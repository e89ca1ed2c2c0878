package com.tapsdk.tapad.internal.loader;

// The outcome of a load: the loaded value, or the error that stopped it.
public class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
