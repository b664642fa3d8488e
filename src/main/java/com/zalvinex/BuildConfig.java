package com.zalvinex;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
