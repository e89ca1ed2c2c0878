package com.tapsdk.tapad.internal.download.engine.handler.event;

public class TaskGate {
}
