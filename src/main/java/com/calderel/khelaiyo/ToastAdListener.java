/*
 * Shows a short toast that names each ad lifecycle callback for whatever ad it is registered with.
 * A failed load first turns its numeric error code into a label.
 */
package com.calderel.khelaiyo;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ToastAdListener extends AdListener {
    private Context mContext;


    public ToastAdListener(Context context) {
        mContext = context;
    }


    @Override
    public void onAdLoaded() {
        Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
    }


    /**
     * Known codes map to labels and any other code maps to an empty label. NO_FILL shows
     * "onAdFailedToLoad(No fill)", while an unknown code shows "onAdFailedToLoad()".
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        String message;
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                message = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                message = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                message = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                message = "No fill";
                break;
            default:
                message = "";
        }
        message = String.format("onAdFailedToLoad(%s)", message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onAdOpened() {
        Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onAdClosed() {
        Toast.makeText(mContext, "onAdClosed()", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onAdLeftApplication() {
        Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();
    }
}
