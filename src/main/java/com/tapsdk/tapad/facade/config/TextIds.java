package com.tapsdk.tapad.facade.config;

public class TextIds {
}
