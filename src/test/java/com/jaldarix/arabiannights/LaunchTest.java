/*
 * Checks that launching the package opens FActivity, shows the app title and asks for one push ad
 * and two CPA ads, the slider one last. The requests are seen through their log entries.
 */
package com.jaldarix.arabiannights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsLoadingScreenAndAsksForAds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jaldarix.arabiannights");
		// The manifest's launcher is FActivity, not LoadingActivity.
		assertEquals(FActivity.class.getName(), launch.getComponent().getClassName());
		FActivity activity = Robolectric.buildActivity(FActivity.class, launch).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals("Arabian Nights", ((TextView) content.getChildAt(0)).getText().toString());
		assertEquals(1, ShadowLog.getLogsForTag("GeniusTs").size());
		assertEquals(2, ShadowLog.getLogsForTag("GeniusCpa").size());
		// Only showSlider logs the word slider, so the slider ad is asked for after the other CPA
		// ad.
		assertTrue(ShadowLog.getLogsForTag("GeniusCpa").get(1).msg.contains("slider"));
	}
}
