/*
 * Constant build values for one library: a package name, a debug flag and a build type.
 */
package app.buildinfo;

public final class AppBuildConfig {
  public static final String libraryPackageName = "com.rxjava";
  public static final boolean debug = false;
  public static final String buildType = "release";
}
