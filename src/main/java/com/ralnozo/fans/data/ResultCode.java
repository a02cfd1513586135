/*
 * Four request outcome codes, each with a fixed integer. mapIntToValue looks a code up by its
 * integer.
 */
package com.ralnozo.fans.data;

public enum ResultCode {
    RESULT_OK(0), RESULT_FAILED(1), NETWORK_TROBLE(2), LOGIN_TROUBLE(3);

    private int mIntValue = 0;

    private ResultCode(int intValue) {
        this.mIntValue = intValue;
    }

    public int getIntValue() {
        return mIntValue;
    }

    static ResultCode mapIntToValue(final int intValue) {

        for (ResultCode value : ResultCode.values()) {

            if (intValue == value.getIntValue()) {

                return value;
            }
        }

        // Integers that match no constant, for example 7, map to RESULT_FAILED.
        return RESULT_FAILED;
    }
}
