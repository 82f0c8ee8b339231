package rx.scheduler;

import ao.e0_2;

import java.util.concurrent.TimeUnit;

/**
 * Executes work on the current thread immediately.
 * <p>
 * The disposable returned on a direct schedule operation is always
 * an already disposed one.
 */
public final class ImmediateScheduler extends e0_2 {

    /**
     * Runs every task at once on the calling thread; delayed and periodic scheduling throw.
     */
    public static final e0_2 instance = new ImmediateScheduler();

    /**
     * A single shared worker that can never be disposed: b() always returns false and dispose()
     * does nothing.
     */
    public static final e0_2.c_2 immediateWorker = new ImmediateWorker();

    public static final co.c_2 disposed;

    @Override
    public e0_2.c_2 b() {
        return immediateWorker;
    }

    @Override
    public co.c_2 d(final Runnable runnable) {
        runnable.run();

        return disposed;
    }

    @Override
    public co.c_2 e(final Runnable runnable, final long delay,
                    final TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public co.c_2 f(final Runnable runnable, final long initial,
                    final long delay, final TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }

    public static final class ImmediateWorker extends e0_2.c_2 {

        @Override
        public boolean b() {
            return false;
        }

        @Override
        public void dispose() {
        }

        @Override
        public co.c_2 c(final Runnable runnable) {
            runnable.run();

            return disposed;
        }

        @Override
        public co.c_2 d(final Runnable runnable, final long delay, final TimeUnit unit) {
            throw new UnsupportedOperationException(
                    "This scheduler doesn't support delayed execution");
        }

        @Override
        public co.c_2 e(final Runnable runnable, final long initial,
                        final long delay, final TimeUnit unit) {
            throw new UnsupportedOperationException(
                    "This scheduler doesn't support periodic execution");
        }
    }

    static {
        // Disposed once during class set-up, so every direct schedule returns the same handle,
        // already disposed.
        disposed = co.d_2.b();
        disposed.dispose();
    }
}
