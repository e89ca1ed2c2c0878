package com.tapsdk.tapad;

public class SdkInfo {
}
