/*
 * Stand-in for the in-app billing helper's purchase, part of the billing stand-in (see IabHelper):
 * the store's billing service is not rebuilt here.
 */
package com.AldaRo.util;

/**
 * One bought item, known by its SKU.
 */
public class Purchase {
    String mSku;

    Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }

    public String toString() {
        return "Purchase: " + mSku;
    }
}
