/*
 * Orders string triples by their second element, regardless of letter case.
 */
package dra.smartcontroller.view

import java.util.Comparator

import kotlin.Triple

class ByLowercaseNameComparator : Comparator<Triple<String, String, String>> {
    override
    fun compare(a: Triple<String,String, String>, b: Triple<String,String, String>): Int {
        // Example: "Apple" and "apple" compare as 0.
        return compareValues(a.second.toLowerCase(), b.second.toLowerCase())
    }
}
