package com.brivevik.gautamabuddhahindi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
