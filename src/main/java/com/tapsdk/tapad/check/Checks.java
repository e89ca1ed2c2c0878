package com.tapsdk.tapad.check;

public class Checks {
}
