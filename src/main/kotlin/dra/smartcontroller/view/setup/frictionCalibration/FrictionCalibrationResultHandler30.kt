/*
 * Calls resultCircle on the calibration with the received result, null or not, and the Circle
 * given at construction.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.scene.shape.Circle

internal class FrictionCalibrationResultHandler30(private val circle: Circle, private val calibration: SetupFrictionCalibration): (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        calibration.resultCircle(result, circle)
    }

}
