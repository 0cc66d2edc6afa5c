/*
 * Sets option 120 to the accuracy level, converted to a float.
 */
package dra.ervs.client

import org.funktionale.either.Either

@Suppress("FunctionName")
suspend fun setAccuracyLevel(accuracyLevel: Int): Either<ErvsException, Boolean> =
    Ervs.setOption(120, accuracyLevel.toFloat())
