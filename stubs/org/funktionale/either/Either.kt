// Stand-in for the funktionale library (org.funktionale.either), which no registry serves:
// only the members this program calls.
package org.funktionale.either

/** What Either and Disjunction share: which side holds the value. */
interface EitherLike {
    fun isLeft(): Boolean
    fun isRight(): Boolean
}

/** A value of one of two types: [Left] (by convention the failure) or [Right]. */
sealed class Either<out L, out R> : EitherLike {

    companion object {
        fun <L> left(left: L): Left<L, Nothing> = Left(left)
        fun <R> right(right: R): Right<Nothing, R> = Right(right)
    }

    data class Left<out L, out R>(val l: L) : Either<L, R>()
    data class Right<out L, out R>(val r: R) : Either<L, R>()

    override fun isLeft(): Boolean = this is Left
    override fun isRight(): Boolean = this is Right

    fun left(): LeftProjection<L, R> = LeftProjection(this)
    fun right(): RightProjection<L, R> = RightProjection(this)

    fun toDisjunction(): Disjunction<L, R> = when (this) {
        is Left -> Disjunction.Left(l)
        is Right -> Disjunction.Right(r)
    }

    /** The right value, or null when this is Left (the second part of destructuring). */
    operator fun component2(): R? = (this as? Right)?.r
}

/** The left side of an [Either]; shows the left value, or None when the Either is Right. */
class LeftProjection<out L, out R>(val e: Either<L, R>) {
    override fun toString(): String = if (e is Either.Left) "Left(${e.l})" else "None"
}

/** The right side of an [Either]. */
class RightProjection<out L, out R>(val e: Either<L, R>) {
    /** The right value; throws NoSuchElementException when the Either is Left. */
    fun get(): R = when (e) {
        is Either.Right -> e.r
        is Either.Left -> throw NoSuchElementException("Either.right.get on Left(${e.l})")
    }
}

/** Applies [f] to a right value; a left value passes through. */
fun <L, R, X> Either<L, R>.flatMap(f: (R) -> Either<L, X>): Either<L, X> = when (this) {
    is Either.Left -> Either.Left(l)
    is Either.Right -> f(r)
}

/** Maps a right value; a left value passes through. */
inline fun <L, R, X> Either<L, R>.map(f: (R) -> X): Either<L, X> = when (this) {
    is Either.Left -> Either.Left(l)
    is Either.Right -> Either.Right(f(r))
}
