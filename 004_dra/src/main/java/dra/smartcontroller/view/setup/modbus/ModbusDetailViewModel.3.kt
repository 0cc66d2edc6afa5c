package dra.smartcontroller.view.setup.modbus

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.ModbusIoNoType
import dra.fx.fx
import javafx.collections.ObservableList
import tornadofx.FX
import tornadofx.get
import tornadofx.observable
import java.util.UUID

class ModbusDetailViewModel(
    val popupView : PopupView,
    private val modbusController : ModbusController,
    private val modbusType : ModbusType
) {

    private val viewModelList : ObservableList<ModbusSignalViewModel> = mutableListOf<ModbusSignalViewModel>().observable()

    private fun getMultiSignalViewModelList(id: UUID? = null) : List<List<ModbusSignalViewModel>> {
        // Drops sub-signals whose configId equals id, so a caller can leave out one group being
        // edited; with the default null, entries with a null configId are dropped.
        return viewModelList.map { it.multipleSignalViewModelList.filter { (it.configId.value != id) } }
    }

    suspend fun validateSignalName() : Boolean {
        val allSignalList = getOtherSignalList().toMutableList()

        val viewSignalList = getSignalViewModelList().map { it.signalName.value }.toMutableList()

        val viewMultiSignalList = getMultiSignalViewModelList().map { it -> it.map { it.signalName.value } }.filter { it.isNotEmpty() }

        val deviceIdList = modbusController.getModbusTitleList(modbusType).map { it.first }
        viewMultiSignalList.forEach { viewMultiSignalGroup ->
            viewSignalList.addAll(viewMultiSignalGroup)
            viewMultiSignalGroup.forEach { viewMultiSignal ->
                allSignalList.removeIf { signal -> (viewMultiSignal == signal.name) || (viewSignalList.contains(signal.name) && (deviceIdList.contains(signal.modbusConfigId))) }
            }
        }

        // Check Modbus signal name is empty
        if (viewSignalList.contains("")) {
            fx {
                popupView.warningMessage(template.get("MSG_SETUP_VAL_011"))
            }
            return false
        }

        val isDuplicatedList = mutableListOf<String>()
        // Check Modbus signal name duplicated
        if (allSignalList.isNotEmpty()) {
            allSignalList.forEach { allSignal ->
                val matchedName = viewSignalList.firstOrNull { view -> view == allSignal.name }

                // Empty names are skipped here because they were already rejected above.
                if (!matchedName.isNullOrEmpty()) {
                    isDuplicatedList.add("${modbusController.getModbusTitle(allSignal.modbusConfigId)}, ${allSignal.name}")
                }
            }
            val title = FX.messages["W_TP_02115_01"]
            val error = FX.messages["W_TP_02116_01"]
            if (checkFailedPopup(title, error, "Name", isDuplicatedList)) {
                return false
            }
        }

        // Modbus signal name duplicated in view
        if (viewSignalList.isEmpty()) return true

        viewSignalList.forEach{ viewSignal ->
            val duplicates = viewSignalList.filter { it == viewSignal && !isDuplicatedList.contains(it) }

            if (duplicates.size > 1) {
                isDuplicatedList.add(viewSignal)
            }
        }

        val title = FX.messages["W_TP_02115_01"]
        val error = FX.messages["W_TP_02116_01"]
        if (checkFailedPopup(title, error, "Name", isDuplicatedList)) {
            return false
        }
        return true
    }

    suspend fun validateSignalListSize(id: UUID? = null, addMultiSignalCount : Int = 0) : Boolean {
        var viewSignalSize = 0
        val otherSignalSize = getOtherSignalList().size

        // Multiple-type rows are left out because their sub-signals are counted from the
        // multi-signal lists below.
        viewSignalSize += getSignalViewModelList().filter { !(it.signalType.value as ModbusIoNoType).isMultipleModbus() }.size

        viewSignalSize += getMultiSignalViewModelList(id).map { it.size }.sum()
        // Counts the signals about to be added. Example: 90 other signals plus 9 in the view plus
        // 1 is 100 and passes; one more fails.
        viewSignalSize += if (addMultiSignalCount == 0) 1 else addMultiSignalCount
        if (otherSignalSize + viewSignalSize > 100) {
            val error = FX.messages["W_TP_01150_01"]
            popupView.warningMessage(error)
            return false
        } else {
            return true
        }
    }


}
