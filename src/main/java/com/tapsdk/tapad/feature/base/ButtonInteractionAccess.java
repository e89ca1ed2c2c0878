package com.tapsdk.tapad.feature.base;

public class ButtonInteractionAccess {
}
