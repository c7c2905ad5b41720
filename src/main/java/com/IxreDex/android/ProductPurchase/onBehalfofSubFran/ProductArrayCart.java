/*
 * Wraps a list of cart items in one private field with no accessors.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import java.util.ArrayList;

public class ProductArrayCart {
    private ArrayList<ProductItemsCart> productItemsCarts;
}
