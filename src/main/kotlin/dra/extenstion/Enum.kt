/*
 * Cyclic enum stepping; next wraps last to first, previous first to last.
 */
package dra.extenstion

inline fun <reified T : Enum<T>> T.next(): T =
    enumValues<T>().run { get((ordinal + 1) % size) }

inline fun <reified T : Enum<T>> T.previous(): T =
    enumValues<T>().run { get(((ordinal - 1) % size).let { if (it < 0) size - 1 else it }) }
