/*
 * Matches index-and-triple pairs whose triple equals the given one, using Triple's structural
 * equality.
 */
package dra.ervs.client

import java.util.function.Predicate

internal class EdgeIntensityFindFirstPredicate(
    private val triple: Triple<Int, Int, Int>,
) : Predicate<Pair<Int, Triple<Int, Int, Int>>> {
    override fun test(t: Pair<Int, Triple<Int, Int, Int>>): Boolean = t.second == triple
}
