/*
 * Extension helpers for the funktionale Either and Disjunction types that chain and combine
 * results while passing any Left through unchanged. On Either, map and andThen hand a Left back
 * through cast without running the mapper. The joinN functions check their arguments left to right
 * and return the first Left they find, or else one Right holding every right value in order. The
 * other helpers run suspend side effects, rewrite the error, or fold a result down to the left
 * type.
 */
@file:JvmName("FunktionalKt")

package dra.common

import org.funktionale.either.Disjunction
import org.funktionale.either.Either

/**
 * Only a Right runs mapper, so Right(3) with {it * 2} gives Right(6). A Left is returned as the
 * same object, with its right type widened.
 */
inline fun <L, R, R1> Either<L, R>.map(mapper: (R) -> R1): Either<L, R1> = when (this) {
    is Either.Left<L, R> -> this.cast()
    is Either.Right<L, R> -> Either.right(mapper(this.r))
}

/**
 * Here mapper returns an Either itself, so a Left it produces becomes the result without extra
 * nesting.
 */
inline fun <L, R, R1> Either<L, R>.andThen(mapper: (R) -> Either<L, R1>): Either<L, R1> = when (this) {
    is Either.Left<L, R> -> this.cast()
    is Either.Right<L, R> -> mapper(this.r)
}

// A Left carries no right value, so its right type can be widened freely.
@Suppress("UNCHECKED_CAST")
fun <L> Either.Left<L, *>.cast(): Either.Left<L, Nothing> = this as Either.Left<L, Nothing>

/**
 * A Left is rebuilt as a new Left with the same value, and mapper is never called.
 */
fun <L, R, R1> Disjunction<L, R>.andThen(mapper: (R) -> Disjunction<L, R1>): Disjunction<L, R1> = when (this) {
    is Disjunction.Left -> Disjunction.left(this.value)
    is Disjunction.Right -> mapper(this.value)
}

/**
 * dis2 is inspected only when dis1 is Right, so when both are Left the result carries dis1's
 * value. Right(1) and Right("a") give Right(1 to "a").
 */
fun <L, R1, R2> join2(dis1: Disjunction<L, R1>, dis2: Disjunction<L, R2>): Disjunction<L, Pair<R1, R2>> = when (dis1) {
    is Disjunction.Left -> Disjunction.left(dis1.value)
    is Disjunction.Right -> when (dis2) {
        is Disjunction.Left -> Disjunction.left(dis2.value)
        is Disjunction.Right -> Disjunction.right(dis1.value to dis2.value)
    }
}

/**
 * Uses the same first-Left rule as join2, applied to three arguments.
 */
fun <L, R1, R2, R3> join3(dis1: Disjunction<L, R1>, dis2: Disjunction<L, R2>, dis3: Disjunction<L, R3>): Disjunction<L, Triple<R1, R2, R3>> = when (dis1) {
    is Disjunction.Left -> Disjunction.left(dis1.value)
    is Disjunction.Right -> when (dis2) {
        is Disjunction.Left -> Disjunction.left(dis2.value)
        is Disjunction.Right -> when (dis3) {
            is Disjunction.Left -> Disjunction.left(dis3.value)
            is Disjunction.Right -> Disjunction.right(Triple(dis1.value, dis2.value, dis3.value))
        }
    }
}

/**
 * Uses the same first-Left rule and packs all four right values in argument order.
 */
fun <L, R1, R2, R3, R4> join4(dis1: Disjunction<L, R1>, dis2: Disjunction<L, R2>, dis3: Disjunction<L, R3>, dis4: Disjunction<L, R4>): Disjunction<L, Quadruple<R1, R2, R3, R4>> = when (dis1) {
    is Disjunction.Left -> Disjunction.left(dis1.value)
    is Disjunction.Right -> when (dis2) {
        is Disjunction.Left -> Disjunction.left(dis2.value)
        is Disjunction.Right -> when (dis3) {
            is Disjunction.Left -> Disjunction.left(dis3.value)
            is Disjunction.Right -> when (dis4) {
                is Disjunction.Left -> Disjunction.left(dis4.value)
                is Disjunction.Right -> Disjunction.right(Quadruple(dis1.value, dis2.value, dis3.value, dis4.value))
            }
        }
    }
}

// Returns the first Left found, otherwise a Right holding all right values in order.
fun <L, R> List<Disjunction<L, R>>.joinToFirstError(): Disjunction<L, List<R>> =
        firstOrNull { it.isLeft() }
                ?.let { error->
                    @Suppress("UNCHECKED_CAST")
                    Disjunction.left(
                            (error as Disjunction.Left<L, R>).value
                    )
                } ?: Disjunction.right(map { (it as Disjunction.Right<L, R>).value })

/**
 * op runs at most once and only for a Right. A Left is ignored and its value dropped.
 */
suspend inline fun <R> Disjunction<*, R>.forEachSuspend(op: suspend (R) -> Unit) =
    when(this) {
        is Disjunction.Left -> { }
        is Disjunction.Right -> op(this.value)
    }

/**
 * Only the left value is transformed. A Right keeps its value and takes the new left type.
 */
fun <L, L1, R> Disjunction<L, R>.mapError(mapper: (L) -> L1): Disjunction<L1, R> = when(this) {
    is Disjunction.Left -> Disjunction.left(mapper(this.value))
    is Disjunction.Right -> Disjunction.right(this.value)
}

// A Left carries no right value, so its right type can be widened freely.
@Suppress("UNCHECKED_CAST")
fun <L> Disjunction.Left<L, *>.cast(): Disjunction.Left<L, Nothing> = this as Disjunction.Left<L, Nothing>

/**
 * Every outcome yields an L: a Left returns its own value, and a Right is converted through
 * mapper.
 */
fun <L, R> Disjunction<L, R>.defaultError(mapper: (R) -> L): L = when(this) {
    is Disjunction.Left -> this.value
    is Disjunction.Right -> mapper(this.value)
}
