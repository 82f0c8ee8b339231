/*
 * Builds and reads Option values: noneIf and someIf choose between None and a Some wrapping a
 * lazily computed value, and getOrElse unwraps a Some or falls back to a block for None.
 */
package app.common;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OptionKt {

    @NotNull
    public static final <T> Option<T> noneIf(boolean condition, @NotNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The block runs only when a Some is produced, so its work is skipped whenever the result
        // is None.
        if (condition) {
            return None.INSTANCE;
        }
        return new Some(block.invoke());
    }

    @NotNull
    public static final <T> Option<T> someIf(boolean condition, @NotNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (condition) {
            return new Some(block.invoke());
        }
        return None.INSTANCE;
    }

    public static final <T> T getOrElse(@NotNull Option<? extends T> option, @NotNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        if (option instanceof Some) {
            return (T) ((Some) option).getValue();
        }
        if (Intrinsics.areEqual(option, None.INSTANCE)) {
            return block.invoke();
        }
        // Reached only by an Option that is neither a Some nor the None instance.
        throw new NoWhenBranchMatchedException();
    }
}
