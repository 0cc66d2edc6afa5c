package dra.ervs.client

import dra.common.andThen
import dra.common.map
import org.funktionale.either.Either

/**
 * A failed minimum read is returned as is, and the maximum is never read.
 */
internal suspend fun cameraManualGainRange(): Either<ErvsException, Pair<Int, Int>> {
    // 810 holds the camera's minimum, 808 its maximum
    val min = Ervs.getCameraConfigOption(810)
            .andThen { min ->
                Ervs.getCameraConfigOption(808)
                        .map { min to it }
            }
            .map { minmax ->
                // MIN_VALUE / MAX_VALUE mean "no default set": fall back to the camera's own limit
                val min = if (Ervs.DEFAULT_MANUAL_GAIN_MIN == Int.MIN_VALUE) minmax.first
                else Ervs.DEFAULT_MANUAL_GAIN_MIN
                // Each bound falls back separately, so one set default can pair with the camera's
                // other limit.
                val max = if (Ervs.DEFAULT_MANUAL_GAIN_MAX == Int.MAX_VALUE) minmax.second
                else Ervs.DEFAULT_MANUAL_GAIN_MAX
                min to max
            }
    return min
}
