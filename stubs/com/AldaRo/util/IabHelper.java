/*
 * Billing stand-in: replaces the in-app billing helper that talks to the app store's billing
 * service, which is not rebuilt here. It answers unpaid: setup succeeds, the inventory holds no
 * purchase and the purchase flow fails. Only a test's own call to setBoughtForTest makes the store
 * hold an item; nothing in the app calls it.
 */
package com.AldaRo.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the billing calls of the app against an in-memory store; every answer reaches its listener
 * later on the main thread, as the store's answers do.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    /** SKUs that the store holds as bought and not yet consumed. */
    static final Set<String> sOwnedSkus = new HashSet<String>();

    boolean mDebugLog = false;
    boolean mSetupDone = false;
    Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /** For tests only: the store holds sku as bought, as if the user had paid for it. */
    public static void setBoughtForTest(String sku) {
        sOwnedSkus.add(sku);
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        logDebug("Starting in-app billing setup.");
        mHandler.post(new Runnable() {
            public void run() {
                mSetupDone = true;
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        checkSetupDone("queryInventory");
        final Inventory inv = new Inventory();
        for (String sku : sOwnedSkus) {
            inv.mPurchaseMap.put(sku, new Purchase(sku));
        }
        mHandler.post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener) {
        checkSetupDone("launchPurchaseFlow");
        logDebug("Purchase flow for " + sku + ", request " + requestCode);
        mHandler.post(new Runnable() {
            public void run() {
                if (sOwnedSkus.contains(sku)) {
                    listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(sku));
                } else {
                    listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not completed."), null);
                }
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkSetupDone("consume");
        mHandler.post(new Runnable() {
            public void run() {
                IabResult result;
                if (sOwnedSkus.remove(purchase.getSku())) {
                    result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
                } else {
                    result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Error consuming sku " + purchase.getSku());
                }
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    void checkSetupDone(String operation) {
        if (!mSetupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    void logDebug(String msg) {
        if (mDebugLog) Log.d("IabHelper", msg);
    }
}
