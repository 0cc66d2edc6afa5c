/*
 * Passes each reported speed to the controller's setRobotSpeed, narrowed to Float, inside an fx
 * block.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx

internal class CobosolSpeedListener(private val controller: CobosolController) : (Double) -> Unit {
    override operator fun invoke(speed: Double) {
        fx { controller.setRobotSpeed(speed.toFloat()) }
    }
}
