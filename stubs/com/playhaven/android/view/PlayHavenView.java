// Stand-in for Upsight's PlayHaven SDK, no content here is dismissed.
package com.playhaven.android.view;

public class PlayHavenView {
	public enum DismissType {
	}
}
