/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.alneza.huitun.widget;

public final class GestureListenerMarker {
}
