/*
 * Six getters that return text for compliance display: two URLs, the app name, the developer, the
 * version and a function-description URL.
 */
package com.tapsdk.tapad;

public interface ComplianceInfo {
    String getPrivacyUrl();

    String getPermissionUrl();

    String getAppName();

    String getDeveloperName();

    String getAppVersion();

    String getFunctionDescUrl();
}
