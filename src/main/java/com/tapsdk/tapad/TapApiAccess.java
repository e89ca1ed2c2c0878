package com.tapsdk.tapad;

public class TapApiAccess {
}
