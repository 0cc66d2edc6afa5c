package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleObjectProperty

class AnalogWeldingMachineEditView : BaseWorkcellItemEditView<AnalogWeldingMachine>() {

    // Clamps the model's non-blank min and max values into the allowed [min, max] range
    private fun checkAnalogSignalValueLimit(
        model: AnalogWeldingMachineAnalogSignalModel,
        min: SimpleObjectProperty<Double>,
        max: SimpleObjectProperty<Double>
    ) {
        if(model.min.value.isNotBlank()) {
            if(model.min.value.toDouble() < min.value) {
                // Limits are written back via Double.toString, so with limits 0 and 10, a min of
                // "-3" becomes "0.0".
                model.min.value = min.value.toString()
            }
            if(model.min.value.toDouble() > max.value) {
                model.min.value = max.value.toString()
            }
        }
        if(model.max.value.isNotBlank()) {

            if(model.max.value.toDouble() < min.value) {
                model.max.value = min.value.toString()
            }
            if(model.max.value.toDouble() > max.value) {
                model.max.value = max.value.toString()
            }

        }
    }

    /**
     * Internal convert port name to port number
     * Pattern: <port number>_Current or <port number>_Voltage, -1 for unknown names
     */
    internal fun portConvertStringToInt(port: String): Int {
        // Only ports 1 and 2 are recognised. Current and Voltage names share the same port number.
        return when(port) {
            "1_Current" -> 1
            "1_Voltage" -> 1
            "2_Current" -> 2
            "2_Voltage" -> 2
            else -> -1
        }
    }

    override suspend fun onBeforeDelete(item: AnalogWeldingMachine): Boolean {
        return true
    }
}
