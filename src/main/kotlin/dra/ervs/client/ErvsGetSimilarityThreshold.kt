/*
 * Reads option 116 and scales it by 100 with rounding, so 0.856 becomes 86.0.
 */
package dra.ervs.client

import dra.common.andThen
import org.funktionale.either.Either

suspend fun ervsGetSimilarityThreshold(): Either<ErvsException, Float> = Ervs.getOption(116)
        .andThen { similarityThreshold -> Either.right(Math.round(similarityThreshold.toFloat() * 100).toFloat()) }
