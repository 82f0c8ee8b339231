/*
 * Two user-session operations, login and clearUserInfo, each returning a boolean.
 */
package com.zt.commonlib.base;

public interface UserAuth {
    boolean login();

    boolean clearUserInfo();
}
