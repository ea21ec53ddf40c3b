/*
 * Stand-in for the in-app billing helper's purchase, part of the billing stand-in (see IabHelper):
 * the store's billing service is not rebuilt here.
 */
package com.AldaRo.util;

/**
 * One bought item, known by its SKU.
 */
public class Purchase {
    /**
     * Holds only the SKU, unlike the library's purchase.
     */
    String mItem;

    Purchase(String sku) {
        mItem = sku;
    }

    public String getSku() {
        return mItem;
    }

    public String toString() {
        return "Purchase: " + mItem;
    }
}
