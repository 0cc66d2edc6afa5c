/*
 * Forwards a nullable Boolean result, null included, to the calibration's resultCircle along with
 * the Circle bound at construction.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.scene.shape.Circle

internal class FrictionCalibrationResultHandler10(private val circle: Circle, private val calibration: SetupFrictionCalibration): (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        calibration.resultCircle(result, circle)
    }

}
