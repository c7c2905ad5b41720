/*
 * Implemented by the Activity hosting OtpDialogFragment to receive the entered text.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public interface Otp_Interface {
    public void otpEntered(String otp);
}
