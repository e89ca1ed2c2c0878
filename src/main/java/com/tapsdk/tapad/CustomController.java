package com.tapsdk.tapad;

public interface CustomController {
}
