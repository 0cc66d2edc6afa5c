package dra.smartcontroller.view.setup.frictionCalibration

/**
 * Equality and hashCode compare all nine lists element by element; nothing here checks that the
 * lists share a length.
 */
data class FrictionInfoResult(val positiveSpeedFactor1: List<Float>,
                              val positiveSpeedFactor2: List<Float>,
                              val positiveSpeedFactor3: List<Float>,
                              val positiveSpeedFactor4: List<Float>,
                              val negativeSpeedFactor1: List<Float>,
                              val negativeSpeedFactor2: List<Float>,
                              val negativeSpeedFactor3: List<Float>,
                              val negativeSpeedFactor4: List<Float>,
                              val temperatureInformation: List<Float>)
