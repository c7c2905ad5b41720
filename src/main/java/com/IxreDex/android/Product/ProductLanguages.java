package com.IxreDex.android.Product;

/**
 * One language the product texts can be asked for, as the server names it.
 */
public class ProductLanguages {
    private String Language;

    public String getLanguage() {
        return Language;
    }
}
