package com.tapsdk.tapad.internal.layer;

public class LayerStrings {
}
