/*
 * Sorts Triples by their second value as a nullable String, with nulls first.
 */
package dra.smartcontroller.view.task

class SecondComparator<T>: Comparator<T>{

    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as Triple<*, *, *>).second as String?, (b as Triple<*, *, *>).second as String?)
    }
}
