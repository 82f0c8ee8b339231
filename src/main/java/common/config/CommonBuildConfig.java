/*
 * Fixed build values for this module: a package name, debug switched off and the release build
 * type.
 */
package common.config;

public final class CommonBuildConfig {
  public static final String libraryPackageName = "com.zt.commonlib";
  public static final boolean debug = false;
  public static final String buildType = "release";
}
