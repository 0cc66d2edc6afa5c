/*
 * Orders Triples by their String first values using compareValues, which puts null before any
 * string.
 */
package dra.smartcontroller.view.task

import kotlin.Triple

class TripleFirstComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        a as Triple<String, *, *>
        b as Triple<String, *, *>

        return compareValues(a.first, b.first)
    }
}
