/*
 * Compares Pairs by their first element converted to Int; other inputs throw ClassCastException.
 */
package dra.node.other

import java.util.Comparator

class PairFirstComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(
            ((a as Pair<*, *>).first as Number).toInt(),
            ((b as Pair<*, *>).first as Number).toInt()
    )
}
