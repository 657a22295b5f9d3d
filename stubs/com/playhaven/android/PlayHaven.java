// Stand-in for Upsight's PlayHaven SDK: keeps whether the last keys were good.
package com.playhaven.android;

import android.content.Context;
import android.util.Log;

public class PlayHaven {
	static boolean configured;

	public static void configure(Context context, String token, String secret) throws PlayHavenException {
		configured = token != null && !token.isEmpty() && secret != null && !secret.isEmpty();
		if (!configured) {
			throw new PlayHavenException("token and secret must not be empty");
		}
		Log.i("PlayHaven", "configured with token " + token);
	}
}
