/*
 * The summary adapter calls this with the row position when a clickable row or its arrow is
 * tapped.
 */
package com.IxreDex.android.PaymentSummary;

public interface onArrowbuttonclick {

    void onArrowbuttonclick(int position);
}
