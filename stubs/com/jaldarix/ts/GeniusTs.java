package com.jaldarix.ts;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push ad service, which is not rebuilt: it only logs what it was asked to show.
 */
public class GeniusTs {
	private final String appId;
	private final String channel;

	private GeniusTs(String appId, String channel) {
		this.appId = appId;
		this.channel = channel;
	}

	public static GeniusTs MGeniusTs(Context context, String appId, String channel) {
		return new GeniusTs(appId, channel);
	}

	public void show() {
		Log.i("GeniusTs", "show push ad, app " + appId + ", channel " + channel);
	}
}
