package com.tapsdk.tapad.internal.net.data;

/**
 * An API response, named by LogHelper's imports.
 */
public class ApiResponse {
}
