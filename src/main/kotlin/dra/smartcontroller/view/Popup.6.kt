/*
 * Adds PopupView helpers for Modbus setup popups: one dismisses every open popup of eight Modbus
 * types, the other opens the multiple-signal editor and waits for its result. Both suspend, so
 * callers must run them in a coroutine.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.smartcontroller.view.setup.modbus.AddPredefinedRtuSlavePopup
import dra.smartcontroller.view.setup.modbus.AddPredefinedTcpSlavePopup
import dra.smartcontroller.view.setup.modbus.DuplicatedSignalPopup
import dra.smartcontroller.view.setup.modbus.EditMultipleSignalPopup
import dra.smartcontroller.view.setup.modbus.ModbusDetailViewModel
import dra.smartcontroller.view.setup.modbus.ModbusMultipleSignalModel
import dra.smartcontroller.view.setup.modbus.ModbusPredefinedRtuView
import dra.smartcontroller.view.setup.modbus.ModbusPredefinedTcpView
import dra.smartcontroller.view.setup.modbus.ModbusRtuView
import dra.smartcontroller.view.setup.modbus.ModbusSignalViewModel
import dra.smartcontroller.view.setup.modbus.ModbusTcpView

// Closes every open Modbus popup; duplicated-signal popups are answered with false.
suspend fun PopupView.closeModbusPopups() {
    // Each pass filters popups by one type and copies the matches with toList, so the loop walks a
    // fixed snapshot even if closing a popup alters popups.
    popups.asSequence().filterIsInstance<EditMultipleSignalPopup>().toList().forEach { it.forceClose() }
    // Channel.send is itself a suspend call and can wait for a receiver, which is why this
    // function is suspend.
    popups.asSequence().filterIsInstance<DuplicatedSignalPopup>().toList().forEach { it.channel.send(false) }
    popups.asSequence().filterIsInstance<ModbusTcpView>().toList().forEach { it.forceClose() }
    popups.asSequence().filterIsInstance<ModbusPredefinedTcpView>().toList().forEach { it.forceClose() }
    popups.asSequence().filterIsInstance<ModbusRtuView>().toList().forEach { it.forceClose() }
    popups.asSequence().filterIsInstance<ModbusPredefinedRtuView>().toList().forEach { it.forceClose() }
    popups.asSequence().filterIsInstance<AddPredefinedTcpSlavePopup>().toList().forEach { it.forceClose() }
    popups.asSequence().filterIsInstance<AddPredefinedRtuSlavePopup>().toList().forEach { it.forceClose() }
}

/**
 * Shows the popup in floatingContainerPusher and returns its ModbusMultipleSignalModel result (null when closed).
 */
suspend fun PopupView.editMultipleSignalPopup(
    signalViewModel: ModbusSignalViewModel,
    modbusDetailViewModel: ModbusDetailViewModel,
): ModbusMultipleSignalModel? = showPopup(floatingContainerPusher) {
    // The value showPopup hands to this lambda becomes the popup's first constructor argument.
    EditMultipleSignalPopup(it, signalViewModel, modbusDetailViewModel)
}
