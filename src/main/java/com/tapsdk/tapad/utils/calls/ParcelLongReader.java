package com.tapsdk.tapad.utils.calls;

public class ParcelLongReader {
}
