// Stand-in for Upsight's PlayHaven SDK: the activity that shows a placement.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.playhaven.android.Placement;

public class FullScreen extends Activity {
	public static final String EXTRA_PLACEMENT = "placement";

	public static Intent createIntent(Context context, Placement placement) {
		Log.i("FullScreen", "shows " + placement.getPlacementTag());
		return new Intent(context, FullScreen.class).putExtra(EXTRA_PLACEMENT, placement.getPlacementTag());
	}
}
