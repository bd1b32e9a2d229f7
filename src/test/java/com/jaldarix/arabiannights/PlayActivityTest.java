/*
 * Drives PlayActivity against a real PlayService whose MediaPlayer is Robolectric's shadow, on a
 * main looper whose clock the tests advance. Each test registers lengths for its items, opens the
 * activity, then clicks or lets time pass and checks the title, the service and the seek bar.
 * Tracks are told apart by their durations.
 */
package com.jaldarix.arabiannights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaldarix.arabiannights.lib.R;
import com.jaldarix.bean.Item;
import com.jaldarix.service.IPlayService;
import com.jaldarix.service.PlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
	private ActivityController<PlayActivity> controller;
	private PlayActivity activity;
	private IPlayService service;

	/** Opens the player on items a, b, c lasting 3, 4 and 5 s; any other item has no media. */
	private void open(Integer position, String... names) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PlayService playService = Robolectric.setupService(PlayService.class);
		Intent bind = new Intent(IPlayService.class.getName()).setPackage(app.getPackageName());
		IBinder binder = playService.onBind(bind);
		service = IPlayService.Stub.asInterface(binder);
		// Makes the activity's bindService connect to this very service instance, so the test
		// reads what the activity drives.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(app, PlayService.class), binder);
		ArrayList<Item> items = new ArrayList<>();
		for (String name : names) {
			items.add(new Item(name, name + ".mp3"));
			// A name outside a, b and c gets no media info, so loading it fails and the service
			// reports -1 for its duration, matching length.
			if (length(name) > 0) {
				ShadowMediaPlayer.addMediaInfo(
						DataSource.toDataSource("http://files.example/bit001/" + name + ".mp3"),
						new MediaInfo(length(name), 0));
			}
		}
		Intent intent = new Intent(app, PlayActivity.class).putExtra("data", items);
		if (position != null) {
			intent.putExtra("position", position);
		}
		controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
		activity = controller.get();
		idle(0);
	}

	private static int length(String name) {
		// Maps a to (0 + 3) * 1000 = 3000, b to 4000 and c to 5000 ms; any other name gives -1.
		return "abc".contains(name) ? ("abc".indexOf(name) + 3) * 1000 : -1;
	}

	private void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Counts the player's runs waiting on the main looper. */
	private static int pollers() {
		StringBuilder queue = new StringBuilder();
		Looper.getMainLooper().dump(line -> queue.append(line).append('\n'), "");
		// Limit -1 keeps trailing pieces, so each mention of a PlayActivity inner class adds one:
		// a single queued runnable gives two pieces, hence 1.
		return queue.toString().split("PlayActivity\\$", -1).length - 1;
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	/** Checks the title, the track (by its length) and which of play and pause shows. */
	private void assertPlaying(String name, boolean playing) throws Exception {
		assertEquals(name, ((TextView) activity.findViewById(R.id.play_title)).getText().toString());
		// The duration names the track, for example 4000 for b.
		assertEquals(length(name), service.getDuration());
		assertEquals(playing, service.isPlaying());
		assertEquals(playing ? View.VISIBLE : View.INVISIBLE, activity.findViewById(R.id.pause_btn).getVisibility());
		assertEquals(playing ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.play_btn).getVisibility());
	}

	@Test
	public void opensOnTheChosenItemOrTheFirst() throws Exception {
		open(1, "a", "b", "c");
		assertPlaying("b", true);
		open(null, "a", "b", "c");
		assertPlaying("a", true);
	}

	@Test
	public void pauseAndPlayResumeWhereItPaused() throws Exception {
		open(0, "a", "b");
		idle(1000);
		click(R.id.pause_btn);
		assertPlaying("a", false);
		int pausedAt = service.getCurrentPosition();
		idle(1000);
		assertEquals(pausedAt, service.getCurrentPosition());
		click(R.id.play_btn);
		assertPlaying("a", true);
		// Resuming within 100 ms of the paused spot shows the service continued the same URL
		// instead of reloading it from 0.
		assertEquals(pausedAt, service.getCurrentPosition(), 100);
	}

	@Test
	public void previousAndNextWrapAroundTheList() throws Exception {
		open(0, "a", "b", "c");
		click(R.id.pre_btn);
		assertPlaying("c", true);
		click(R.id.next_btn);
		assertPlaying("a", true);
		click(R.id.next_btn);
		assertPlaying("b", true);
	}

	@Test
	public void seekBarMovesTheTrackAndFollowsPlayback() throws Exception {
		open(0, "c");
		SeekBar bar = activity.findViewById(R.id.play_seekbar);
		idle(1000);
		assertTrue(bar.getProgress() >= 1000);
		assertEquals(5000, bar.getMax());
		// A user move seeks the service; a programmatic one, with fromUser false, must leave the
		// position alone.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3000, true);
		idle(0);
		assertEquals(3000, service.getCurrentPosition());
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, false);
		assertEquals(3000, service.getCurrentPosition());
		idle(1000);
		assertTrue(bar.getProgress() > 3000);
	}

	@Test
	public void endOfTrackStartsTheNext() throws Exception {
		open(0, "a", "b");
		idle(4000);
		assertPlaying("b", true);
		assertEquals(1, pollers());
		// b ends a second before the length it states
		ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource("http://files.example/bit001/b.mp3")).duration = 5000;
		idle(4000);
		assertPlaying("a", true);
		controller.pause().stop().destroy();
		// Destroying the activity must remove its queued poller.
		assertEquals(0, pollers());
	}

	@Test
	public void unreadableItemDoesNotCrash() throws Exception {
		// missing stays shown but stopped, and next still moves on to a.
		open(0, "missing", "a");
		idle(3000);
		assertPlaying("missing", false);
		click(R.id.next_btn);
		assertPlaying("a", true);
	}
}
