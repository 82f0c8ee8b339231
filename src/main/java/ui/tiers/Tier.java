/*
 * Defines an ordered ladder of tiers at levels 0 to 10: odd levels and the upper level-10 entry
 * are fixed, while even levels are not. next and previous step through LEVELS, and isBefore orders
 * two tiers.
 */
package ui.tiers;

/**
 * 分级
 */
public class Tier {
    public static final Tier LEVEL_0 = new Tier(0, false);
    public static final Tier LEVEL_1 = new Tier(1, true);
    public static final Tier LEVEL_2 = new Tier(2, false);
    public static final Tier LEVEL_3 = new Tier(3, true);
    public static final Tier LEVEL_4 = new Tier(4, false);
    public static final Tier LEVEL_5 = new Tier(5, true);
    public static final Tier LEVEL_6 = new Tier(6, false);
    public static final Tier LEVEL_7 = new Tier(7, true);
    public static final Tier LEVEL_8 = new Tier(8, false);
    public static final Tier LEVEL_9 = new Tier(9, true);
    public static final Tier LEVEL_10_LOW = new Tier(10, false);
    public static final Tier LEVEL_10_HIGH = new Tier(10, true);

    /**
     * Index equals level for 0 to 9, index 10 holds LEVEL_10_LOW and index 11 holds LEVEL_10_HIGH,
     * so LEVEL_10_LOW.next() returns LEVEL_10_HIGH.
     */
    public static final Tier[] LEVELS = new Tier[]{
            LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10_LOW, LEVEL_10_HIGH
    };

    /**
     * 等级
     */
    public final int level;
    public final boolean fixed;

    public Tier(int level, boolean fixed) {
        this.level = level;
        this.fixed = fixed;
    }

    public boolean isBefore(Tier tier) {
        // At the same level, only an unfixed tier or LEVEL_9 counts as before: LEVEL_10_LOW
        // precedes LEVEL_10_HIGH, and LEVEL_3 does not precede itself.
        return this.level < tier.level || (!this.fixed || LEVEL_9 == this) && this.level == tier.level;
    }

    public Tier next() {
        return !this.fixed ? LEVELS[this.level + 1] : this;
    }

    public Tier previous() {
        if (this.fixed) {
            // LEVEL_10_HIGH looks up index 9, which is fixed, so it falls back to LEVEL_0.
            Tier tier = LEVELS[this.level - 1];
            if (!tier.fixed) {
                return tier;
            } else {
                return LEVEL_0;
            }
        } else {
            return this;
        }
    }
}
