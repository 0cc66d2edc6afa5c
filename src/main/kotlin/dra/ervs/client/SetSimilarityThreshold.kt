package dra.ervs.client

import org.funktionale.either.Either

/**
 * Worked example: a threshold of 85 percent is passed to the native option as 0.85.
 */
@Suppress("DEPRECATION")
suspend fun Ervs.setSimilarityThreshold(similarityThreshold: Float): Either<ErvsException, Boolean> {
    // The threshold is given in percent; the native option expects a fraction
    val similarityThresholdValue = similarityThreshold / 100
    // 116: native option id of the similarity threshold
    return Ervs.setOption(116, similarityThresholdValue)
}
