/*
 * Pairs each error with the numeric code and the English text that listeners receive.
 */
package com.tapsdk.tapad.constants;

/**
 * Error codes handed to the ad listeners' onError(code, message).
 */
public enum ErrorCodeEnum {
    /**
     * The only negative code. No constant uses 0, and the others run from 1 through 6.
     */
    COMMON_UNKOWN_ERROR(-1, "unknown error"),
    COMMON_INIT_ERROR(1, "sdk not initialized"),
    COMMON_PARAM_INTERERROR(2, "invalid parameter"),
    COMMON_NET_ERROR(3, "network error"),
    COMMON_NO_AD_ERROR(4, "no ad"),
    COMMON_ORIENTATION_ERROR(5, "orientation not supported"),
    COMMON_INVALID_CONTAINER_ERROR(6, "invalid container");

    private final int code;
    private final String desc;

    ErrorCodeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() { return code; }

    public String getDesc() { return desc; }
}
