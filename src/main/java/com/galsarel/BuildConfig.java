package com.galsarel;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
