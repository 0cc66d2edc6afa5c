package dra.ervs.client

import dra.common.andThen

import org.funktionale.either.Either

/** Accuracy level option (120), truncated to an integer
 * @return Accuracy Level
 */
suspend fun Ervs.getAccuracyLevel() = withErvs {
    // Fractional value truncates toward zero, e.g. 2.9 becomes 2.
    getOption(120).andThen { Either.right(it.toInt()) }
}
