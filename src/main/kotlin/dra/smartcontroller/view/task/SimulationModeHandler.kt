/*
 * Applies the simulation mode chosen in the popup's model. When an edit controller exists, it
 * writes the mode into that definition and saves it. It then copies the mode to the welding info
 * controller and restyles the popup to match.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent

internal class SimulationModeHandler(
    private val popup : DigitalWeldingControlPopup,
    private val isEditPlayer : SimpleBooleanProperty
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") bool : ActionEvent) {
            // The saved flag is true only for mode ON, so both OFF and null save false.
            popup.editController?.let {
                it.definition.value.weldingSimulationMode = (popup.model.simulationMode.value == WeldingInfoController.SimulationMode.ON)
                it.saveDefinition(false)
            }
            popup.weldingInfoController.weldingSimulationMode.value = popup.model.simulationMode.value
            // A null mode gets the SIMULATION style, the same as ON; only OFF shows the WELDING
            // style.
            when (popup.weldingInfoController.weldingSimulationMode.value) {
                WeldingInfoController.SimulationMode.ON -> {
                    popup.setWeldingModeStyle(WeldingInfoController.WeldingStatusMode.SIMULATION)
                }
                WeldingInfoController.SimulationMode.OFF -> {
                    popup.setWeldingModeStyle(WeldingInfoController.WeldingStatusMode.WELDING)
                }
                null ->{
                    popup.setWeldingModeStyle(WeldingInfoController.WeldingStatusMode.SIMULATION)
                }
            }
    }
}
