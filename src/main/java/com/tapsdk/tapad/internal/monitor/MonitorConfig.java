/*
 * An empty config whose Builder returns a new instance on each build() call.
 */
package com.tapsdk.tapad.internal.monitor;

public class MonitorConfig {

    public static class Builder {
        public MonitorConfig build() {
            return new MonitorConfig();
        }
    }
}
