/*
 * Lists five fixed styles, each with a code, a bordered flag and an elevated flag; STYLES holds
 * them at the index equal to their code. Only STYLE_2 is unbordered, and only the deprecated
 * STYLE_1 is elevated.
 */
package ui.tiers;

/**
 * 样式
 */
public class Variant {
    public static final Variant STYLE_0 = new Variant(0, true, false);
    @Deprecated
    public static final Variant STYLE_1 = new Variant(1, true, true);
    public static final Variant STYLE_2 = new Variant(2, false, false);
    public static final Variant STYLE_3 = new Variant(3, true, false);
    public static final Variant STYLE_4 = new Variant(4, true, false);
    public static final Variant[] STYLES = new Variant[]{
            STYLE_0, STYLE_1, STYLE_2, STYLE_3, STYLE_4
    };

    public final int code;
    public final boolean bordered;
    public final boolean elevated;

    public Variant(int code, boolean bordered, boolean elevated) {
        this.code = code;
        this.bordered = bordered;
        this.elevated = elevated;
    }
}
