package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.isDuplicated
import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import tornadofx.get

class AnalogWeldingMachineEditView : BaseWorkcellItemEditView<AnalogWeldingMachine>() {
    val analogOutputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    val analogOutputWFSpeedModel = AnalogWeldingMachineAnalogSignalModel()
    val analogInputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    val analogInputCurrentModel = AnalogWeldingMachineAnalogSignalModel()

    // Validates the analog signals and output ports, then refreshes the error flag
    // of the welding conditions that belong to this machine.
    override suspend fun onBeforeSave(isNew: Boolean, item: AnalogWeldingMachine): Boolean {
        // Each model is paired with a fixed index that picks its label below, so reordering this
        // list mislabels the warnings.
        sequenceOf(
            analogOutputVoltageModel to 0,
            analogOutputWFSpeedModel to 1,
            analogInputVoltageModel to 2,
            analogInputCurrentModel to 3
        ).forEach { (sub, index) ->
            val classification = when (index) {
                0 -> "%s %s".format(messages["W_TP_00149_01"], messages["W_TP_00941_01"])
                1 -> "%s %s".format(messages["W_TP_00149_01"], messages["W_TP_02220_01"])
                2 -> "%s %s".format(messages["W_TP_01973_01"], messages["W_TP_00941_01"])
                3 -> "%s %s".format(messages["W_TP_01973_01"], messages["W_TP_00170_02"])
                else -> ""
            }

            // A port value of "Port" is rejected for every signal, whether enabled or not.
            if(sub.port.value == "Port") {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_051", classification))
                return false
            }

            // Disabled signals skip all range checks, so blank or unordered bounds are accepted
            // for them.
            if(sub.portEnable.value) {
                if(sub.valueForMin.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02203_01"]}")
                    )
                    return false
                }
                if(sub.min.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02218_01"]}")
                    )
                    return false
                }
                if(sub.valueForMax.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02217_01"]}")
                    )
                    return false
                }
                if(sub.max.value.isNullOrBlank()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_149",
                            "$classification ${messages["W_TP_02219_01"]}")
                    )
                    return false
                }
                if(sub.valueForMin.value.toDouble() > sub.valueForMax.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_151",
                            classification,messages["W_TP_02203_01"],
                            messages["W_TP_02217_01"])
                    )
                    return false
                } else if(sub.valueForMin.value.toDouble() == sub.valueForMax.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_157",
                            classification,messages["W_TP_02203_01"],
                            messages["W_TP_02217_01"])
                    )
                    return false
                }
                if(sub.min.value.toDouble() > sub.max.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_151",
                            classification,messages["W_TP_02218_01"],
                            messages["W_TP_02219_01"])
                    )
                    return false
                } else if(sub.min.value.toDouble() == sub.max.value.toDouble()) {
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_157",
                            classification,messages["W_TP_02218_01"],
                            messages["W_TP_02219_01"])
                    )
                    return false
                }
            }
        }

        // Only output ports 2 to 6 are checked for enabled-without-number, and the list needs at
        // least seven entries or indexing throws.
        listOf(item.outputPorts[2],
            item.outputPorts[3],
            item.outputPorts[4],
            item.outputPorts[5],
            item.outputPorts[6]).forEach {
            if (it.enable && it.portNum == -1) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_051", it.portName))
                return false
            }
        }

        // Duplicates are checked per signal type, so a digital and an analog output may share a
        // number; unassigned ports (-1) never count as duplicates.
        item.outputPorts.asSequence()
            .filter { it.enable }.apply {
                this.filter {
                    it.signalType == SignalTypes.DigitalOutput
                            &&
                            it.portNum != -1
                }.map {
                    it.portNum
                }.toList().apply {
                    if (isDuplicated(this)) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_036"))
                        return false
                    }
                }

                this.filter {
                    it.signalType == SignalTypes.AnalogOutput
                            &&
                            it.portNum != -1
                }.map {
                    it.portNum
                }.toList().apply {
                    if (isDuplicated(this)) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_036"))
                        return false
                    }
                }
            }

        // New items skip the condition refresh below.
        if(isNew) { return true }

        getIo().engine.workCellManager.childAll()
            .filter {
                it is AnalogWeldingConditionItem
                        &&
                        it.weldingMachineId == item.id
            }
            .apply {
                this.forEach { _wc ->
                    val wc = _wc as AnalogWeldingConditionItem
                    // Read-only conditions keep their current error flag.
                    if (wc.isReadOnly) return@forEach
                    // Bounds are inclusive and come from the saved item rather than the edit
                    // models; with min 10 and max 30, a target of 30 is fine and 31 is an error.
                    val isError = (item.analogOutputVoltage.min.toDouble() > wc.voltageTarget.toDouble() ||
                            item.analogOutputVoltage.max.toDouble() < wc.voltageTarget.toDouble()) or
                            (item.analogOutputWFSpeed.min.toDouble() > wc.wfSpeedTarget.toDouble() ||
                            item.analogOutputWFSpeed.max.toDouble() < wc.wfSpeedTarget.toDouble())

                    // The condition is written only when its flag changes, and its update time is
                    // left as is.
                    if(wc.hasError != isError) {
                        wc.hasError = isError
                        getIo().engine
                            .workCellManager
                            .childUpdateWithOutUpdateTime(wc)
                    }
                }
            }
        return true
    }
}
