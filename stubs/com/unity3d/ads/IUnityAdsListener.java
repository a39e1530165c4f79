// Stand-in for the Unity Ads listener (com.unity3d.ads.IUnityAdsListener): only the event the
// project's listener handles.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsFinish(String placementId);
}
