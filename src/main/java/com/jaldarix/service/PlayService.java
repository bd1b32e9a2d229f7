package com.jaldarix.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays one URL at a time for PlayActivity. Starting the URL that was paused resumes it.
 */
public class PlayService extends Service {
	private final MediaPlayer player = new MediaPlayer();
	/** The URL loaded into the player; null while none is. */
	private String url;
	private boolean paused;
	/** Whether the loaded URL has played to its end, which can come before its stated duration. */
	private boolean completed;

	private final IPlayService.Stub binder = new IPlayService.Stub() {
		@Override
		public void start(String newUrl) {
			if (!paused || !newUrl.equals(url)) {
				url = null;
				completed = false;
				try {
					player.reset();
					player.setDataSource(newUrl);
					player.prepare();
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			url = newUrl;
			paused = false;
			player.start();
		}

		@Override
		public void pause() {
			player.pause();
			paused = true;
		}

		@Override
		public void stop() {
			player.stop();
			paused = false;
		}

		@Override
		public void seekTo(int position) {
			player.seekTo(position);
		}

		@Override
		public boolean isPlaying() {
			return player.isPlaying();
		}

		@Override
		public int getCurrentPosition() {
			// A finished track answers its duration, so that callers see it at its end
			return completed ? player.getDuration() : player.getCurrentPosition();
		}

		@Override
		public int getDuration() {
			// -1, as MediaPlayer gives for an unknown length, while no URL is loaded
			return url != null ? player.getDuration() : -1;
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				completed = true;
			}
		});
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		player.release();
		super.onDestroy();
	}
}
