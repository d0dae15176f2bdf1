package com.dalratra.playnlearn;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
