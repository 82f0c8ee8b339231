/*
 * Singleton Option subclass that passes null to the Option constructor, exposed through INSTANCE.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class DefaultLocaleSource extends Option {
    @NotNull
    public static final DefaultLocaleSource INSTANCE = new DefaultLocaleSource();

    public DefaultLocaleSource() {
        super(null);
    }
}
