package com.tapsdk.tapad.internal.interaction.base;

public class InteractionTexts {
}
