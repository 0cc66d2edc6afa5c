/*
 * Applies the model's simulation mode: saves it to the edit controller's definition when one
 * exists, copies it to the welding info controller, then styles the popup.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SimulationMode
import dra.node.advanced.WeldingInfoController.WeldingStatusMode

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent

class SimulationModeAction(private val popup:WeldingControlPopup, private val isEditPlayer:SimpleBooleanProperty){
    suspend fun invoke(event:ActionEvent?){
        popup.editController?.let {
            // Stored as a boolean that is true only for ON, so OFF and null both save false.
            it.definition.value.weldingSimulationMode = (popup.model.simulationMode.value == SimulationMode.ON)
            it.saveDefinition(false)
        }

        popup.weldingInfoController.weldingSimulationMode.value = popup.model.simulationMode.value

        when(popup.weldingInfoController.weldingSimulationMode.value){
            SimulationMode.ON -> popup.setWeldingModeStyle(WeldingStatusMode.SIMULATION)
            SimulationMode.OFF -> popup.setWeldingModeStyle(WeldingStatusMode.WELDING)
            // A null mode gets the simulation style, like ON, so only OFF shows the welding style.
            null -> popup.setWeldingModeStyle(WeldingStatusMode.SIMULATION)
        }
    }
}
