package com.jaldarix.arabiannights;

import android.os.Bundle;

import com.jaldarix.cpa.GeniusCpa;
import com.jaldarix.ts.GeniusTs;
import com.jaldarix.utils.ADUtils;

public class FActivity extends LoadingActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both managers use ADUtils.APP_ID and a fixed channel string, after LoadingActivity's own
		// setup has run.
		GeniusTs manager = GeniusTs.MGeniusTs(this, ADUtils.APP_ID, "channelId");
		manager.show();
		GeniusCpa mgr = GeniusCpa.MGeniusCpa(this, ADUtils.APP_ID, "ch");
		mgr.show(-1, -1, null, 1);
		mgr.showSlider(2);

	}
}
