/*
 * Reads one vision config option by number through ERVS_GetVisionConfigOption, giving either its
 * Float value or an ErvsException.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

internal suspend fun Ervs.getOptionResult(option: Int): Either<ErvsException, Float> =
        Ervs.response {
            Ervs.go(
                    ERVS_JNI::ERVS_GetVisionConfigOption,
                    option
            )
        }
