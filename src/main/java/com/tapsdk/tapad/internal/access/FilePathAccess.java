package com.tapsdk.tapad.internal.access;

public class FilePathAccess {
}
