/*
 * Pairs one quotation with the name of the person it is attributed to; both Strings start null and
 * change only through their setters.
 */
package com.alneza.huitun.bean;

/**
 * <p>
 * 名人名言Bean
 * </p>
 */

public class WellKnownWordBean {
    /**
     * 名人名言
     */
    private String wkWord;

    /**
     * 名人姓名
     */
    private String wkPersonName;

    public String getWkPersonName() {
        return wkPersonName;
    }

    public String getWkWord() {
        return wkWord;
    }

    public void setWkPersonName(String wkPersonName) {
        this.wkPersonName = wkPersonName;
    }

    public void setWkWord(String wkWord) {
        this.wkWord = wkWord;
    }

}
