package com.mukesh;

/**
 * Stand-in for the listener of the OtpView library (not served by any registry here): told the code once every
 * digit is entered.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
