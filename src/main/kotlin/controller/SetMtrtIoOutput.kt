/*
 * Toggles the Modbus output whose signal name contains MTRT_I: reads that signal's current state
 * from the robot's device-extend data and sends the opposite value through the engine client.
 */
package controller

import javafx.event.ActionEvent

class SetMtrtIoOutput(private val owner: DoosanTurningCenterEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        var mtrtISignal: String = ""
        // If several signal names contain MTRT_I, the last one in the list is used.
        owner.modbusSignals.forEach {
            if(it.name.contains("MTRT_I")){
                mtrtISignal = it.name
            }
        }

        // A signal with no entry yields null, which takes the same branch as 1, so 0 is written.
        val value =
            owner.robooInfo.deviceExtend.value.firstOrNull { it.ioName == mtrtISignal }?.ioInfo

        // Toggle: write 1 only when the current state reads 0, otherwise write 0
        if(value == null || value != 0){
            owner.io.engine.client.sendSetModbusIoOutput(
                mtrtISignal,
                0
            )
        }else{
            owner.io.engine.client.sendSetModbusIoOutput(
                mtrtISignal,
                1
            )
        }
    }
}
