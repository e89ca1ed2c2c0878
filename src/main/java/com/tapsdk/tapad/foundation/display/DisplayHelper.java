package com.tapsdk.tapad.foundation.display;

public class DisplayHelper {
}
