package org.velrebex.app;

import org.velrebex.core.misc.util.logging.LoggerType;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean QA = false;

  public static final LoggerType LOGGER_TYPE = LoggerType.CRASHLYTICS;

  public static final String APPLICATION_ID = "org.velrebex.app";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "6.31.0";

  public static final int VERSION_CODE = 61503286;

  public static final String BRAZE_API_KEY = "YOUR_BRAZE_API_KEY";

  public static final String BRAZE_ENDPOINT = "sdk.fra-01.braze.eu";

  public static final String ADJUST_KEY = "YOUR_ADJUST_APP_TOKEN";

  public static final String ADJUST_ENVIROMENT = "production";

  public static final int ADJUST_LOGGING_LEVEL = 6;

  public static final String GOOGLE_API_KEY = "546C58D593003719B253BAA2188CBC963F2C81EE79CF209C128812CC273253AE5C013AFABA977CFBB02A56328C43ED1676E4FF54";

  public static final String DEEPLINK_SCHEME = "velrebex";

  public static final String TAX_URL = "https://forms.donations.example/taxes/index.html";

  public static final String TEAM_SEARCH_URL = "https://donations.example/legacyteams";

  public static final String ZAKAT_URL = "https://donations.example/zakat?hl=locale";
}
