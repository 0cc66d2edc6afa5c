package dra.ervs.client

import org.funktionale.either.Either

/**
 * Defines a set object region
 *
 * @param x - top left corner x
 * @param y - top left corner y
 * @param w - width
 * @param h - height
 *
 * @return Either an [ErvsException] or modified [Boolean] value
 */
suspend fun Ervs.setBaseObject(
        x: Float
        , y: Float
        , w: Float
        , h: Float
): Either<ErvsException, Boolean> =
        Ervs.successOnZero(Ervs.response {
            // Coordinates are scaled to the 640x480 frame
            setBaseObjectRegion(
                    x / 640
                    , y / 480
                    , w / 640
                    , h / 480
            )
        })
