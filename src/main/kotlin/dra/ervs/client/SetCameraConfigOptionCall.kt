package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

/**
 * Set a specific camera config option
 *
 * @return Either an [ErvsException] or modified [Boolean] value
 */
suspend fun Ervs.setCameraConfigOption(
        type: Int
        , value1: Int
        , value2: Int
): Either<ErvsException, Boolean> =
        Ervs.successOnZero(Ervs.response {
            // Every camera setter shown routes here; type picks the option, value1 and value2
            // carry its arguments.
            Ervs.go(ERVS_JNI::ERVS_SetCameraConfig, type, value1, value2)
        })
