// Stand-in for the funktionale library (org.funktionale.either), which no registry serves:
// only the members this program calls.
package org.funktionale.either

/** A value of one of two types, right-biased: [Left] (by convention the failure) or [Right]. */
sealed class Disjunction<out L, out R> : EitherLike {

    companion object {
        fun <L> left(left: L): Left<L, Nothing> = Left(left)
        fun <R> right(right: R): Right<Nothing, R> = Right(right)

        // For calls that give both type arguments, e.g. left<String, Int>(..); calls without type
        // arguments take the forms above, which need no expected type.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @kotlin.internal.LowPriorityInOverloadResolution
        @JvmName("leftOf")
        fun <L, R> left(left: L): Left<L, R> = Left(left)

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @kotlin.internal.LowPriorityInOverloadResolution
        @JvmName("rightOf")
        fun <L, R> right(right: R): Right<L, R> = Right(right)
    }

    data class Left<out L, out R>(val value: L) : Disjunction<L, R>()
    data class Right<out L, out R>(val value: R) : Disjunction<L, R>()

    override fun isLeft(): Boolean = this is Left
    override fun isRight(): Boolean = this is Right

    /** The right value; throws NoSuchElementException when this is Left. */
    fun get(): R = when (this) {
        is Right -> value
        is Left -> throw NoSuchElementException("Disjunction.get on Left($value)")
    }

    /** The right value, or null when this is Left. */
    fun right(): R? = (this as? Right)?.value

    fun swap(): Disjunction<R, L> = when (this) {
        is Left -> Right(value)
        is Right -> Left(value)
    }

    /** Maps a right value; a left value passes through. */
    fun <X> map(f: (R) -> X): Disjunction<L, X> = when (this) {
        is Left -> Left(value)
        is Right -> Right(f(value))
    }

    fun <X> fold(fl: (L) -> X, fr: (R) -> X): X = when (this) {
        is Left -> fl(value)
        is Right -> fr(value)
    }
}

/** Applies [f] to a right value; a left value passes through. */
fun <X, L, R> Disjunction<L, R>.flatMap(f: (R) -> Disjunction<L, X>): Disjunction<L, X> = when (this) {
    is Disjunction.Left -> Disjunction.Left(value)
    is Disjunction.Right -> f(value)
}
