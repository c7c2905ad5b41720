/*
 * Declares an empty class with no fields or methods.
 */
package com.IxreDex.android.Product;

public class RestrictionsTab {
}
