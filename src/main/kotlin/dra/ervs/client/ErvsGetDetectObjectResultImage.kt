/*
 * Fetches the find-object result image: a JNI call fills a byte buffer, a zero status is required,
 * then the buffer and its size go to Ervs.getImage to build a WritableImage.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import javafx.scene.image.WritableImage
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.ervsGetDetectObjectResultImage(): Either<ErvsException, WritableImage> {
    val option = -1
    val option2 = -1
    // Sized width × height × 3 bytes, so it matches the count passed in pImageBufferSize.
    val buffer = ByteArray(Ervs.IMAGE_WIDTH * Ervs.IMAGE_HEIGHT * 3 * Byte.SIZE_BYTES)
    // The same count as the buffer, passed as a one-element array for the native call.
    val pImageBufferSize = intArrayOf(Ervs.IMAGE_WIDTH * Ervs.IMAGE_HEIGHT * 3)
    return Ervs.successOnZero(Ervs.response {
        Ervs.go(ERVS_JNI::ERVS_GetFindObjectResultImage, option, option2, buffer, pImageBufferSize) as Int
    }).andThen {
        Either.right(Ervs.getImage(buffer, pImageBufferSize))
    }
}
