package com.jaldarix.arabiannights;

import android.os.Bundle;

import com.jaldarix.arabiannights.lib.R;

/**
 * Splash screen: shows the app's name.
 */
public class LoadingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
	}

}
