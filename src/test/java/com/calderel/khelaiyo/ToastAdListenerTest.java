/*
 * Checks that ToastAdListener shows each ad callback's name as a toast. For onAdFailedToLoad it
 * also checks the reason text: one of the four AdRequest codes puts a reason in the parentheses,
 * and any other code leaves them empty. Each assertion reads the latest toast only, so it checks
 * the call just before it. The application context is enough, since a toast needs no activity.
 */
package com.calderel.khelaiyo;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {

    @Test
    public void eachCallbackToastsItsName() {
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());
        listener.onAdLoaded();
        assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());
        listener.onAdOpened();
        assertEquals("onAdOpened()", ShadowToast.getTextOfLatestToast());
        listener.onAdClosed();
        assertEquals("onAdClosed()", ShadowToast.getTextOfLatestToast());
        listener.onAdLeftApplication();
        assertEquals("onAdLeftApplication()", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadNamesTheKnownErrorCodesOnly() {
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        assertEquals("onAdFailedToLoad(Internal error)", ShadowToast.getTextOfLatestToast());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        assertEquals("onAdFailedToLoad(Invalid request)", ShadowToast.getTextOfLatestToast());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        assertEquals("onAdFailedToLoad(Network Error)", ShadowToast.getTextOfLatestToast());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals("onAdFailedToLoad(No fill)", ShadowToast.getTextOfLatestToast());
        // 42 is simply a value outside the four error codes, used to reach the fallback that puts
        // nothing between the parentheses.
        listener.onAdFailedToLoad(42);
        assertEquals("onAdFailedToLoad()", ShadowToast.getTextOfLatestToast());
    }
}
