/*
 * Reads an image of the given type via ERVS_GetImage and, only if the status passes successOnZero,
 * converts the buffer into a WritableImage.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import javafx.scene.image.WritableImage
import org.funktionale.either.Either

internal suspend fun Ervs.getImageByType(type: Int): Either<ErvsException, WritableImage> {
    return c {
        val buffer = ByteArray(921600)
        // Carries the buffer capacity into the call.
        val pImageBufferSize = intArrayOf(buffer.size)

        Ervs.successOnZero(Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_GetImage, type, 0, buffer, pImageBufferSize)
        }).andThen { _ ->
            Either.right(Ervs.getImage(buffer, pImageBufferSize))
        }
    }
}
