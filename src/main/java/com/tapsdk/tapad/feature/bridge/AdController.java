package com.tapsdk.tapad.feature.bridge;

import com.tapsdk.tapad.popup.core.PopupDelegate;

// What a popup's builder hands out: its click view ids, its vertical weight and its delegate.
public interface AdController {
    int[] getClickIds();

    Object applyVerticalWeight(float weight);

    PopupDelegate getDelegate();
}
