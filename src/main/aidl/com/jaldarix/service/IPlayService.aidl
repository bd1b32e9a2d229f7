package com.jaldarix.service;

interface IPlayService {
	void start(String url);
	void pause();
	void stop();
	void seekTo(int position);
	boolean isPlaying();
	int getCurrentPosition();
	int getDuration();
}
