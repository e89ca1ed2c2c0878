package com.tapsdk.tapad;

public interface ITapAd {
}
