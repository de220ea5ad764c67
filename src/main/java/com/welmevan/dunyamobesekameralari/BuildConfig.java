package com.welmevan.dunyamobesekameralari;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
