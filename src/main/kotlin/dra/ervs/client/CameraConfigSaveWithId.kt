/*
 * Passes a job id to the native save-camera-config-with-ID call and returns its
 * successOnZero-mapped Either.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun Ervs.cameraConfigSaveWithId(jobId: Int): Either<ErvsException, Boolean> = c {
    response { go(ERVS_JNI::ERVS_SetCameraConfig_Save_With_ID, jobId) }.successOnZero()
}
