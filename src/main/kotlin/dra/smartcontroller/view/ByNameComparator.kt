/*
 * Orders string triples by their second element, case-sensitively.
 */
package dra.smartcontroller.view

import java.util.Comparator

import kotlin.Triple

class ByNameComparator : Comparator<Triple<String, String, String>> {
    override
    fun compare(a: Triple<String,String, String>, b: Triple<String,String, String>): Int {
        // Uppercase sorts before lowercase here, so "Zeta" precedes "alpha".
        return compareValues(a.second, b.second)
    }
}
