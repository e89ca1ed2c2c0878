package com.tapsdk.tapad.utils.text;

public class ShortStringDecoder {
}
