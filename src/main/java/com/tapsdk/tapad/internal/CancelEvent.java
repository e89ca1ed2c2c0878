/*
 * A marker Action subclass with no state, told apart only by its type.
 */
package com.tapsdk.tapad.internal;

public class CancelEvent extends Action {
}
