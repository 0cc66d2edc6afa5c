/*
 * Passes the received nullable Boolean on to the calibration's resultCircle, always with the
 * Circle supplied at construction.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.scene.shape.Circle

internal class FrictionCalibrationResultHandler60(private val circle: Circle, private val calibration: SetupFrictionCalibration): (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        calibration.resultCircle(result, circle)
    }

}
