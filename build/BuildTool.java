// The build step that an Android Gradle build would do and Maven does not: run by maven-antrun-plugin in
// generate-sources as `java build/BuildTool.java <basedir> <target>` (JDK single-file launch).
//  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes),
//     moving the references of the AARs built on the old support library to AndroidX, as Gradle's Jetifier does;
//  2. compiles src/main/res with every AAR's res by Debian's aapt2 against framework-res.apk into target/resources.ap_,
//     giving each resource the id that the first commit's hand-written R classes give it (--stable-ids), and writes
//     the libraries' R classes; the R that aapt2 writes for the app package is dropped (the hand-written one stands);
//  3. writes com/android/tools/test_config.properties, which Robolectric reads;
//  4. copies src/main/java into target/selected-sources, less the files that README.md lists as out of the build.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class BuildTool {
  /**
   * Framework resource package passed to every aapt2 link as -I, so app and library resources can
   * refer to framework attributes and styles.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final String APP_PACKAGE = "com.alneza.huitun";
  /**
   * Read by readRFields; a field present in both classes must carry the same id in both, or the
   * build stops.
   */
  static final String[] R_FILES = {"src/main/java/com/alneza/huitun/R.java", "src/main/java/com/zt/commonlib/R.java"};
  static Path base, target;
  /** served only as builds against the old support library (io.github.scwang90 2.x: SmartRefreshLayout) */
  static final String SUPPORT_LIBRARY_AARS = "io.github.scwang90.";
  /**
   * Pairs applied in order with String.replace, so a specific class must precede a broader prefix:
   * android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager only because its
   * pair comes before the android/support/v4/view/ one.
   */
  static final String[][] JETIFIER = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    Set<String> main = aarNames(target.resolve("aar-files/main"));
    Set<String> all = aarNames(target.resolve("aar-files/all"));
    // Order matters: linking needs the res folders that unpacking returns, and the test config
    // names the resources.ap_ that linking writes.
    List<Path> resDirs = unpackAars(main, all);
    linkResources(resDirs);
    writeTestConfig();
    selectSources();
  }

  // ---------------------------------------------------------------- AARs
  static Set<String> aarNames(Path dir) throws IOException {
    Set<String> s = new TreeSet<>();
    // A missing folder yields an empty set; the TreeSet sorts names, which fixes unpack order and
    // so the overlay order handed to aapt2.
    if (Files.isDirectory(dir)) try (Stream<Path> st = Files.list(dir)) {
      st.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).forEach(s::add);
    }
    return s;
  }

  static List<Path> unpackAars(Set<String> main, Set<String> all) throws IOException {
    List<Path> resDirs = new ArrayList<>();
    Path aars = target.resolve("aars");
    for (String name : all) {
      Path aar = target.resolve("aar-files/all").resolve(name);
      Path dir = aars.resolve(name.substring(0, name.length() - 4));
      Path stamp = dir.resolve(".unpacked-jetified");
      // An AAR listed only in all, not in main, counts as test-only and goes to test-classes.
      Path classes = target.resolve(main.contains(name) ? "classes" : "test-classes");
      // Skipped only when both markers exist; if target/classes loses its .aar-<name> file, the
      // AAR is unpacked and its jars extracted again.
      if (!Files.exists(stamp) || !Files.exists(classes.resolve(".aar-" + name))) {
        deleteTree(dir);
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> st = Files.list(dir.resolve("libs"))) {
          st.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        // Only jars of AARs whose name has the support-library prefix get their class files
        // rewritten; a later jar overwrites same-named entries of an earlier one.
        for (Path jar : jars) unzip(jar, classes, name.startsWith(SUPPORT_LIBRARY_AARS));
        // Needed when the AAR had no jars, since then nothing created the folder the marker goes
        // into.
        Files.createDirectories(classes);
        Files.writeString(classes.resolve(".aar-" + name), "");
        // Written last, so an unpack that fails part way leaves no stamp and is redone next run.
        Files.writeString(stamp, "");
      }
      // Runs even when the unpack was skipped, so cached AARs still feed aapt2; test-only AARs and
      // empty res folders are left out.
      if (main.contains(name) && Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) resDirs.add(dir);
    }
    return resDirs;
  }

  // ---------------------------------------------------------------- resources
  static void linkResources(List<Path> aarDirs) throws Exception {
    Path work = target.resolve("aapt2");
    Path compiled = work.resolve("compiled");
    // The work folder is rebuilt every run, so no compiled zip or id list survives from an earlier
    // build.
    deleteTree(work);
    Files.createDirectories(compiled);
    List<String> overlays = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    for (Path dir : aarDirs) {
      Path zip = compiled.resolve(dir.getFileName() + ".zip");
      run(List.of("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString()));
      overlays.add(zip.toString());
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // Each library package is kept once, in AAR order; the app package is left out because its R
      // is the hand-written one.
      if (pkg != null && !packages.contains(pkg) && !pkg.equals(APP_PACKAGE)) packages.add(pkg);
    }
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes) && hasFiles(appRes)) {
      Path zip = compiled.resolve("app.zip");
      run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", zip.toString()));
      // The app's resources are compiled and added after every library, so they are the last -R
      // overlay.
      overlays.add(zip.toString());
    }
    // pass 1: which resources exist, under their real names (style Theme.X.Y is the R field Theme_X_Y)
    Path ids1 = work.resolve("pass1-ids.txt");
    run(link(overlays, work.resolve("pass1.apk"), List.of("--emit-ids", ids1.toString())));
    Map<String, String> existing = new HashMap<>(); // "type/sanitized" -> "type/real"
    for (String line : Files.readAllLines(ids1)) {
      // Parses emit-ids lines such as "pkg:style/Theme.X.Y = 0x...", so "style/Theme_X_Y" maps to
      // "style/Theme.X.Y".
      Matcher m = Pattern.compile("^[^:]+:(\\w+)/(\\S+) = (0x[0-9a-f]+)$").matcher(line.trim());
      if (m.find()) existing.put(m.group(1) + "/" + sanitize(m.group(2)), m.group(1) + "/" + m.group(2));
    }
    // every R field gets its id, also those with no resource: that keeps their ids free for them
    Map<String, Long> pinned = readRFields();
    StringBuilder stable = new StringBuilder();
    Map<String, Long> expected = new TreeMap<>();
    for (Map.Entry<String, Long> e : pinned.entrySet()) {
      // A field without a resource keeps its R name in stable-ids.txt, reserving its id; only
      // fields with a resource are checked after linking.
      String real = existing.getOrDefault(e.getKey(), e.getKey());
      if (existing.containsKey(e.getKey())) expected.put(real, e.getValue());
      stable.append(APP_PACKAGE).append(':').append(real).append(" = 0x").append(Long.toHexString(e.getValue())).append('\n');
    }
    Path stableIds = work.resolve("stable-ids.txt");
    Files.writeString(stableIds, stable);
    Path rOut = target.resolve("generated-sources/aapt-r");
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Path ids2 = work.resolve("final-ids.txt");
    List<String> extra = new ArrayList<>(List.of("--stable-ids", stableIds.toString(), "--emit-ids", ids2.toString(),
        "--java", rOut.toString(), "--non-final-ids"));
    // aapt2 writes one R per listed library package, colon-joined, all with the app's ids.
    if (!packages.isEmpty()) { extra.add("--extra-packages"); extra.add(String.join(":", packages)); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { extra.add("-A"); extra.add(assets.toString()); }
    run(link(overlays, target.resolve("resources.ap_"), extra));
    // Removed so it does not clash with the hand-written R in src/main/java.
    Files.deleteIfExists(rOut.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));
    // check: each resource that exists came out with the hand-written id
    Map<String, Long> actual = new HashMap<>();
    for (String line : Files.readAllLines(run(List.of("aapt2", "dump", "resources", target.resolve("resources.ap_").toString()), work.resolve("dump.txt")))) {
      Matcher m = Pattern.compile("^\\s*resource (0x[0-9a-f]+) (\\w+)/(\\S+)").matcher(line);
      if (m.find()) actual.put(m.group(2) + "/" + m.group(3), Long.decode(m.group(1)));
    }
    List<String> wrong = new ArrayList<>();
    for (Map.Entry<String, Long> e : expected.entrySet()) {
      Long got = actual.get(e.getKey());
      // A resource absent from the dump is not reported; only one present with a different id
      // counts.
      if (got != null && !got.equals(e.getValue())) wrong.add(e.getKey() + " is 0x" + Long.toHexString(got) + ", R says 0x" + Long.toHexString(e.getValue()));
    }
    if (!wrong.isEmpty()) die("resource ids differ from the hand-written R:\n  " + String.join("\n  ", wrong));
    log(expected.size() + " resources pinned to the hand-written R ids, " + (pinned.size() - expected.size()) + " R fields have no resource yet");
  }

  static List<String> link(List<String> overlays, Path out, List<String> extra) {
    List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "--manifest",
        base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay", "--min-sdk-version", "21",
        "--target-sdk-version", "34", "-o", out.toString()));
    // Each overlay becomes its own -R pair, in list order, before the caller's extra flags.
    for (String o : overlays) { cmd.add("-R"); cmd.add(o); }
    cmd.addAll(extra);
    return cmd;
  }

  /** "type/field" -> id, from the hand-written R classes; nested class ViewId is type id; styleable is skipped */
  static Map<String, Long> readRFields() throws IOException {
    Map<String, Long> out = new TreeMap<>();
    Pattern cls = Pattern.compile("static (?:final )?class (\\w+)");
    Pattern field = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    for (String r : R_FILES) {
      String type = null;
      for (String line : Files.readAllLines(base.resolve(r))) {
        Matcher c = cls.matcher(line);
        // The type comes from the last class line seen, since closing braces are not tracked;
        // ViewId counts as id.
        if (c.find()) { type = c.group(1).equals("ViewId") ? "id" : c.group(1); continue; }
        Matcher f = field.matcher(line);
        if (type == null || type.equals("styleable") || !f.find()) continue;
        // Hex or decimal literals both parse; the mask turns a negative int literal into its
        // unsigned 32-bit id.
        long id = Long.decode(f.group(2)) & 0xffffffffL;
        // Ids whose top byte is not 0x7f are ignored.
        if ((id >>> 24) != 0x7f) continue;
        Long prev = out.put(type + "/" + f.group(1), id);
        if (prev != null && prev != id) die(r + ": " + type + "/" + f.group(1) + " differs between the R classes");
      }
    }
    return out;
  }

  /**
   * Turns a resource name into its R field name, e.g. "Theme.X-Y" into "Theme_X_Y".
   */
  static String sanitize(String name) { return name.replace('.', '_').replace('-', '_').replace(':', '_'); }

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    // Only the first package attribute is taken; none gives null, which linkResources skips.
    Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  static void writeTestConfig() throws IOException {
    Path p = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(p.getParent());
    Files.writeString(p, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n"
        + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n");
  }

  // ---------------------------------------------------------------- sources
  /** README.md lines "- `src/main/java/...`" under the heading "Files out of the build": a file, or a folder ending in / */
  static void selectSources() throws IOException {
    List<String> out = new ArrayList<>();
    boolean inList = false;
    for (String line : Files.readAllLines(base.resolve("README.md"))) {
      // Each "## " heading opens or closes the list, so only lines under "Files out of the build",
      // up to the next heading, count.
      if (line.startsWith("## ")) inList = line.startsWith("## Files out of the build");
      Matcher m = Pattern.compile("^- `(src/main/java/[^`]+)`").matcher(line);
      if (inList && m.find()) out.add(m.group(1));
    }
    Path src = base.resolve("src/main/java");
    Path dest = target.resolve("selected-sources");
    Set<Path> keep = new HashSet<>();
    int left = 0;
    for (Path f : files(src)) {
      String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
      // An entry ending in / excludes every file under it by prefix; any other entry must match
      // the path exactly.
      if (out.stream().anyMatch(o -> o.endsWith("/") ? rel.startsWith(o) : rel.equals(o))) { left++; continue; }
      Path t = dest.resolve(src.relativize(f).toString());
      keep.add(t);
      // Copies only absent or changed files (mismatch is -1 when equal), so unchanged copies keep
      // their timestamps.
      if (!Files.exists(t) || Files.mismatch(f, t) != -1) {
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // Drops copies whose source was deleted or newly listed in README.md.
    if (Files.isDirectory(dest)) for (Path f : files(dest)) if (!keep.contains(f)) Files.delete(f);
    log(keep.size() + " source files in the build, " + left + " out of it (README.md)");
  }

  // ---------------------------------------------------------------- helpers
  static boolean hasFiles(Path dir) throws IOException { return !files(dir).isEmpty(); }

  static List<Path> files(Path root) throws IOException {
    try (Stream<Path> s = Files.walk(root)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before parents, so each folder is empty when removed.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static void unzip(Path zip, Path dest) throws IOException { unzip(zip, dest, false); }

  static void unzip(Path zip, Path dest, boolean jetify) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        // An entry that normalizes outside dest, e.g. "../x", stops extraction with an
        // IOException.
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        if (jetify && e.getName().endsWith(".class")) Files.write(out, jetify(in.readAllBytes()));
        else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** rewrites the class file's UTF-8 constants (class names and descriptors) from the support library to AndroidX */
  static byte[] jetify(byte[] cls) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    // The pool count is one more than its entries, which are numbered from 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // Modified UTF-8 with a two-byte length, as class files use; the new length is written,
          // so "Landroid/support/v4/content/ContextCompat;" may become the longer
          // "Landroidx/core/content/ContextCompat;".
          String text = in.readUTF();
          for (String[] m : JETIFIER) text = text.replace(m[0], m[1]);
          out.writeUTF(text);
          break;
        }
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and double constants take two pool slots, hence the extra i++.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag leaves the pool unwalkable, so the class is rejected.
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    // The rest refers to constants by index only, so it is copied byte for byte.
    in.transferTo(out);
    out.flush();
    return bytes.toByteArray();
  }

  static void run(List<String> cmd) throws Exception { run(cmd, null); }

  static Path run(List<String> cmd, Path outFile) throws Exception {
    // Without an output file stdout and stderr are merged and read; with one, stdout goes to the
    // file and stderr is read.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(outFile == null);
    if (outFile != null) pb.redirectOutput(outFile.toFile());
    Process p = pb.start();
    String text = new String((outFile == null ? p.getInputStream() : p.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      // Shows at most 80 non-blank lines, leaving out those with "Unknown chunk type".
      System.err.println(text.lines().filter(l -> !l.isBlank() && !l.contains("Unknown chunk type")).limit(80).collect(Collectors.joining("\n")));
      // Three or more consecutive -R arguments collapse into "-R ...", keeping the message short.
      die("command failed: " + String.join(" ", cmd).replaceAll("(-R \\S+ ){3,}", "-R ... "));
    }
    return outFile;
  }

  static void log(String s) { System.out.println("[BuildTool] " + s); }

  /**
   * Exits with status 1, so nothing after a die call runs.
   */
  static void die(String s) { System.err.println("[BuildTool] ERROR " + s); System.exit(1); }
}
