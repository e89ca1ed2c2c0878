package com.tapsdk.tapad.widget.common;

public class CommonAccessor {
}
