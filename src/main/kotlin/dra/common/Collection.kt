/*
 * Small stateless helpers over lists and pairs, each standing alone; the only internal link is the
 * public compareWith starting its private recursive overload at index 0.
 */
package dra.common

infix fun <T> Pair<T, T>.contains(element: T): Boolean = first == element || second == element

/**
 * An empty list gives (null, emptyList()); otherwise the first element and the remainder.
 */
fun <T> List<T>.headAndTail(): Pair<T?, List<T>> =
    when (size) {
        0 -> Pair(null, emptyList())
        1 -> Pair(this.first(), emptyList())
        else -> Pair(this.firstOrNull(), this.subList(1, size))
    }

/**
 * Each element of list is paired with the first list2 match; unmatched elements are dropped, and
 * one list2 element may match several times.
 */
fun <T1, T2> joinBy2(list: List<T1>, list2: List<T2>, predicate: (T1, T2) -> Boolean) = list.mapNotNull { i1 ->
    list2.firstOrNull { i2 -> predicate(i1, i2) }?.let { Pair(i1, it) }
}

inline fun <T, U> List<out T>.mapFirstNotNull(map: (T) -> U?): U? {
    // The return inside the inlined lambda exits the whole function at the first non-null result.
    forEach { i -> map(i)?.let { return it } }
    return null
}

fun <T> List<out T>.isDuplicated() = distinct().size != size

/**
 * An empty list gives false; otherwise true only when no element is false.
 */
fun List<Boolean>.ands() = takeIf { isNotEmpty() }?.contains(false)?.not() ?: false

fun List<Boolean>.ors() = contains(true)

/**
 * Counts are ignored, so [1, 1, 2] and [2, 1] compare equal.
 */
fun compareListElements(a: List<Any>, b: List<Any>) = a.containsAll(b) && b.containsAll(a)

fun getNotMatchedElements(a: List<Any>, b: List<Any>) = a.filterNot { b.contains(it) }

fun <T> compareWith(left: List<T>, right: List<T>, compare: (l: T, r: T) -> Int): Int = compareWith(left, right, 0, compare)

// A null element or the end of a list ends the comparison; the shorter list sorts first.
private tailrec fun <T> compareWith(left: List<T>, right: List<T>, index: Int, compare: (l: T, r: T) -> Int): Int {
    val lh = left.getOrNull(index)
    val rh = right.getOrNull(index)
    return if (lh != null && rh != null) {
        val result = compare(lh, rh)
        // Equal elements move to the next index; [1, 2] against [1, 3] reaches index 1 and returns
        // compare(2, 3).
        if (result == 0) compareWith(left, right, index + 1, compare) else result
    } else if (lh == null && rh == null) 0 else if (lh == null && rh != null) -1 else if (lh != null && rh == null) 1 else compareWith(left, right, index + 1, compare)
}

fun <T> List<T>.tail(): List<T> = drop(1)

fun <T> T.prependTo(list: List<T>): List<T> = listOf(this) + list

/**
 * Throws on an empty list, unlike headAndTail.
 */
fun <T> List<T>.destructured() = Pair(first(), tail())

fun <T> Iterable<T>.skip(n: Int): List<T> = drop(n)

fun <T> Iterable<T>.limit(n: Int): List<T> = take(n)
