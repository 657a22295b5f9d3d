// Stand-in for Upsight's PlayHaven SDK: the request that opens a session.
package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

public class OpenRequest {
	public void send(Context context) {
		// Only logs; the real request goes over the network.
		Log.i("PlayHaven", "sends open request");
	}
}
