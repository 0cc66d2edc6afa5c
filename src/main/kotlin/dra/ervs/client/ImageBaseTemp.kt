/*
 * Fetches an image by delegating to getImageByType with type code 207.
 */
package dra.ervs.client

import javafx.scene.image.WritableImage
import org.funktionale.either.Either

internal suspend fun Ervs.getImageBaseTemp(): Either<ErvsException, WritableImage> {
    return c {
        getImageByType(207)
    }
}
