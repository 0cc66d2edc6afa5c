package dra.node

/**
 * Sorts Triples by their String second element in descending order, by swapping a and b.
 */
internal class SecondDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as Triple<*, *, *>).second as String, (a as Triple<*, *, *>).second as String)
}
