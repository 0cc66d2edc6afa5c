package dra.ervs.client

import org.funktionale.either.Either

// The manual focus value is read from camera config option 813.
suspend fun Ervs.getManualFocusResult(): Either<ErvsException, Int> {
    // Any error from reading the camera option is returned unchanged.
    return Ervs.getCameraConfigOption(813)
}
