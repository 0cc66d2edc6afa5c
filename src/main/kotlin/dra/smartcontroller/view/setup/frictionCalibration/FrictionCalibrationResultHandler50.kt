/*
 * Relays a nullable Boolean result, null included, to resultCircle on the calibration together
 * with its fixed Circle.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.scene.shape.Circle

internal class FrictionCalibrationResultHandler50(private val circle: Circle, private val calibration: SetupFrictionCalibration): (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        calibration.resultCircle(result, circle)
    }

}
