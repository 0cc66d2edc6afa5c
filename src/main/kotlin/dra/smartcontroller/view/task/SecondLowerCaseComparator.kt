/*
 * Sorts Triples by their second String, ignoring case by lowercasing. A null second value fails
 * the cast rather than sorting first.
 */
package dra.smartcontroller.view.task

class SecondLowerCaseComparator<T>: Comparator<T>{

    override fun compare(a: T?, b: T?): Int {
        return compareValues(((a as Triple<*, *, *>).second as String).toLowerCase(), ((b as Triple<*, *, *>).second as String).toLowerCase())
    }
}
