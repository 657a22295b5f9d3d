// Stand-in for Upsight's PlayHaven SDK: the events of a placement.
package com.playhaven.android;

import android.os.Bundle;

import com.playhaven.android.view.PlayHavenView;

public interface PlacementListener {
	void contentLoaded(Placement placement);

	void contentFailed(Placement placement, PlayHavenException error);

	void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle extras);
}
