/*
 * Holds a balance amount and user id as primitives that default to 0, so neither can be null; the
 * final class and methods block overriding.
 */
package com.alneza.huitun.bean;

/**
 * 余额信息
 */
public final class BalanceInfo {
    private double balanceAmount = 0;
    private long userId = 0;

    public final double getBalanceAmount() {
        return balanceAmount;
    }

    public final long getUserId() {
        return userId;
    }

    public final void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
