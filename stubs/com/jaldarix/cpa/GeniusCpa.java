package com.jaldarix.cpa;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the CPA ad service, which is not rebuilt: it only logs what it was asked to show.
 */
public class GeniusCpa {
	private final String appId;
	private final String channel;

	private GeniusCpa(String appId, String channel) {
		this.appId = appId;
		this.channel = channel;
	}

	public static GeniusCpa MGeniusCpa(Context context, String appId, String channel) {
		return new GeniusCpa(appId, channel);
	}

	public void show(int x, int y, Object listener, int kind) {
		Log.i("GeniusCpa", "show CPA ad, app " + appId + ", channel " + channel + ", kind " + kind);
	}

	public void showSlider(int kind) {
		Log.i("GeniusCpa", "show slider ad, app " + appId + ", channel " + channel + ", kind " + kind);
	}
}
