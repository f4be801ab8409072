package com.landavik.driver.nullability;

/**
 * Helpers for null-safety.
 */
public class Nullability {

    /**
     * Returns {@code first} if not null, {@code second} otherwise.
     */
    public static <T> T firstNonNull(T first, T second) {
        // If both arguments are null, the result is null.
        return first != null ? first : second;
    }

    public interface CallChain<T> {
        T call() throws NullPointerException;
    }

    /**
     * Returns {@code callChain} non-null result, {@code defaultValue} otherwise.
     * <p>
     * {@code callChain} is expected to have at least one {@code @Nullable} link.
     * <p>
     * This is an alternative to the following:
     * <pre>{@code
     * if (a != null && a.b != null && a.b.c != null) {
     *     return a.b.c.detail;
     * }
     * return DEFAULT;
     *
     * // becomes
     * return getOrDefault(
     *         () -> a.b.c.detail,
     *         DEFAULT);
     * }</pre>
     */
    public static <T> T getOrDefault(CallChain<? extends T> callChain, T defaultValue) {
        // Only NullPointerException is caught, including one thrown deep inside a method the chain
        // calls. Any other exception reaches the caller.
        try {
            /*
             * We're intentionally catching a runtime exception.
             */
            T result = callChain.call();
            // the result itself may be nullable too
            return result != null ? result : defaultValue;
        } catch (NullPointerException ignored) {
            return defaultValue;
        }
    }

    /**
     * Returns {@code true} if the provided {@code CharSequence} is null or of length 0.
     */
    public static <T extends CharSequence> boolean isNullOrEmpty(T charSequence) {
        // A null sequence is treated as "". For example, null and "" give true, while " " gives
        // false.
        return (charSequence != null ? charSequence : "").length() == 0;
    }
}
