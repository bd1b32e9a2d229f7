package com.jaldarix.utils;

public class ADUtils {
	/** App id handed to both ad managers; a placeholder. */
	public static final String APP_ID = "ad-app-id";
}
