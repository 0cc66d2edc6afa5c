/*
 * Gets the camera configuration value for the given option type from the native library through
 * Ervs.response.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun getCameraConfigOption(type: Int): Either<ErvsException, Int> {
    return Ervs.response { Ervs.go(ERVS_JNI::ERVS_GetCameraConfig, type) }
}
