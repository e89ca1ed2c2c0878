package com.tapsdk.tapad.internal.task.schedule;

public class ActionScheduler {
}
