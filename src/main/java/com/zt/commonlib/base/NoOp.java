/*
 * Empty final class with no fields or methods.
 */
package com.zt.commonlib.base;

public final class NoOp {
}
