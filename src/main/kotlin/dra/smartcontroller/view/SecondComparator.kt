/*
 * Orders elements, which must be Triple<String, String, String>, by their second component in
 * natural String order.
 */
package dra.smartcontroller.view

import java.util.Comparator

import kotlin.comparisons.compareValues

class SecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Triple<String, String, String>).second, (b as Triple<String, String, String>).second)
    }
}
