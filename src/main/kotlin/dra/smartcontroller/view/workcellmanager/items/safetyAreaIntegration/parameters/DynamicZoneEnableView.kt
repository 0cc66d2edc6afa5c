/*
 * Shows a dynamic-zone item's safety input port and inside-zone detection output port, and checks
 * both against the controller's safety I/O configuration. bindData copies each port's message into
 * one of two text fields from the FXML layout. validate loads the configuration once, maps each
 * used port to its matching function slot, and checks that the slot is set for the role the item
 * needs. The input port is checked before the output port, and the first failure shows a warning
 * popup and ends the check.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.isInsideZoneOutputEnable
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.isSafetyZoneDynamicEnable
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView

import javafx.scene.Parent
import javafx.scene.control.TextField

class DynamicZoneEnableView : PropertyView<HasDynamicZone>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/dynamicZoneEnableView.fxml")

    /**
     * Shared popup used only to show the validation warnings.
     */
    private val popupView: PopupView by inject()

    private val fxSafetyIo: TextField by fxid()
    private val fxInsideZoneDetectionIo: TextField by fxid()

    /**
     * Suspends because the configuration comes from SafetyRepository. Returns true only when every
     * port that is in use passes. For example, input PORT_03_04 with inputFunction2 not set for
     * dynamic zones shows MSG_WORKCELL_VAL_189 and returns false, and the output port is never
     * checked.
     */
    suspend fun validate(item: HasDynamicZone): Boolean {
        // This single read serves both port checks.
        val safetyGeneralConfigs = SafetyRepository.safetyIoConfig()

        if (item.safetyIoInputPort != SafetyIoInputPort.NOT_USED) {
            // Each port pair maps to the function slot with the same pair index, so PORT_01_02
            // maps to 1 and PORT_15_16 maps to 8. Any value not listed falls to else and passes.
            val safetyZoneDynamicEnable = when(item.safetyIoInputPort){
                SafetyIoInputPort.PORT_01_02 -> safetyGeneralConfigs.inputFunction1.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_03_04 -> safetyGeneralConfigs.inputFunction2.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_05_06 -> safetyGeneralConfigs.inputFunction3.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_07_08 -> safetyGeneralConfigs.inputFunction4.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_09_10 -> safetyGeneralConfigs.inputFunction5.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_11_12 -> safetyGeneralConfigs.inputFunction6.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_13_14 -> safetyGeneralConfigs.inputFunction7.isSafetyZoneDynamicEnable
                SafetyIoInputPort.PORT_15_16 -> safetyGeneralConfigs.inputFunction8.isSafetyZoneDynamicEnable
                else -> true
            }
            if (!safetyZoneDynamicEnable){
                popupView.warningMessage(template["MSG_WORKCELL_VAL_189"])
                return false
            }
        }

        // Only reached when the input port passed its check or is NOT_USED.
        if (item.insideZoneDetectionPort != SafetyIoOutputPort.NOT_USED) {
            val insideZoneOutputEnable = when(item.insideZoneDetectionPort){
                SafetyIoOutputPort.PORT_01_02 -> safetyGeneralConfigs.outputFunction1.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_03_04 -> safetyGeneralConfigs.outputFunction2.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_05_06 -> safetyGeneralConfigs.outputFunction3.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_07_08 -> safetyGeneralConfigs.outputFunction4.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_09_10 -> safetyGeneralConfigs.outputFunction5.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_11_12 -> safetyGeneralConfigs.outputFunction6.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_13_14 -> safetyGeneralConfigs.outputFunction7.isInsideZoneOutputEnable
                SafetyIoOutputPort.PORT_15_16 -> safetyGeneralConfigs.outputFunction8.isInsideZoneOutputEnable
                else -> true
            }
            if (!insideZoneOutputEnable){
                popupView.warningMessage(template["MSG_WORKCELL_VAL_190"])
                return false
            }
        }
        return true
    }

    /**
     * validate reads the ports from the item, not from these text fields.
     */
    override fun bindData(item: HasDynamicZone) {
        fxSafetyIo.text = item.safetyIoInputPort.message
        fxInsideZoneDetectionIo.text = item.insideZoneDetectionPort.message
    }

}
