/*
 * Sets up the edit view: copies operation and control modes from robotiqModeParam into the view's
 * properties, then wires the Modbus connect button.
 */
package controller

import dra.fx.actionFx
import kotlinx.coroutines.CoroutineScope
import tornadofx.enableWhen

internal class ViewInit(val view: Robotiq3fingerSimpleEditView) {

    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var scope: CoroutineScope


    fun run() {

        view.modeTypeProperty.value = view.robotiqModeParam.operationMode

        view.controlTypeProperty.value = view.robotiqModeParam.controlMode


        // The button stays disabled while loadState is false.
        view.btnModbusConnect.enableWhen(view.loadState)

        view.btnModbusConnect.actionFx(ChangeStateHandler(this))
    }


}
