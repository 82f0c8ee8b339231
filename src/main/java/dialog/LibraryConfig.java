package dialog;

/**
 * Build-time constants compiled into callers; because they are static final primitives and
 * strings, changing them requires recompiling dependents.
 */
public final class LibraryConfig {

  /** Library package name. */
  public static final String libraryPackage = "com.maning.mndialoglibrary";

  /** Flag to show if build type is debug. */
  public static final boolean isDebug = false;

  /** Defined build type. */
  public static final String buildType = "release";

  /** Defined project version name. */
  public static final String versionName = "2.0.0";

  /** Defined project version code. */
  public static final int versionCode = 200;

  /** Defined build flavor, empty when none is set. */
  public static final String flavor = "";
}
