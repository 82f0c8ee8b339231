/*
 * BaseViewModel subclass with no members; both web activities use it as their view-model type.
 */
package com.zt.commonlib.base;

public final class NoViewModel extends BaseViewModel {
}
