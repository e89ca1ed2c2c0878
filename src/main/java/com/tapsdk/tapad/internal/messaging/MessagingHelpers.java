package com.tapsdk.tapad.internal.messaging;

public class MessagingHelpers {
}
