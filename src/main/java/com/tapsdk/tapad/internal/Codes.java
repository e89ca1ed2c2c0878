package com.tapsdk.tapad.internal;

public class Codes {
    public enum Code {}
}
