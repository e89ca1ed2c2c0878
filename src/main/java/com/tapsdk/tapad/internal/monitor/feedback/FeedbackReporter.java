package com.tapsdk.tapad.internal.monitor.feedback;

/**
 * Takes the feedback value that CallDispatcher.reportFeedback hands on.
 */
public interface FeedbackReporter {

    void report(int value);
}
