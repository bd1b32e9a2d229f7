/*
 * Plays a list of Item tracks passed in the launching intent through a bound IPlayService, with
 * previous, play, pause and next buttons and a seek bar. onCreate binds the service, finds the
 * views, then reads the list and the current index. Once binding completes, onServiceConnected
 * starts the current track. A runnable posted on the main-thread handler keeps the seek bar in
 * step and moves to the next track when one ends. Every service call first checks
 * mediaPlayerService, which stays null until the service connects.
 */
package com.jaldarix.arabiannights;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.jaldarix.arabiannights.lib.R;
import com.jaldarix.bean.Item;
import com.jaldarix.service.IPlayService;

import java.util.ArrayList;

public class PlayActivity extends BaseActivity implements OnClickListener {
	private ImageButton preBtn;
	private ImageButton playBtn;
	private ImageButton pauseBtn;
	private ImageButton nextBtn;
	private SeekBar seekBar;
	private TextView title;
	private ArrayList<Item> itemData;
	private int position;
	private Item music;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		// Binding completes asynchronously, and onServiceConnected arrives on the main thread only
		// after onCreate returns, so initData has set music before the connection callback uses
		// it.
		BindService();
		initView();
		initData();
		title.setText(music.getName());
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar bar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				// fromUser filters out the poller's own setProgress calls, so only a drag seeks;
				// progress uses the service's position units because the poller sets max from
				// getDuration.
				if (fromUser && mediaPlayerService != null) {
					try {
						mediaPlayerService.seekTo(progress);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// The extras carry the whole list under "data" and the chosen index under
				// "position"; getInt gives 0 when the key is absent.
				itemData = (ArrayList<Item>) (bundle.getSerializable("data"));
				position = bundle.getInt("position");
				music = itemData.get(position);
			}
		}
	}

	private void initView() {
		preBtn = findViewById(R.id.pre_btn);
		playBtn = findViewById(R.id.play_btn);
		pauseBtn = findViewById(R.id.pause_btn);
		nextBtn = findViewById(R.id.next_btn);
		seekBar = findViewById(R.id.play_seekbar);
		title = findViewById(R.id.play_title);
		preBtn.setOnClickListener(this);
		playBtn.setOnClickListener(this);
		pauseBtn.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pre_btn) {
			preMusic();
		} else if (v.getId() == R.id.play_btn) {
			// Every play path builds the stream address the same way: a fixed base plus the item's
			// relative url.
			String url = "http://files.example/bit001/" + music.getUrl();
			play(url);
		} else if (v.getId() == R.id.pause_btn) {
			pause();
		} else if (v.getId() == R.id.next_btn) {
			nextMusic();
		}
	}

	private void nextMusic() {
		// Wraps forward: with 5 items, position 4 becomes 0.
		if (position == itemData.size() - 1) {
			position = 0;
		} else {
			position++;
		}
		music = itemData.get(position);
		title.setText(music.getName());
		// Without a service only the selection and title change; onServiceConnected later plays
		// whatever music is then.
		if (mediaPlayerService == null)
			return;
		try {
			// Stops the old track before the new one starts.
			mediaPlayerService.stop();
			play("http://files.example/bit001/" + music.getUrl());
			setPauseButtonImage(mediaPlayerService.isPlaying());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private void preMusic() {
		// Wraps backward: with 5 items, position 0 becomes 4.
		if (position == 0) {
			position = itemData.size() - 1;
		} else {
			position--;
		}
		try {
			music = itemData.get(position);
			title.setText(music.getName());
			if (mediaPlayerService == null)
				return;
			mediaPlayerService.stop();
			play("http://files.example/bit001/" + music.getUrl());
			setPauseButtonImage(mediaPlayerService.isPlaying());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private void play(String url) {
		if (mediaPlayerService != null) {

			try {
				mediaPlayerService.start(url);
				// The buttons swap to pause only if the service reports playing right after start.
				if (mediaPlayerService.isPlaying())
					setPauseButtonImage(true);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			// Posted outside the try, so polling starts even when start throws.
			handler.post(playRunnable);
			System.out.println("---------------");
		}
	}

	private void pause() {
		if (mediaPlayerService != null) {
			try {
				// Acts only while playing, so tapping pause again does nothing.
				if (mediaPlayerService.isPlaying()) {
					mediaPlayerService.pause();
					setPauseButtonImage(false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Play and pause share one spot: exactly one is visible, with pause shown while playing.
	 */
	private void setPauseButtonImage(boolean isPlaying) {
		try {
			if (isPlaying) {
				playBtn.setVisibility(View.INVISIBLE);
				pauseBtn.setVisibility(View.VISIBLE);
			} else {
				playBtn.setVisibility(View.VISIBLE);
				pauseBtn.setVisibility(View.INVISIBLE);
			}
		} catch (Exception ex) {

		}
	}

	// Updates the seek bar once a second and moves on when a track ends
	private Runnable playRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				if (mediaPlayerService != null) {
					if (mediaPlayerService.isPlaying()) {
						// Progress and max come from the service in the same units, e.g. 30000 of
						// 120000 fills a quarter of the bar.
						seekBar.setProgress(mediaPlayerService.getCurrentPosition());
						seekBar.setMax(mediaPlayerService.getDuration());
					}
					// A track that has played to its end no longer reports playing.
					if (mediaPlayerService.getCurrentPosition() == mediaPlayerService
							.getDuration()) {
						nextMusic();
					}
				}
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
			// Reposts itself whether or not anything plays, until the screen is destroyed. Each play
			// also posts it, so pending runs are dropped first to keep one poller.
			handler.removeCallbacks(playRunnable);
			handler.postDelayed(playRunnable, 1000);
		}
	};

	private IPlayService mediaPlayerService = null;

	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Turns the raw binder into the IPlayService interface used by every playback call.
			mediaPlayerService = IPlayService.Stub.asInterface(service);
			String url = "http://files.example/bit001/" + music.getUrl();
			play(url);
		}
		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Clears only the reference; the binding itself remains until unbindService in
			// onDestroy.
			mediaPlayerService = null;
		}
	};

	private void BindService() {
		// Binds by an action named after IPlayService's class name, within this app's package.
		// BIND_AUTO_CREATE creates the service if needed.
		Intent intent = new Intent(IPlayService.class.getName()).setPackage(getPackageName());
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		// Stops the poller before unbinding so no later run calls into the service.
		handler.removeCallbacks(playRunnable);
		unbindService(connection);
		super.onDestroy();
	}

}
