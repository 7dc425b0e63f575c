package com.lornevel.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lornevel.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final String IMAGE_URL = "https://www.studyhelp.example/";
    public static final String SERVER_URL = "https://www.studyhelp.example/";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.1.1";
}
