/*
 * Shows a workcell item's serial communication settings in an FXML panel. The init block binds
 * each field to a private property once, and onDock fills those properties from the Param passed
 * in, rebuilds the port rows and picks the protocol label. Clearing fxComponent first keeps port
 * rows from piling up when the same view docks more than once.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.WorkcellItem
import dra.fx.set
import dra.fx.view.BaseView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import tornadofx.add
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.find
import tornadofx.get
import tornadofx.visibleWhen

class WciAppbuilderSerialSetView : BaseView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_comm_rtu.fxml")

    data class Param(val item: WorkcellItem, val info: CommunicationData.SerialTypeData, val image: Image?)

    val parameter: Param by param()

    private val fxComponent: VBox by fxid()
    private val fxSlaveId: HBox by fxid()
    private val fxName: Label by fxid()
    private val fxSlaveIdTxt: TextField by fxid()
    private val fxPortType: TextField by fxid()
    private val fxBaudRate: TextField by fxid()
    private val fxByteSize: TextField by fxid()
    private val fxParityBit: TextField by fxid()
    private val fxStopBit: TextField by fxid()
    private val fxInfo: Button by fxid()
    /**
     * Set in onDock and drives whether the slave-id row is visible.
     */
    val isModBusType = SimpleBooleanProperty()
    val protocolName = SimpleStringProperty()

    /**
     * Only assigned for HasModBusRtu items, so otherwise it keeps its previous value (0 at first),
     * though its row is hidden then.
     */
    private val slaveId = SimpleIntegerProperty()
    private val portType = SimpleStringProperty()
    private val baudRate = SimpleStringProperty()
    private val parityBit = SimpleStringProperty()
    private val byteSize = SimpleStringProperty()
    private val stopBit = SimpleStringProperty()

    init {
        fxInfo.apply {
            visibleProperty().set(false)
        }
        fxName.apply {
            bind(protocolName)
        }
        // visibleWhen only toggles visibility, so the hidden row still takes up layout space.
        fxSlaveId.visibleWhen(isModBusType)
        fxSlaveIdTxt.apply {
            bind(slaveId)
        }
        fxPortType.apply {
            bind(portType)
        }
        fxBaudRate.apply {
            bind(baudRate)
        }
        fxByteSize.apply {
            bind(byteSize)
        }
        fxParityBit.apply {
            bind(parityBit)
        }
        fxStopBit.apply {
            bind(stopBit)
        }

    }

    private val fxImage: ImageView by fxid()

    override fun onDock() {
        super.onDock()

        fxImage.image = parameter.image?:null
        fxComponent.getChildList()?.clear()
        // Adds one WciAppbuilderCommonPortView per portData entry, in list order, so an empty list
        // leaves the panel empty.
        parameter.info.portData.forEach {
            val view = find<WciAppbuilderCommonPortView>(
                (WciAppbuilderCommonPortView::parameter).set(WciAppbuilderCommonPortView.Param(it))
            )
            fxComponent.add(view)
        }
        portType.value = parameter.info.portType.let{ if(it == "Use Flange Serial Only") "Flange" else it}// the flange-only option is shown as "Flange"
        baudRate.value = parameter.info.baudRate
        parityBit.value = parameter.info.parityBit.toString()
        stopBit.value = parameter.info.stopBit.toString()
        byteSize.value = parameter.info.byteSize.toString()
        // HasModBusRtu is tested first, so an item matching both interfaces gets the ModBus label
        // and slave id. With no else branch, an item matching neither keeps isModBusType,
        // protocolName and slaveId from the previous dock.
        when(parameter.item){
            is HasModBusRtu -> {
                isModBusType.value = true
                protocolName.value = messages["W_TP_01811_01"]
                slaveId.value = parameter.info.slaveId
            }
            is HasSerial -> {
                isModBusType.value = false
                protocolName.value = messages["W_TP_02169_01"]
            }
        }
    }
}
