package app.common;

import qr.Function0;

import rr.Intrinsics;

import sq.Unit;

import uu.NotNull;

public final class SafeRunner {
    /**
     * Only Exception is caught and printed; Errors still propagate to the caller.
     */
    public static final void runSafely(@NotNull Function0<Unit> block) {
        Intrinsics.p(block, "block");
        try {
            block.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
