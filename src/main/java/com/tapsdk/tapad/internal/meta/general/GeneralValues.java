package com.tapsdk.tapad.internal.meta.general;

public class GeneralValues {
}
