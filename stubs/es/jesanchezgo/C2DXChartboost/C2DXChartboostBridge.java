// Stand-in for another author's Chartboost bridge: shows nothing, only says so.
package es.jesanchezgo.C2DXChartboost;

import android.util.Log;

public class C2DXChartboostBridge {
	public static void showInterstitial(String location) {
		Log.i("C2DXChartboostBridge", "shows interstitial at " + location);
	}
}
