// Stand-in for the IronSource SDK's demand-only interstitial listener
// (com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Lacks the real interface's opened and clicked callbacks.
 */
public interface ISDemandOnlyInterstitialListener {
    void onInterstitialAdReady(String instanceId);

    void onInterstitialAdLoadFailed(String instanceId, IronSourceError error);

    void onInterstitialAdShowFailed(String instanceId, IronSourceError error);

    void onInterstitialAdClosed(String instanceId);
}
