/*
 * Implemented by the activity that hosts OtpDialogFragment; it receives the trimmed, upper-cased
 * text.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public interface Otp_Interface {
void otpEntered(String otpValue);
}
