package com.tapsdk.tapad.internal.loader.provider;

import com.tapsdk.tapad.internal.loader.LoadResult;

// Hands out the result of a finished load.
public interface ResultProvider {
    LoadResult getResult();
}
