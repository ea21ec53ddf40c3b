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
    static final int RESPONSE_OK = 0;
    static final int RESPONSE_CANCELED = 1;
    static final int RESPONSE_NOT_OWNED = 8;

    /** SKUs that the store holds as bought and not yet consumed. */
    static final Set<String> sOwnedSkus = new HashSet<String>();

    boolean mLogging = false;
    boolean mReady = false;
    Handler mMainThread = new Handler(Looper.getMainLooper());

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

    /**
     * Both arguments are ignored here; the library's helper keeps the key to check purchase
     * signatures.
     */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /** For tests only: the store holds sku as bought, as if the user had paid for it. */
    public static void setBoughtForTest(String sku) {
        sOwnedSkus.add(sku);
    }

    public void enableDebugLogging(boolean enable) {
        mLogging = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        log("Connecting to the store.");
        mMainThread.post(new Runnable() {
            public void run() {
                mReady = true;
                listener.onIabSetupFinished(new IabResult(RESPONSE_OK, "Store connected."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        requireReady("list purchases");
        final Inventory inv = new Inventory();
        for (String sku : sOwnedSkus) {
            inv.mBySku.put(sku, new Purchase(sku));
        }
        mMainThread.post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(RESPONSE_OK, "Purchases listed."), inv);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener) {
        requireReady("buy " + sku);
        log("Buying " + sku + ", request " + requestCode);
        // No purchase screen opens here and no handleActivityResult call is needed, unlike the
        // library, which ends the flow through the activity result.
        mMainThread.post(new Runnable() {
            public void run() {
                if (sOwnedSkus.contains(sku)) {
                    listener.onIabPurchaseFinished(new IabResult(RESPONSE_OK, sku + " bought."), new Purchase(sku));
                } else {
                    listener.onIabPurchaseFinished(new IabResult(RESPONSE_CANCELED, sku + " was not paid for."), null);
                }
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        requireReady("use up " + purchase.getSku());
        mMainThread.post(new Runnable() {
            public void run() {
                IabResult result;
                if (sOwnedSkus.remove(purchase.getSku())) {
                    result = new IabResult(RESPONSE_OK, purchase.getSku() + " used up.");
                } else {
                    result = new IabResult(RESPONSE_NOT_OWNED, purchase.getSku() + " is not held, so it can't be used up.");
                }
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    /** Throws until setup has finished; MenuActivity catches this and asks the user to retry. */
    void requireReady(String what) {
        if (!mReady) {
            throw new IllegalStateException("The store is not connected yet; can't " + what + ".");
        }
    }

    void log(String msg) {
        if (mLogging) Log.d("IabHelper", msg);
    }
}
