/*
 * Orders Triple<String, String, String> elements by their second component ignoring case, so
 * "Beta" and "beta" compare equal.
 */
package dra.smartcontroller.view

import java.util.Comparator

import kotlin.comparisons.compareValues

class SecondLowerCaseComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Triple<String, String, String>).second.toLowerCase(), (b as Triple<String, String, String>).second.toLowerCase())
    }
}
