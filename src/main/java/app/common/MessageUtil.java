package app.common;

import uu.Nullable;

import xg.m_2;

public final class MessageUtil {
    public static final void showMessage(@Nullable String message) {
        // Null messages are dropped silently; only non-null text is shown.
        if (message != null) {
            m_2.A(message);
        }
    }
}
