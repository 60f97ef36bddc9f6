package com.galnoren.game.z;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
