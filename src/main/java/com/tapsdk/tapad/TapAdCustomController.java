package com.tapsdk.tapad;

public abstract class TapAdCustomController {
}
