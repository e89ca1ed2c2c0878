package com.tapsdk.tapad.common;

public class CommonState {
}
