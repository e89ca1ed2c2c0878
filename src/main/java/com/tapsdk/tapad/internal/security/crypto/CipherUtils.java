package com.tapsdk.tapad.internal.security.crypto;

public class CipherUtils {
}
