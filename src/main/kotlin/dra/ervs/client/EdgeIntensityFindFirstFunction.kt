/*
 * Maps an index-and-triple pair to its integer index, dropping the triple.
 */
package dra.ervs.client

import java.util.function.Function

internal val edgeIntensityFindFirstFunction =
    Function<Pair<Int, Triple<Int, Int, Int>>, Int> { it.first }
