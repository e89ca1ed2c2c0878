package com.tapsdk.tapad.extras;

public class ParcelStrings {
}
