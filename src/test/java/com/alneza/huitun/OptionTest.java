/*
 * Checks the Kotlin Option helpers from Java: someIf and noneIf make a present or absent value
 * from a condition, and getOrElse returns the value or calls its fallback.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.common.OptionKt;

/** The Option branches that the consent dialog, the agree tick and many screens decide with. */
public class OptionTest {
    @Test
    public void someIfRunsOnlyTheBranchItsConditionPicks() {
        int[] runs = new int[2];
        assertEquals("then", OptionKt.getOrElse(OptionKt.someIf(true, () -> { runs[0]++; return "then"; }), () -> { runs[1]++; return "else"; }));
        assertEquals("else", OptionKt.getOrElse(OptionKt.someIf(false, () -> { runs[0]++; return "then"; }), () -> { runs[1]++; return "else"; }));
        // One run each across both calls shows that the unused supplier is never called.
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }

    @Test
    public void noneIfIsTheOppositeOfSomeIf() {
        assertEquals("else", OptionKt.getOrElse(OptionKt.noneIf(true, () -> "then"), () -> "else"));
        assertEquals("then", OptionKt.getOrElse(OptionKt.noneIf(false, () -> "then"), () -> "else"));
    }
}
