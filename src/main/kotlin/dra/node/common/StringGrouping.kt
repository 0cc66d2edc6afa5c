/*
 * Groups each string under itself as key, so eachCount() returns how many times every distinct
 * string occurs.
 */
package dra.node.common

import kotlin.collections.Grouping

class StringGrouping(private val source: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator() = source.iterator()
    override fun keyOf(element: String) = element
}
