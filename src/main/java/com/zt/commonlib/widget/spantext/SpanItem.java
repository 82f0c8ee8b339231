package com.zt.commonlib.widget.spantext;

/**
 * One clickable part of a text: the words and where they sit in the whole text (end exclusive).
 */
public class SpanItem {
    public final String text;
    public final int start;
    /**
     * Exclusive: end minus start is the length of text.
     */
    public final int end;

    public SpanItem(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
