package com.tapsdk.tapad.internal.meta.env;

public class EnvInfo {
}
