// Stand-in for Upsight's PlayHaven SDK: content loads if the last keys were good.
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Placement {
	private final String placementTag;
	private PlacementListener listener;
	private boolean loading, displayable;

	public Placement(String placementTag) {
		this.placementTag = placementTag;
	}

	public String getPlacementTag() {
		return placementTag;
	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isDisplayable() {
		return displayable;
	}

	public void preload(Context context) {
		Log.i("Placement", "preloads " + placementTag);
		loading = true;
		displayable = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				// Content here depends only on the stub's configured flag; the real SDK requests
				// content from its server.
				displayable = PlayHaven.configured;
				if (displayable) {
					listener.contentLoaded(Placement.this);
				} else {
					listener.contentFailed(Placement.this, new PlayHavenException("no content for " + placementTag));
				}
			}
		});
	}
}
