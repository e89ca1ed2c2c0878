package com.tapsdk.tapad;

public class SdkConfig {
}
