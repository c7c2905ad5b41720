package com.IxreDex.android.PaymentStatement;

/**
 * The list adapter type of FirstSalesActivity's unused ListView field. Nothing creates one or calls
 * it; the rows are shown by FeatureDataRecyclerviewAdapter.
 */
class firstsaleAdapter {
}
