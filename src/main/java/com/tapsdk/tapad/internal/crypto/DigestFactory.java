package com.tapsdk.tapad.internal.crypto;

public class DigestFactory {
}
