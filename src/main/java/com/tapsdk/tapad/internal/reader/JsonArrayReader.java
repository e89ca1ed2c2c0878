package com.tapsdk.tapad.internal.reader;

public class JsonArrayReader {
}
