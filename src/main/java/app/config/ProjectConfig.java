package app.config;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Build-wide project settings: the OEM institution code this build is made for, and the sets of
 * work result statuses the server reports (80 awaiting payment; 100, 101, 110, 120, 121 in
 * progress; 197, 199 failed; 200, 300 done).
 */
public final class ProjectConfig {
    /**
     * The OEM institution code, the same one every request sends as oemInstitutionNo.
     */
    @NotNull
    public static final String APP_CODE = "416878";

    /**
     * Each set keeps its codes in the order given and rejects add or remove from callers.
     */
    private static final Set<Integer> CODES_80 = setOf(80);
    private static final Set<Integer> CODES_100 = setOf(100, 101, 110, 120, 121);
    private static final Set<Integer> CODES_197 = setOf(197, 199);
    private static final Set<Integer> CODES_200 = setOf(200, 300);

    private ProjectConfig() {
    }

    /**
     * The clone editions (work types of a digital-human clone): the original edition, 2030, the
     * server's default, and the green-screen edition, 2031, priced as the background clone.
     */
    private static final Map<String, Integer> EDITION_TYPES = editionTypes();

    /** Whether this build offers the featured shelf for finished clones. */
    private static final boolean FEATURED = true;

    /**
     * Insertion order puts Original_Edition (2030) first when the map is iterated. The returned
     * map is read-only.
     */
    private static Map<String, Integer> editionTypes() {
        Map<String, Integer> types = new LinkedHashMap<>();
        types.put("Original_Edition", 2030);
        types.put("Green_Screen", 2031);
        return Collections.unmodifiableMap(types);
    }

    @NotNull
    public static Map<String, Integer> getEditionTypes() {
        return EDITION_TYPES;
    }

    public static boolean isFeatured() {
        return FEATURED;
    }

    /**
     * A duplicate code collapses into one entry. The result throws UnsupportedOperationException
     * on add or remove.
     */
    private static Set<Integer> setOf(Integer... codes) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(codes)));
    }

    /** Awaiting payment. */
    @NotNull
    public static Set<Integer> getCodes80() {
        return CODES_80;
    }

    /** In progress. */
    @NotNull
    public static Set<Integer> getCodes100() {
        return CODES_100;
    }

    /** Failed. */
    @NotNull
    public static Set<Integer> getCodes197() {
        return CODES_197;
    }

    /** Done. */
    @NotNull
    public static Set<Integer> getCodes200() {
        return CODES_200;
    }

    @NotNull
    public static String getAppCode() {
        return APP_CODE;
    }

    /**
     * Work statuses still being made: the poll goes on while a work has one of these.
     */
    @NotNull
    public static List<Integer> pendingStatuses() {
        // Arrays.asList gives a fixed-size list, built anew on each call: set works, add and
        // remove throw. It repeats the codes of getCodes100() without sharing them, so a change to
        // one does not reach the other.
        return Arrays.asList(100, 101, 110, 120, 121);
    }

    /**
     * Work statuses of a finished work.
     */
    @NotNull
    public static List<Integer> successStatuses() {
        // Same codes as getCodes200(), held separately.
        return Arrays.asList(200, 300);
    }

    /**
     * Work statuses of a failed work; its result message says why.
     */
    @NotNull
    public static List<Integer> failedStatuses() {
        // Same codes as getCodes197(), held separately.
        return Arrays.asList(197, 199);
    }

    /**
     * Work statuses of a cancelled work: the server sends none yet.
     */
    @NotNull
    public static List<Integer> cancelledStatuses() {
        // An immutable empty list, so a status checked against it never matches.
        return Collections.emptyList();
    }
}
