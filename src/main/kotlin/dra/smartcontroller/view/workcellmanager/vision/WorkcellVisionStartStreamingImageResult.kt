/*
 * Suspends on the Ervs client's image-input call and passes on its result, either an ErvsException
 * or a WritableImage.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs
import dra.ervs.client.ErvsException
import javafx.scene.image.WritableImage
import org.funktionale.either.Either

@Suppress("unused")
internal suspend fun imageResult(): Either<ErvsException, WritableImage> {
    return Ervs.getImageInput()
}
