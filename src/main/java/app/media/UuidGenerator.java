package app.media;

import java.util.UUID;

/**
 * Makes the random device id kept when the device offers no usable id of its own.
 */
public final class UuidGenerator {

    private UuidGenerator() {
    }

    public static String generate() {
        // A random 36-character UUID with hyphens, different on each call.
        return UUID.randomUUID().toString();
    }
}
