package com.tapsdk.tapad.internal.dispatch;

/**
 * Takes the feedback value that CallDispatcher.reportFeedback hands on.
 */
public interface FeedbackReporter {

    void report(int value);
}
