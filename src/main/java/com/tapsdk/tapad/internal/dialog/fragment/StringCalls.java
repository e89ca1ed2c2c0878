package com.tapsdk.tapad.internal.dialog.fragment;

public class StringCalls {
}
