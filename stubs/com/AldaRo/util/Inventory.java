/*
 * Stand-in for the in-app billing helper's inventory, part of the billing stand-in (see IabHelper):
 * the store's billing service is not rebuilt here.
 */
package com.AldaRo.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the store holds for this user, by SKU.
 */
public class Inventory {
    /**
     * Holds purchases only, no SKU details.
     */
    Map<String, Purchase> mBySku = new HashMap<String, Purchase>();

    public boolean hasPurchase(String sku) {
        return mBySku.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return mBySku.get(sku);
    }
}
