/*
 * Groups friction calibration output: four positive and four negative speed-factor lists plus
 * temperature readings, all floats.
 */
package dra.smartcontroller.view.setup.frictionCalibration

/**
 * Each list is stored by reference and stays mutable, so callers can keep adding samples; equality
 * compares all nine lists element by element.
 */
data class FrictionInfoResult(val positiveSpeedFactor1: MutableList<Float>,
                              val positiveSpeedFactor2: MutableList<Float>,
                              val positiveSpeedFactor3: MutableList<Float>,
                              val positiveSpeedFactor4: MutableList<Float>,
                              val negativeSpeedFactor1: MutableList<Float>,
                              val negativeSpeedFactor2: MutableList<Float>,
                              val negativeSpeedFactor3: MutableList<Float>,
                              val negativeSpeedFactor4: MutableList<Float>,
                              val temperatureInformation: MutableList<Float>)
