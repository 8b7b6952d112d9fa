package red.yml.textreader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvonix.textreader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "CONFIG";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "17.13524712";
}
