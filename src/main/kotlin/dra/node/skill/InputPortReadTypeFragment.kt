/*
 * Shows one named input signal and, when its Read button is pressed for a Modbus parameter, looks
 * up that signal's value in the robot's latest device-extend data. The layout comes from FXML,
 * four controls are bound by id, and the Param is supplied at creation. A found, nonzero value
 * turns the circle green and shows the number; anything else resets both.
 */
package dra.node.skill

import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle

class InputPortReadTypeFragment : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionIn_read_con1.fxml")
    val parameter: Param by param()
    private val fxSignalName: Label by fxid()
    private val fxReadBtn: Button by fxid()
    private val fxReadData: TextField by fxid()
    private val fxInputSignal: Circle by fxid()
    private val robotInfo = find<RobotInfoController>()

    init {
        fxSignalName.text = parameter.name
        fxInputSignal.styleClass.setAll("status-circle")
        fxReadBtn.actionFx {
            if (parameter.isModBus) {
                readModbusData()
            }
        }
    }

    /**
     * Suspending, and run from the Read button's actionFx handler; a null or empty collection, no
     * matching entry and a zero value all end in the same reset state.
     */
    suspend fun readModbusData() {
        @Suppress("UNCHECKED_CAST")
        val value = robotInfo.deviceExtend.value as Collection<DeviceExtendInfo>?
        if (value.isNullOrEmpty()) {
            fxInputSignal.styleClass.setAll("status-circle")
            fxReadData.textProperty().set("No Received Data")
        } else {
            // Only the first entry whose ioName equals the parameter name counts, so if two
            // entries share a name the later one is ignored.
            val data = value.filter { it.ioName == parameter.name }.firstOrNull()
            // Zero is treated as no data: the field shows the placeholder text rather than 0, and
            // the circle stays plain.
            if (data != null && data.ioInfo != 0) {
                fxInputSignal.styleClass.setAll("status-circle","g")
                fxReadData.textProperty().set(data.ioInfo.toString())
            } else {
                fxInputSignal.styleClass.setAll("status-circle")
                fxReadData.textProperty().set("No Received Data")
            }
        }


    }

    /**
     * name both labels the fragment and selects the device entry; isModBus decides whether Read
     * does anything.
     */
    data class Param(val name: String, val isModBus: Boolean)


}
