package com.tapsdk.tapad.support.access;

public class AdInfoAccess {
}
