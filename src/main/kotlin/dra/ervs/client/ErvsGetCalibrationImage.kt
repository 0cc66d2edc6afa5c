/*
 * Fetches the calibration image into a fixed-size byte buffer through the native call, and turns
 * that buffer into a JavaFX WritableImage.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import javafx.scene.image.WritableImage
import org.funktionale.either.Either

suspend fun getCalibrationImage(): Either<ErvsException, WritableImage> {
    val imageBufferSize = 921600
    val imageBuffer = ByteArray(imageBufferSize)
    val pImageBufferSize = intArrayOf(imageBufferSize)
    // Ervs.getImage reads the same buffer and size array only after the successOnZero check.
    return Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_Calibration_GetImage, 0, imageBuffer, pImageBufferSize) })
            .andThen { Either.right(Ervs.getImage(imageBuffer, pImageBufferSize)) }
}
