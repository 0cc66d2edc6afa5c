/*
 * Grouping keyed by each string itself, so eachCount over [a, b, a] gives a=2, b=1.
 */
package dra.smartcontroller.view.workcellmanager.items

import kotlin.collections.Grouping

class IdentityGrouping(private val groupingBy: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = groupingBy.iterator()
    override fun keyOf(element: String): String = element

}
