package com.tapsdk.tapad.internal.system.build;

public class BuildValues {
}
