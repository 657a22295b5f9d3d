// Stand-in for Upsight's PlayHaven SDK: its error.
package com.playhaven.android;

public class PlayHavenException extends Exception {
	public PlayHavenException(String message) {
		super(message);
	}
}
