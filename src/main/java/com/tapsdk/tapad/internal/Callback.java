/*
 * Generic result callback: onSuccess gets a value of T, and onFail gets the exception.
 */
package com.tapsdk.tapad.internal;

public interface Callback<T> {
    void onSuccess(T t);

    void onFail(Exception e);
}
