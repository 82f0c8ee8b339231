package app.common;

/**
 * The result of a yes/otherwise branch on a Boolean: WithData when the branch ran (holding its
 * value), Otherwise when it did not.
 */
public abstract class BooleanExt<T> {
    /**
     * Package-private, so only classes in app.common can extend it.
     */
    BooleanExt() {
    }
}
