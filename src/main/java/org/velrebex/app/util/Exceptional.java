/*
 * Wraps either a value or a Throwable, so a result can carry a failure instead of throwing it. The
 * factories right and wrong build the two private subclasses. Callers test hasValue before reading
 * value or exception, since the other accessor returns null.
 */
package org.velrebex.app.util;

import lombok.ToString;

@ToString
public abstract class Exceptional<T> {

    /**
     * The private constructor lets only the nested Right and Wrong classes extend this type.
     */
    private Exceptional() {
    }

    public static <T> Exceptional<T> right(final T value) {
        return new Right<>(value);
    }

    public static <T> Exceptional<T> wrong(final Throwable exception) {
        return new Wrong<>(exception);
    }

    public abstract boolean hasValue();

    public abstract T value();

    public abstract Throwable exception();

    @ToString
    private static final class Right<T> extends Exceptional<T> {

        private final T value;

        Right(T value) {
            this.value = value;
        }

        @Override
        public boolean hasValue() {
            return true;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public Throwable exception() {
            return null;
        }

        @Override
        public int hashCode() {
            // A null value hashes to 31; otherwise the hash is 31 plus the value's hash, which
            // matches equals.
            return 31 + (value == null ? 0 : value.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Comparing classes keeps a Right from ever equalling a Wrong, even when both hold
            // null.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Right<?> other = (Right<?>) obj;
            return value == null ? other.value == null : value.equals(other.value);
        }
    }

    @ToString
    private static final class Wrong<T> extends Exceptional<T> {

        private final Throwable exception;

        Wrong(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean hasValue() {
            return false;
        }

        @Override
        public T value() {
            // A failed result has no value, so this is null. A Right holding null also returns
            // null, and only hasValue tells them apart.
            return null;
        }

        @Override
        public Throwable exception() {
            return exception;
        }

        @Override
        public int hashCode() {
            return 31 + (exception == null ? 0 : exception.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Wrong<?> other = (Wrong<?>) obj;
            return exception == null ? other.exception == null : exception.equals(other.exception);
        }
    }
}
