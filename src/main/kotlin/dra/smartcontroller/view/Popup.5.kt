/*
 * Extension functions on PopupView that open and close weaving-setting and Modbus popups. Each
 * opener suspends in showPopup, passing a container pusher and a factory lambda that builds the
 * popup from the handle given as `it`. Weaving and Modbus detail popups use the full container,
 * while adding a predefined slave uses the floating one. Each closer force-closes every open popup
 * of one weaving type. The Modbus openers choose a view class from the runtime type of the item
 * view model.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.smartcontroller.view.setup.modbus.ModbusItemViewModel
import dra.smartcontroller.view.setup.modbus.ModbusModel
import dra.smartcontroller.view.setup.modbus.AddPredefinedRtuSlavePopup
import dra.smartcontroller.view.setup.modbus.AddPredefinedTcpSlavePopup
import dra.smartcontroller.view.setup.modbus.ModbusPredefinedRtuView
import dra.smartcontroller.view.setup.modbus.ModbusPredefinedTcpView
import dra.smartcontroller.view.setup.modbus.ModbusRtuView
import dra.smartcontroller.view.setup.modbus.ModbusRtuViewModel
import dra.smartcontroller.view.setup.modbus.ModbusTcpView
import dra.smartcontroller.view.setup.modbus.ModbusTcpViewModel
import dra.smartcontroller.view.setup.modbus.ModbusType
import dra.smartcontroller.view.setup.modbus.ModbusViewModel
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingCircularSettingPopup
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSinusoidalSettingPopup
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingZigzagSettingPopup
import java.util.UUID
import javafx.scene.Parent

fun PopupView.closeWeavingCircularSettingPopup() {
    // The matches are copied into a list before closing, so that forceClose cannot change the lazy
    // sequence still being walked over popups; with no match, nothing happens.
    popups.asSequence()
        .filterIsInstance<WeavingCircularSettingPopup>()
        .toList()
        .forEach { it.forceClose() }
}

/**
 * Forwards itemId and isNew unchanged and resolves to whatever showPopup returns once the popup
 * finishes.
 */
suspend fun PopupView.weavingZigzagSettingPopup(itemId: UUID, isNew: Boolean) =
    showPopup(fullContainerPusher) { WeavingZigzagSettingPopup(it, itemId, isNew) }

fun PopupView.closeWeavingZigzagSettingPopup() {
    popups.asSequence()
        .filterIsInstance<WeavingZigzagSettingPopup>()
        .toList()
        .forEach { it.forceClose() }
}

suspend fun PopupView.weavingSinusoidalSettingPopup(itemId: UUID, isNew: Boolean) =
    showPopup(fullContainerPusher) {
        WeavingSinusoidalSettingPopup(
            it,
            itemId,
            isNew,
        )
    }

fun PopupView.closeWeavingSinusoidalSettingPopup() {
    popups.asSequence()
        .filterIsInstance<WeavingSinusoidalSettingPopup>()
        .toList()
        .forEach { it.forceClose() }
}

/**
 * The parent argument is not passed to any of the views built here.
 */
suspend fun PopupView.modbusDetailPopup(modbusViewModel: ModbusViewModel, modbusItemViewModel: ModbusItemViewModel, parent: Parent) =
    showPopup(fullContainerPusher) {
        when (modbusItemViewModel) {
            is ModbusTcpViewModel -> if (modbusItemViewModel.userDefinedName.value.isEmpty()) {
                ModbusTcpView(it, modbusViewModel, modbusItemViewModel)
            } else {
                ModbusPredefinedTcpView(it, modbusViewModel, modbusItemViewModel)
            }
            is ModbusRtuViewModel -> if (modbusItemViewModel.userDefinedName.value.isEmpty()) {
                ModbusRtuView(it, modbusViewModel, modbusItemViewModel)
            } else {
                ModbusPredefinedRtuView(it, modbusViewModel, modbusItemViewModel)
            }
            else -> throw UnsupportedOperationException("Undefined Condition")
        }
    }

/**
 * Shown in the floating container, unlike the full-container detail popups, and resolves to the
 * pair the add view produces (a null model when cancelled).
 */
suspend fun PopupView.addPredefinedModbus(modbusType: ModbusType, modbusViewModel: ModbusViewModel, modbusItemViewModel: ModbusItemViewModel): Pair<ModbusModel?, Long> =
    showPopup(floatingContainerPusher) {
        // Only the item view model's type picks the popup here; modbusType is used only in the
        // error message.
        when (modbusItemViewModel) {
            is ModbusTcpViewModel -> AddPredefinedTcpSlavePopup(it, modbusViewModel, modbusItemViewModel)
            is ModbusRtuViewModel -> AddPredefinedRtuSlavePopup(it, modbusViewModel, modbusItemViewModel)
            else -> throw UnsupportedOperationException("Undefined Condition: $modbusType")
        }
    }
