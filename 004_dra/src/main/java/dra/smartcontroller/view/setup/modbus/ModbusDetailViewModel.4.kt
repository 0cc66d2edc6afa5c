package dra.smartcontroller.view.setup.modbus

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellPort
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.SharedInstance
import tornadofx.FX
import tornadofx.find
import tornadofx.get

class ModbusDetailViewModel {

    /**
     * An empty list of edited signals, including multi-signal groups, passes without a popup.
     * Otherwise the result is true only when checkFailedPopup reports no failure.
     */
    internal suspend fun validateAddressWithType(): Boolean {
        val allSignalList = getOtherSignalList().toMutableList()
        val viewSignalList = getSignalViewModelList().toMutableList()
        val viewMultiSignalList = getMultiSignalViewModelList()
        // Signals from each multi-signal group are checked together with the single signals.
        for (viewMultiSignalListItem in viewMultiSignalList) {
            viewSignalList.addAll(viewMultiSignalListItem)
            for (viewMultiSignal in viewMultiSignalListItem) {
                allSignalList.removeIf { it.signalName.value == viewMultiSignal.signalName.value }
            }
        }

        val isDuplicatedNameList = mutableListOf<Pair<String, List<String>>>()
        val isDuplicatedTypeList = mutableListOf<String>()
        val isDuplicatedAddressList = mutableListOf<String>()

        if (viewSignalList.isNotEmpty()) {
            for (viewSignal in viewSignalList) {
                // other signals sharing type, address and slave id
                val checkList = viewSignalList.filter {
                    it.signalName != viewSignal.signalName
                    && it.signalType.value == viewSignal.signalType.value
                    && it.signalAddress.value == viewSignal.signalAddress.value
                    && it.slaveId.value == viewSignal.slaveId.value
                }

                val typeAddressPairs = checkList.map { Pair(it.signalType.value, it.signalAddress.value) }
                // checkList already matches on type and address, so this holds exactly when
                // checkList is non-empty.
                if (typeAddressPairs.contains(Pair(viewSignal.signalType.value, viewSignal.signalAddress.value))) {

                    // skip signals already reported as part of an earlier duplicate group
                    val matchingNames = isDuplicatedNameList.map { it.second }.lastOrNull { subList ->
                        subList.contains(viewSignal.signalName.value)
                    }

                    // Each duplicate group is reported once, by its first member. For example, if
                    // A, B and C share type, address and slave id, A records (A, [B, C]), and B
                    // and C are then skipped because they appear in that list.
                    if (matchingNames.isNullOrEmpty()) {
                        isDuplicatedNameList.add(Pair(viewSignal.signalName.value, checkList.map { it.signalName.value }))
                        isDuplicatedTypeList.add(viewSignal.signalType.value.message)
                        // The address is shown as a whole number.
                        isDuplicatedAddressList.add(viewSignal.signalAddress.value.toInt().toString())
                    }
                }
            }
            return !checkFailedPopup(FX.messages["W_TP_02113_01"], FX.messages["W_TP_02114_01"], "TypeAddress", isDuplicatedNameList.map { it.first + ", " + it.second.joinToString() }, isDuplicatedTypeList, isDuplicatedAddressList)
        }
        return true
    }

    internal suspend fun checkWorkcellItem(successDelNames: List<String>) {
        // reset the Modbus ports of workcells that refer to deleted signal names
        val ioController = find<IoController>()
        for (workcellItem in ioController.engine.workCellManager.all()) {
            var isReset = false
            // Workcells without a port set are never changed.
            if (workcellItem is HasPortSet) {
                for (inputPort in workcellItem.portSet.inputPorts) {
                    if (inputPort.port is WorkcellPort.Modbus) {
                        val tempPort = inputPort.port as WorkcellPort.Modbus
                        if (successDelNames.contains(tempPort.name)) {
                            getLogger().info(Tag.UI.ScreenUpdate, "inputPort.port  = ${inputPort.port}")
                            (inputPort.port as WorkcellPort.Modbus).reset()
                            isReset = true
                        }
                    }
                }
                for (outputPort in workcellItem.portSet.outputPorts) {
                    if (outputPort.port is WorkcellPort.Modbus) {
                        val tempPort = outputPort.port as WorkcellPort.Modbus
                        if (successDelNames.contains(tempPort.name)) {
                            getLogger().info(Tag.UI.ScreenUpdate, "outputPort.port  = ${outputPort.port}")
                            (outputPort.port as WorkcellPort.Modbus).reset()
                            isReset = true
                        }
                    }
                }
                // The workcell is updated and disabled once, even when several of its ports were
                // reset. Workcells with no reset port are left as they are.
                if (isReset) {
                    SharedInstance.updateWorkcell(workcellItem)
                    val item = ioController.engine.workCellManager.currentWCI(workcellItem.id)
                    ioController.engine.workCellManager.disableAllWCI(workcellItem, item)
                }
            }
        }
    }
}
