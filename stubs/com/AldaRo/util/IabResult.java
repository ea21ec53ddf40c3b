/*
 * Stand-in for the in-app billing helper's result, part of the billing stand-in (see IabHelper):
 * the store's billing service is not rebuilt here.
 */
package com.AldaRo.util;

/**
 * The outcome of one billing operation: a response code (0 is success) and a message.
 */
public class IabResult {
    int mCode;
    String mText;

    public IabResult(int response, String message) {
        mCode = response;
        mText = message;
    }

    public boolean isSuccess() {
        return mCode == IabHelper.RESPONSE_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public String toString() {
        return mText + " [code " + mCode + "]";
    }
}
