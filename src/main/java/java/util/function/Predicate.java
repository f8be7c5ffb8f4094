package java.util.function;

import j$.util.Objects;
import j$.util.function.b;
import j$.util.function.h;

/**
 * Every method below returns a new predicate and leaves this one unchanged.
 */
public interface Predicate<T> {

    /**
     * Evaluates this Predicate on the given argument
     * @param t the input argument
     * @return true If the input argument matches the predicate, otherwise false.
     */
    boolean test(T t);

    /**
     * Creates a negated Predicate that represents the logical negation of this Predicate
     * @return A Predicate that represents the logical negation of this Predicate
     */
    default Predicate<T> negate() {
        return new b(this);
    }

    /**
     * Creates a Predicate that represents the logical AND of this Predicate and another.
     * @param other a predicate that will be logically ANDed with this Predicate.
     * @return a Predicate that represents the logical AND of this Predicate and the other Predicate
     * @throws NullPointerException is no other Predicate is provided
     */
    default Predicate<T> and(Predicate<? super T> other) {
        // Null is rejected here, when the predicates are combined, so a missing operand fails at
        // once instead of on a later test call.
        Objects.requireNonNull(other);
        return new h(this, other, 0);
    }

    /**
     * Creates a Predicate that represents the logical OR of this Predicate and another.
     * @param other a predicate that will be logically ORed with this Predicate.
     * @return a Predicate that represents the logical OR of this Predicate and the other Predicate
     * @throws NullPointerException is no other Predicate is provided
     */
    default Predicate<T> or(Predicate<? super T> other) {
        // Same early null check as in and; this call and the one in and differ only in the last
        // argument passed to h.
        Objects.requireNonNull(other);
        return new h(this, other, 1);
    }

}
