package com.tapsdk.tapad.support.access;

public class SymbolDecoder {
}
