/*
 * Wraps a single default word, which the constructor sets to an empty string so the getter starts
 * out non-null.
 */
package com.alneza.huitun.bean;

public final class DefaultWordBean {
    private String defaultWord;

    public DefaultWordBean() {
        super();
        this.defaultWord = "";
    }

    public final String getDefaultWord() {
        return this.defaultWord;
    }

    public final void setDefaultWord(String defaultWord) {
        this.defaultWord = defaultWord;
    }
}
