/*
 * Connects ITIWTapjoyManager, then loads and shows the "Offerwall" placement. A shadow records the
 * five static callbacks so their order and arguments can be asserted.
 */
package org.cocos2dx.cpp.ads.tapjoy;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.cocos2dx.cpp.ads.tapjoy.ITIWTapjoyManager.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ITIWTapjoyManagerTest.S.class)
public class ITIWTapjoyManagerTest {

    @Implements(ITIWTapjoyManager.class)
    public static class S {
        @Implementation
        protected static void onConnectionStatus(boolean c) { Natives.record("onConnectionStatus", c); }
        @Implementation
        protected static void onLoadStatus(boolean l) { Natives.record("onLoadStatus", l); }
        @Implementation
        protected static void onAppear() { Natives.record("onAppear"); }
        @Implementation
        protected static void onDisappear() { Natives.record("onDisappear"); }
        @Implementation
        protected static void onRewarded(String n, int a) { Natives.record("onRewarded", n, a); }
    }

    @Test
    public void connectLoadShowOfferwall() {
        Natives.start();
        // An empty key is expected to report onConnectionStatus(false), and the later "key"
        // reports true.
        initTapjoy("");
        Natives.idle();
        initTapjoy("key");
        Natives.idle();
        // The load must report onLoadStatus(true) and make isOfferwallLoaded true after idle.
        loadOfferwall("Offerwall");
        Natives.idle();
        assertTrue(isOfferwallLoaded());
        // Showing records onAppear, then onDisappear, then the reward of 10 "coins", with the
        // reward arriving after the offerwall closes.
        showOfferwall();
        Natives.idle();
        assertEquals("[onConnectionStatus(false), onConnectionStatus(true), onLoadStatus(true),"
                + " onAppear(), onDisappear(), onRewarded(coins, 10)]", Natives.calls.toString());
    }
}
