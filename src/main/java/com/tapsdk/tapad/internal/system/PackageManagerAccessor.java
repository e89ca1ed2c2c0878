package com.tapsdk.tapad.internal.system;

public class PackageManagerAccessor {
}
