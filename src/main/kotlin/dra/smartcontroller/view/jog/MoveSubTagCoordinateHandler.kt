/*
 * Handles a change of coordinate string on the move sub-tab by switching the simulator's displayed
 * frame to match the coordinate name.
 */
package dra.smartcontroller.view.jog

import dra.extenstion.getCoordinateName
import dra.fx.fx

class MoveSubTagCoordinateHandler(private val controller : JogController) : (String?) -> Unit {
    override fun invoke(coordinateString: String?) {
        // The user axis is hidden first, so BASE, WORLD and any unmatched name all leave it
        // hidden.
        controller.jogSimulatorInstance.hideUserAxis()

        when(coordinateString?.getCoordinateName()) {
            "BASE" -> controller.jogSimulatorInstance.setBaseCoord()
            "USER" -> {
                // This checks moveSubTab instead of jogSubTag, and USER is applied only while that
                // tab's id is "tabTask".
                if(controller.moveSubTab.value.id == "tabTask") {
                    fx {
                        controller.updateUserCoordinate(coordinateString)
                    }
                }
            }
            "WORLD" -> controller.jogSimulatorInstance.setWorldCoord()
        }
    }
}
