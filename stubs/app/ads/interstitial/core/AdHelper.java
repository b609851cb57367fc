// Stand-in for the interstitial ad: ads are not rebuilt, so none ever loads.
package app.ads.interstitial.core;

public class AdHelper {
    public boolean isLoaded() { return false; }
    public void show() {}
}
