/*
 * Fetches an image by delegating to getImageByType with type code 203.
 */
package dra.ervs.client

import javafx.scene.image.WritableImage
import org.funktionale.either.Either

internal suspend fun Ervs.getImageBaseWithInfo(): Either<ErvsException, WritableImage> {
    return c {
        getImageByType(203)
    }
}
