/*
 * Lists the three payment outcomes handed to onPayFail with its result text.
 */
package com.ralnozo.fans.ui.pay;

public enum PayStatus {
    Pay_Success,Pay_Failure,Pay_Confirm
}
