package com.tapsdk.tapad.foundation.access;

public class AccessKeys {
}
