// Stand-in for the ad service's settings: no ad unit is set, as AdManager here shows no ad.
package app.ads.helper.core;

public class AdConfig {

    public static String Ad_Unit_ID = "";
}
