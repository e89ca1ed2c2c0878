package com.tapsdk.tapad.format.convert;

public class IntConverter {
}
