package com.tapsdk.tapad.internal.launch.res;

public class ResIds {
}
