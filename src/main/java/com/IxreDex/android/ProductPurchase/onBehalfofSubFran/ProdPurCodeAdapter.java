package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

/**
 * Adapter type of the code spinner on the franchisee picker, which only ever shows its
 * placeholder.
 */
class ProdPurCodeAdapter {
}
