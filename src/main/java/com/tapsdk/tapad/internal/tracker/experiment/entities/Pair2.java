/*
 * Holds two values of independent types in final public fields set by the constructor. The
 * constructor then loops until AdViewHelper.stateOf maps its state string to the returning case.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class Pair2<A, B> {

    public final A first;

    public final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
        // Generated state machine that runs until it reaches its end state.
        String s = "\u06e3\u06e6\u06e0";
        while (true) {
            switch (AdViewHelper.stateOf(s)) {
                case 1747712:
                    s = "\u06e0\u06e1\u06e1";
                    continue;
                // This is the only case that leaves the loop and ends construction. Every other
                // case assigns a new state string and loops again.
                case 1750749:
                    return;
                case 1751741:
                    s = "\u06e0\u06e2\u06e1";
                    continue;
                default:
                    s = "\u06e0\u06e1\u06e1";
                    continue;
            }
        }
    }
}
