package com.jaldarix.arabiannights;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
