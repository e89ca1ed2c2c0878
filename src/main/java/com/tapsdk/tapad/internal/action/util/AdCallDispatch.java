package com.tapsdk.tapad.internal.action.util;

public class AdCallDispatch {
}
