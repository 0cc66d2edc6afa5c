package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.isDuplicated
import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineEditView: BaseWorkcellItemEditView<WeldingMachine>() {

    // Validates the output and input ports and their voltage and current ranges.
    // Shows a warning and returns false on the first failed check.
    override suspend fun onBeforeSave(isNew: Boolean, item: WeldingMachine): Boolean {

        // Ports whose code is "NONE", or that are disabled, are left out of every port-number
        // check below.
        val isEnabledOutputPort: (PortInfo) -> Boolean = { outputPort ->
            outputPort.code != "NONE" &&
                    outputPort.enable
        }
        // This is a lazy sequence, so each toList below runs the enabled filter over outputPorts
        // again. The digital and analog lists both start from the same enabled ports.
        val enabledOutputPorts = item.outputPorts.asSequence()
            .filter(isEnabledOutputPort)

        // The match is by substring, so any code containing "DO" counts as digital. A code that
        // contains both "DO" and "AO" would land in both lists.
        val isDigitalOutputPort: (PortInfo) -> Boolean = { outputPort ->
            outputPort.code.contains("DO")
        }
        val digitalOutputPortNumber: (PortInfo) -> Int = { it.number }
        val enabledDigitalOutputPorts = enabledOutputPorts
            .filter(isDigitalOutputPort)
            .map(digitalOutputPortNumber)
            .toList()

        // An enabled port numbered -1 is rejected before the duplicate check, so two -1 entries
        // are reported as this error rather than as a duplicate.
        if (enabledDigitalOutputPorts.contains(-1)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_037"))
            return false
        }
        // Duplicates are checked only within the digital list. A digital port and an analog port
        // may share a number because the two lists are checked separately.
        if (isDuplicated(enabledDigitalOutputPorts)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return false
        }

        val isAnalogOutputPort: (PortInfo) -> Boolean = { outputPort ->
            outputPort.code.contains("AO")
        }
        val analogOutputPortNumber: (PortInfo) -> Int = { it.number }
        val enabledAnalogOutputPorts = enabledOutputPorts
            .filter(isAnalogOutputPort)
            .map(analogOutputPortNumber)
            .toList()

        if (enabledAnalogOutputPorts.contains(-1)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_037"))
            return false
        }
        if (isDuplicated(enabledAnalogOutputPorts)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return false
        }

        if (item.outputVoltageInclination.isBlank() || item.outputCurrentInclination.isBlank()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", messages["W_TP_01971_01"]))
            return false
        }

        if (item.outputVoltageOffset.isBlank() || item.outputCurrentOffset.isBlank()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", messages["W_TP_00502_01"]))
            return false
        }

        if (item.outputVoltageMin.isBlank() || item.outputVoltageMax.isBlank() ||
            item.outputCurrentMin.isBlank() || item.outputCurrentMax.isBlank()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", messages["W_TP_00392_01"]))
            return false
        }

        // A reversed range is reported with VAL_151 before the equal-bounds case is checked, so
        // each failure gets its own message.
        if (item.outputVoltageMin.toDouble() > item.outputVoltageMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }
        // Equal bounds are rejected as well, so every range must be strictly increasing. This
        // keeps max - min above zero for the offset check.
        if (item.outputVoltageMin.toDouble() == item.outputVoltageMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_157", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }

        if (item.outputCurrentMin.toDouble() > item.outputCurrentMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }
        if (item.outputCurrentMin.toDouble() == item.outputCurrentMax.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_157", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                    messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                )
            )
            return false
        }

        // The offset may not exceed the span of the range. For example, with min 0 and max 40, an
        // offset of 40 passes and 45 is rejected.
        if (item.outputVoltageOffset.toDouble() > item.outputVoltageMax.toDouble() - item.outputVoltageMin.toDouble()) {
            popupView.warningMessage(
                template.get("MSG_WORKCELL_VAL_184")
            )
            return false
        }

        if (item.outputCurrentOffset.toDouble() > item.outputCurrentMax.toDouble() - item.outputCurrentMin.toDouble()) {
            popupView.warningMessage(
                template.get("MSG_WORKCELL_VAL_184")
            )
            return false
        }

        // Inputs use the same rule as outputs: "NONE" or disabled ports are ignored.
        val isEnabledInputPort: (PortInfo) -> Boolean = { inputPort ->
            inputPort.code != "NONE" &&
                    inputPort.enable
        }
        val enabledInputPorts = item.inputPorts.asSequence()
            .filter(isEnabledInputPort)

        val isAnalogInputPort: (PortInfo) -> Boolean = { inputPort ->
            inputPort.code.contains("AI")
        }
        val analogInputPortNumber: (PortInfo) -> Int = { it.number }
        val enabledAnalogInputPorts = enabledInputPorts
            .filter(isAnalogInputPort)
            .map(analogInputPortNumber)
            .toList()

        // Only analog input numbers are validated here. No digital input list is built.
        if (enabledAnalogInputPorts.contains(-1)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_037"))
            return false
        }
        if (isDuplicated(enabledAnalogInputPorts)) {
            popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return false
        }

        // Index 0 gates the input voltage fields and index 1 the current fields. This expects
        // inputPorts to hold at least two entries. Only the enable flag is checked here, not
        // whether the code is "NONE".
        if (item.inputPorts[0].enable) {
            if (item.inputVoltageInclination.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_01971_01"]))
                return false
            }

            if (item.inputVoltageOffset.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00502_01"]))
                return false
            }

            if (item.inputVoltageMin.isBlank() || item.inputVoltageMax.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00392_01"]))
                return false
            }

            if (item.inputVoltageMin.toDouble() > item.inputVoltageMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_151", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }
            if (item.inputVoltageMin.toDouble() == item.inputVoltageMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_157", messages["W_TP_00941_01"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }

            if (item.inputVoltageOffset.toDouble() > item.inputVoltageMax.toDouble() - item.inputVoltageMin.toDouble()) {
                popupView.warningMessage(
                    template.get("MSG_WORKCELL_VAL_184")
                )
                return false
            }
        }

        // The current fields are validated only when the second input port is enabled. They are
        // checked independently of the voltage block above.
        if (item.inputPorts[1].enable) {
            if (item.inputCurrentInclination.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_01971_01"]))
                return false
            }

            if (item.inputCurrentOffset.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00502_01"]))
                return false
            }

            if (item.inputCurrentMin.isBlank() || item.inputCurrentMax.isBlank()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_149", messages["W_TP_00392_01"]))
                return false
            }

            if (item.inputCurrentMin.toDouble() > item.inputCurrentMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_151", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }
            if (item.inputCurrentMin.toDouble() == item.inputCurrentMax.toDouble()) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_157", messages["W_TP_00170_02"] + " " + messages["W_TP_00392_01"],
                        messages["W_TP_00427_01"], messages["W_TP_00419_01"]
                    )
                )
                return false
            }

            // Same span rule as the output offsets. With min 10 and max 30, an offset up to 20 is
            // accepted.
            if (item.inputCurrentOffset.toDouble() > item.inputCurrentMax.toDouble() - item.inputCurrentMin.toDouble()) {
                popupView.warningMessage(
                    template.get("MSG_WORKCELL_VAL_184")
                )
                return false
            }
        }

        // Reached only when every check passed, so the item may be saved.
        return true
    }

}
