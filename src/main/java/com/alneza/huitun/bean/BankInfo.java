/*
 * Holds one bank card record with getters and setters only; every field is a boxed type, so each
 * value is null until set.
 */
package com.alneza.huitun.bean;

/**
 * A bank card of the user: bank name and logo, card type, account number and the default flag.
 */
public class BankInfo {
    /**
     * A nullable Long; compare ids with equals, not ==.
     */
    private Long id;
    private String bankName;
    /**
     * bankType and showDefault hold integer codes; this class attaches no meaning to their values.
     */
    private Integer bankType;
    private String accountNo;
    private String bankLogo;
    private Integer showDefault;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Integer getBankType() {
        return bankType;
    }

    public void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public Integer getShowDefault() {
        return showDefault;
    }

    public void setShowDefault(Integer showDefault) {
        this.showDefault = showDefault;
    }
}
