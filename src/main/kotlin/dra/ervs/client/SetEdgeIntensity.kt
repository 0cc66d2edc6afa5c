package dra.ervs.client

import dra.common.cast

import org.funktionale.either.Either

/**
 * Looks up the option values for the given edge intensity and applies them to
 * options 104, 106 and 107, stopping at the first failure.
 */
internal suspend fun setEdgeIntensity(edgeIntensity: Int): Either<ErvsException, Boolean> {
    // If several entries share the intensity, only the first is used.
    val intensityRange = Ervs.edgeIntensities.stream()
            .filter { it.first.toInt() == edgeIntensity }
            .map { it.second }
            .findFirst()

    // An intensity with no entry in edgeIntensities fails before any option is written.
    if (!intensityRange.isPresent) {
        return Either.left(ErvsIllegalArgumentException())
    }

    return when (val firstResult = Ervs.setOption(104, intensityRange.get().first.toFloat())) {
        is Either.Left -> firstResult.cast()
        is Either.Right -> when (val secondResult = Ervs.setOption(106, intensityRange.get().second.toFloat())) {
            is Either.Left -> secondResult.cast()
            is Either.Right -> Ervs.setOption(107, intensityRange.get().third.toFloat())
        }
    }
}
