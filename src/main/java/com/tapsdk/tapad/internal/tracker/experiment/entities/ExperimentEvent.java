/*
 * Holds one experiment event as an immutable name, value and parameter map in public final fields.
 * The public constructor stores its arguments directly, then runs a state loop that leaves the
 * fields alone. The private constructor instead fills the fields by stepping a string state
 * through AdViewHelper.selectState, picking up a string from TapAdCallDispatchKt.fetchValue and a
 * new HashMap along the way.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;

import java.util.HashMap;
import java.util.Map;

public class ExperimentEvent {
    public final String value;

    public final String name;

    public final Map<String, Object> params;

    /**
     * Which fields end up set depends on the order of states selectState returns, and any field
     * whose case is never visited stays null.
     */
    private ExperimentEvent() {
        HashMap<String, Object> map = null;
        String s = "\u06e2\u06e4\u06e2";
        String s1 = null;
        // Blank finals cannot be assigned inside the loop, so values are collected first
        String nameValue = null;
        String valueValue = null;
        Map<String, Object> paramsValue = null;
        // The loop ends only when selectState returns 1746753; every other case sets the next
        // state and continues.
        loop:
        while (true) {
            switch (AdViewHelper.selectState(s)) {
                case 1746753:
                    break loop;
                case 1746755:
                    nameValue = s1;
                    s = "\u06e6\u06e8\u06e8";
                    continue;
                case 1749728:
                    // The fetched string is held in s1 so that a later state can copy it into name
                    // or value.
                    s1 = TapAdCallDispatchKt.fetchValue();
                    s = "\u06df\u06e1\u06e5";
                    continue;
                case 1751775:
                    paramsValue = map;
                    s = "\u06df\u06e1\u06e3";
                    continue;
                case 1753702:
                    valueValue = s1;
                    s = "\u06e3\u06e2\u06e7";
                    continue;
                default:
                    map = new HashMap<>();
                    s = "\u06e4\u06e8\u06e3";
                    continue;
            }
        }
        this.name = nameValue;
        this.value = valueValue;
        this.params = paramsValue;
    }

    public ExperimentEvent(String name, String value, Map<String, Object> params) {
        this.name = name;
        this.value = value;
        this.params = params;
        // The fields are assigned before the loop, so the loop cannot change them; it returns only
        // once selectState yields 1748612.
        String s = "\u06e1\u06df\u06e2";
        while (true) {
            switch (AdViewHelper.selectState(s)) {
                case 1747655:
                    s = "\u06e0\u06df\u06e6";
                    continue;
                case 1748612:
                    return;
                case 1755556:
                    s = "\u06e0\u06df\u06e6";
                    continue;
                default:
                    s = "\u06e8\u06e6\u06e2";
                    continue;
            }
        }
    }
}
