package dra.ervs.client

import javafx.scene.image.WritableImage
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

/**
 * Get detection reference image
 */
suspend fun CoroutineScope.getBaseImage(): Either<ErvsException, WritableImage> =
    Ervs.getImageByType(202)
