/*
 * On an action event, checks that the first Modbus signal is bound to a device extension with IO
 * info, showing a warning and a plain status circle when it is not.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.DeviceExtend
import dra.dsl.workcell.ModbusSignal
import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda12(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        // With no signals, nothing happens, and the circle keeps its last style.
        if (view.modbusSignals.isNotEmpty()) {
            val signal = (view.modbusSignals.get(0) as ModbusSignal).name
            val devices = view.robooInfo.deviceExtend.value as List<*>?
            // Look up the IO info of the device extension bound to the first signal
            val info = devices?.firstOrNull {
                (it as DeviceExtend.DeviceExtendInfo).ioName == signal
            }.let {
                (it as DeviceExtend.DeviceExtendInfo?)?.ioInfo
            }
            if (info == null) {
                view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_127"), true)
                // setAll replaces every style class, so an earlier "g" is removed here.
                view.fxSignalCircle.getStyleClass().setAll("status-circle")
            } else {
                view.fxSignalCircle.getStyleClass().setAll("status-circle", "g")
            }
        }
    }

}
