package photoselector.util;

import java.util.Objects;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
public final class Preconditions {

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        // Throws a NullPointerException with no message; use the two-argument overload when the
        // failure needs explaining.
        Objects.requireNonNull(reference);
        return reference;
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference     an object reference
     * @param errorMessage  the exception message to use if the check fails.
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        // String.valueOf turns a null errorMessage into the text "null", so building the exception
        // itself cannot fail on it.
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
