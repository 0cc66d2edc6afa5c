/*
 * Wires the edit view's controls: the Modbus connect button and address picker depend on
 * loadState, while every robot and machine button depends on readyState, several also requiring a
 * per-button state flag joined with and. Each button's action either calls a view method or builds
 * a handler object with the view and invokes it with the event.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.touchArm

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

fun DoosanTurningCenterEditView.setUpControls() {
    btnModbusConnect.enableWhen(loadState)
    btnModbusConnect.actionFx { loadInputSignals(it) }

    modbusAddress.apply {
        items.bind(
            mutableListOf<Pair<String, String>>().apply {
                // The picker list is built once, when setup runs, from the configs for modelName,
                // pairing each user-defined name with its IP.
                ModbusPredefinedTcpRepository.modbusConfigs(modelName)
                    .forEach { add(Pair(it.userDefinedName, it.ip)) }
            }.asObservable()
        )
        bind(modbusAddressItem)
        applySidePopup(messages["W_TP_01393_01"])
        actionFx { LoadModbusConfigs(this@setUpControls)(this) }
    }


    btnRobotOnline.enableWhen(readyState)
    btnRobotOnline.touchArm()
    btnRobotOnline.actionFx { SetRonlIoOutput(this)(it) }

    btnRobotInsideofMachine.enableWhen(readyState)
    btnRobotInsideofMachine.touchArm()
    btnRobotInsideofMachine.actionFx { SetRinIoOutput(this)(it) }

    // Door open is clickable only while both readyState and btnMCOpenState are true.
    btnMCDoor_Open.enableWhen(readyState.and(btnMCOpenState))
    btnMCDoor_Open.actionFx { setRdoSignalOutput(it) }

    btnMCDoo_Close.enableWhen(readyState.and(btnMCCloseState))
    btnMCDoo_Close.actionFx { setRdcSignalOutput(it) }

    btnProgramStart.enableWhen(readyState)
    btnProgramStart.actionFx { setMstSignalOutput(it) }

    btnChuck_Lh_Open.enableWhen(readyState)
    btnChuck_Lh_Open.actionFx { setMcuSignalOutput(it) }

    btnChuck_Lh_Close.enableWhen(readyState)
    btnChuck_Lh_Close.actionFx {
        var mclISignal = ""
        // The last signal whose name contains MCL_I wins; with no match, mclISignal stays empty
        // and the lookup below searches deviceExtend for that empty name.
        modbusSignals.forEach {
            if (it.name.contains("MCL_I")) mclISignal = it.name
        }
        val result =
            robooInfo.deviceExtend.value.find {
                it.ioName == mclISignal
            }?.ioInfo
        // Toggle: a current value of 0 sends 1, while any other value or no matching entry sends
        // 0.
        if (result?.toInt() == 0) io.engine.client.sendSetModbusIoOutput(mclISignal, 1)
        else io.engine.client.sendSetModbusIoOutput(mclISignal, 0)
    }

    btnLhSpindle_clean.enableWhen(readyState.and(btnProgramStartState))
    btnLhSpindle_clean.actionFx { DoosanTurningCenterEditViewAbw1Toggle(this)(it) }

    btnLhChuckClose.enableWhen(readyState)
    btnLhChuckClose.actionFx { DoosanTurningCenterEditViewM355fToggle(this)(it) }

    btnLhChuckOpen.enableWhen(readyState)
    btnLhChuckOpen.actionFx { DoosanTurningCenterEditViewM356fToggle(this)(it) }

    btnTailstockForward.enableWhen(readyState.and(btnTailstockForwardState))
    btnTailstockForward.actionFx { DoosanTurningCenterEditViewMtadToggle(this)(it) }

    btnTailstockBackward.enableWhen(readyState.and(btnTailstockBackwardState))
    btnTailstockBackward.actionFx { SetMtrtIoOutput(this)(it) }

}
