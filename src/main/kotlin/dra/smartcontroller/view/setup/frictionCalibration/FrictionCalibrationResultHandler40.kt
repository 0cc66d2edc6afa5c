/*
 * Forwards every nullable Boolean result unchanged to the calibration's resultCircle, always
 * paired with the same bound Circle.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.scene.shape.Circle

internal class FrictionCalibrationResultHandler40(private val circle: Circle, private val calibration: SetupFrictionCalibration): (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        calibration.resultCircle(result, circle)
    }

}
