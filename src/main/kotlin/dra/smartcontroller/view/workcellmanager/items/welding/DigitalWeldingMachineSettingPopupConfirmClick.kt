/*
 * Handles the confirm action of the welding machine setting popup. In read-only mode it only
 * closes the popup. Otherwise, while the loading indicator shows, it checks the display names,
 * runs validation, rebuilds and checks the addresses, then copies every row into the model's item
 * list, releases the rows and closes. A failed name or address check hides the loading indicator
 * and shows a warning, and the popup stays open.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.dsl.workcell.static_.peripherals.welding.DecimalPlace
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.logger.Tag

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

import tornadofx.get
import tornadofx.observableListOf

internal suspend fun DigitalWeldingMachineSettingPopup.confirmClick(
    enableConfirm: BooleanBinding,
    checkDisplayNameDuplicate: (InterfaceSettingItemModel, List<String>, Boolean) -> Boolean,
    interfaceSettingItemModel: InterfaceSettingItemModel,
    removeAddr: (InterfaceSettingItemModel, Boolean) -> Unit,
    checkAddr: (List<SettingValues>, List<SettingValues>, Boolean) -> Boolean,
    originItemList: List<SettingValues>,
    setAddr: (InterfaceSettingItemModel, Boolean) -> Unit,
    event: ActionEvent
) {
    if (readOnly.value) {
        closePopup()
        return
    }
    loading {
        // Only enabled rows take part in the duplicate name check, so a disabled row may repeat a
        // name.
        val displayNameList = listRowFragment.filter { it.enable.value }.map { it.displayName.value }
        if (checkDisplayNameDuplicate(interfaceSettingItemModel, displayNameList, isR2M)) {
            if (validate()) {
                // The model's current addresses are removed before checkAddr runs, and setAddr
                // registers them again after a successful save.
                removeAddr(interfaceSettingItemModel, isR2M)
                // Every row goes into this list whether it is enabled or not, carrying its name,
                // enable flag, byte, bit and data type.
                val addrList = observableListOf<SettingValues>()
                listRowFragment.forEach {
                    addrList.add(
                        SettingValues(
                            name = it.name.value,
                            enable = it.enable.value,
                            addrByte = it.addrByte.value,
                            addrBit = it.addrBit.value, dataType = it.dataType.value
                        )
                    )
                }
                if (checkAddr(interfaceSettingItemModel.itemList, addrList, isR2M)) {
                    // The dirty state is worked out from the original items and the rows before
                    // itemList is rewritten, but it is stored only at the end.
                    val modelDirty =
                        compareWithOrigin(originItemList, listRowFragment, interfaceSettingItemModel.isConfirm.value)
                    // With no rows, the existing items are left as they are.
                    if (listRowFragment.isNotEmpty())
                        interfaceSettingItemModel.itemList.clear()
                    listRowFragment.forEachIndexed { index: Int, it: DigitalWeldingMachineSettingFragment ->
                        interfaceSettingItemModel.itemList.add(it.parameters)
                        // Indexing by row works only because the list was cleared first: the item
                        // for row 0 is at index 0. A null digit becomes DecimalPlace.NONE.
                        with(interfaceSettingItemModel.itemList[index]) {
                            enable = it.enable.value
                            displayName = it.displayName.value
                            type = it.type.value
                            unit = it.unit.value
                            digit = it.digit.value ?: DecimalPlace.NONE
                            min = it.min.value
                            default = it.default.value
                            max = it.max.value
                            addrByte = it.addrByte.value
                            addrBit = it.addrBit.value
                            dataType = it.dataType.value
                            validDataSize = it.validDataSize.value
                        }
                    }
                    interfaceSettingItemModel.isConfirm.value = true
                    logger.info(Tag.UI.Common, "saved itemList -----")
                    interfaceSettingItemModel.itemList.forEach { logger.info(Tag.UI.Common, it.name) }
                    // Row listeners are detached and the rows are dropped, so the rows must be
                    // rebuilt before the popup can be used again.
                    listRowFragment.forEach { it.removeListener() }
                    listRowFragment.clear()
                    setAddr(interfaceSettingItemModel, isR2M)
                    interfaceSettingItemModel.isDirty.value = modelDirty
                    closePopup()
                } else {
                    loading.hide()
                    popupView.warningMessage(template["MSG_PROG_VAL_062", messages["W_TP_00739_01"]])
                }
            }
        } else {
            loading.hide()
            popupView.warningMessage(template["MSG_PROG_VAL_062", messages["W_TP_02204_01"]])
        }
    }
}
