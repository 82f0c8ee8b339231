package app.config;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Build-wide project settings: the OEM institution code this build is made for.
 */
public final class ProjectConfig {
    /**
     * The OEM institution code, the same one every request sends as oemInstitutionNo.
     */
    @NotNull
    public static final String APP_CODE = "416878";

    private ProjectConfig() {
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
        return Arrays.asList(100, 101, 110, 120, 121);
    }

    /**
     * Work statuses of a finished work.
     */
    @NotNull
    public static List<Integer> successStatuses() {
        return Arrays.asList(200, 300);
    }

    /**
     * Work statuses of a failed work; its result message says why.
     */
    @NotNull
    public static List<Integer> failedStatuses() {
        return Arrays.asList(197, 199);
    }

    /**
     * Work statuses of a cancelled work: the server sends none yet.
     */
    @NotNull
    public static List<Integer> cancelledStatuses() {
        return Collections.emptyList();
    }
}
