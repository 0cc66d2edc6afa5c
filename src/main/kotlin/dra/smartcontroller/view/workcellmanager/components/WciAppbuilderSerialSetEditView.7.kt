/*
 * Loads an FXML layout for a serial communication component and binds its controls to observable
 * properties for port type, baud rate, byte size, parity bit, stop bit and slave id. The init
 * block does all the wiring. It fills the combo boxes from fixed lists and attaches side-popup
 * help texts. It passes button clicks and port-type changes to handler objects that each receive
 * this view. The slave id row and the read-signal, connect and disconnect buttons are visible only
 * while isModBusType is true. The action button also depends on the servo state reported by
 * RobotInfoController.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.common.textfield.applySlaveId
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import gnu.io.SerialPort
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.find
import tornadofx.managedWhen
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.toObservable
import tornadofx.visibleWhen

// Serial connection form: wires the field bindings, the combo box contents and the action buttons.
class WciAppbuilderSerialSetEditView : BaseView(),AppbuilderWciProperty {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_rtu.fxml")
    val parameter:WciAppbuilderSerialSetEditFragParameter by param()
    private val fxComponent: Node by fxid()
    private val fxAddWriteSignal: Button by fxid()
    private val fxAddReadSignal: Button by fxid()
    private val fxSlaveId: HBox by fxid()
    private val fxPortType: ComboBox<String> by fxid()
    private val fxBaudRate: ComboBox<String> by fxid()
    private val fxByteSize: ComboBox<Int> by fxid()
    private val fxParityBit: ComboBox<ParityBitType> by fxid()
    private val fxStopBit: ComboBox<Int> by fxid()
    private val fxName: Label by fxid()
    private val fxSlaveIdTxt: TextField by fxid()
    /**
     * The slave id is bound to fxSlaveIdTxt as an integer, while slaveIdProperty below exposes the
     * same field's raw text.
     */
    private val slaveId = SimpleIntegerProperty()
    private val fxInfo: Button by fxid()
    /**
     * Baud rates are kept as strings to match the ComboBox<String> they fill.
     */
    private val baudRateList = observableListOf("1200", "2400", "9600", "14400", "19200", "38400",
                                                "57600", "115200", "230400", "460800", "921600")
    /**
     * 5 to 8 inclusive gives four byte sizes, and 1..2 below gives two stop bits.
     */
    private val byteSizeList = (5..8).toList().asObservable()
    private val stopBitList = (1..2).toList().asObservable()
    private val parityBitList = ParityBitType.values().toList().asObservable()
    private val argInitList = mutableListOf<Pair<String, String>>()
    private val mainFuncArgList = mutableListOf<String>()
    private val globalFunctionDef = mutableListOf<String>()
    private val io : ICommunicationIOData by inject()
    val isModBusType = SimpleBooleanProperty()
    val protocolName = SimpleStringProperty()
    private val portType = SimpleObjectProperty<String>()
    private val baudRate = SimpleStringProperty()
    private val byteSize = SimpleObjectProperty<Int>()
    private val parityBit = SimpleObjectProperty<ParityBitType>()
    private val stopBit = SimpleObjectProperty<Int>()
    /**
     * This is read during construction, so it depends on fxSlaveIdTxt, declared above, already
     * resolving from the loaded FXML.
     */
    private val slaveIdProperty = fxSlaveIdTxt.textProperty()
    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()
    private val portList = mutableListOf<String>()
    private val serialDeviceList=mutableListOf<String>().toObservable()
    val serialPort=SimpleObjectProperty<SerialPort>()
    private val popupView : Popup by inject()
    private val fxImage: Node by fxid()
    private val modbusCondition = SimpleBooleanProperty(false)
    private val robotInfo = find<RobotInfoController>()
    private val fxConnect: Button by fxid()
    private val fxDisConnect: Button by fxid()
    private val modbusMultiData = SimpleStringProperty()
    /**
     * Each entry pairs a UUID with its argument models, so one UUID can carry a whole argument
     * list.
     */
    private val argModelList = mutableListOf<Pair<UUID,List<ArgModel>>>()
    private val fxActionList: ComboBox<String> by fxid()
    private val btnAction: Button by fxid()
    val wciAction = mutableListOf<DRLModel>()
    private val actionList = mutableListOf<String>().toObservable()
    val actionName = SimpleStringProperty()
    val btnActionStatus=SimpleBooleanProperty(true)
    /**
     * The pattern is anchored at the start and matches any leading run of digits and commas,
     * including a zero-length one, so a match by itself does not mean the input is non-empty.
     */
    private val regex = "^[0-9,]*".toRegex()
    private val popupListener: ChangeListener<ProgramExecStatus> = PopupListener(this)
    /**
     * These three holders start on the left side with a message and hold no data until a right
     * value is set.
     */
    val newItem =
        SimpleObjectProperty<Disjunction<String, CommunicationData>>(Disjunction.left("Not Initialize"))
    private val newItem2 =
        SimpleObjectProperty<Disjunction<String, CommunicationData.SerialTypeData>>(Disjunction.left("Not Initialize"))
    private val newItem3 =
    SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>>(Disjunction.left("Not Initialize"))
    /**
     * This is re-evaluated on every portType change, and while it is true the port type combo box
     * is disabled.
     */
    private val isOnlyFlangeSerial = portType.booleanBinding { dradatamodel.drcommunicationioprotocolserial.isOnlyFlangeSerial(it) }
    internal val isFlangeSerial = SimpleBooleanProperty(false)
    private val converterSerialPort = SerialPortConverter()

    init {
        // This is registered before the combo box binding below, so later user selections reach
        // the handler through portType.
        portType.onChange(PortTypeChangeHandler(this))
        fxInfo.visibleProperty().set(false)
        fxName.bind(protocolName)
        fxSlaveId.visibleWhen(isModBusType)
        fxSlaveId.managedWhen(isModBusType)
        fxSlaveIdTxt.bind(this.slaveId)
        // This passes the inclusive slave id range 1 to 247 to applySlaveId.
        fxSlaveIdTxt.applySlaveId(1, 247)
        fxPortType.bind(portType)
        // The converter decides how port type values are shown as text in the combo box.
        fxPortType.converter = converterSerialPort
        fxPortType.applySidePopup(messages["W_TP_02167_01"])
        // Clicks on the combo box are handled separately from changes to its value, which go
        // through portType.
        fxPortType.setOnMouseClicked (PortTypeClickHandler(this))
        fxPortType.disableWhen(isOnlyFlangeSerial)
        fxBaudRate.items = baudRateList
        fxBaudRate.bind(baudRate)
        fxBaudRate.applySidePopup(messages["W_TP_00742_01"])
        fxByteSize.items = byteSizeList
        fxByteSize.bind(byteSize)
        fxByteSize.applySidePopup(messages["W_TP_02168_01"])
        fxParityBit.items = parityBitList
        fxParityBit.bind(parityBit)
        fxParityBit.applySidePopup(messages["W_TP_01805_01"])
        fxStopBit.items = stopBitList
        fxStopBit.bind(stopBit)
        fxStopBit.applySidePopup(messages["W_TP_01807_01"])
        fxAddWriteSignal.actionFx(AddWriteSignalAction(this))
        fxAddReadSignal.visibleWhen(isModBusType)
        fxAddReadSignal.actionFx(AddReadSignalAction(this))
        fxConnect.visibleWhen(isModBusType)
        fxConnect.actionFx(ConnectAction(this))

        fxDisConnect.visibleWhen(isModBusType)
        fxDisConnect.actionFx(DisconnectAction(this))
        fxActionList.items = actionList
        fxActionList.bind(actionName)
        fxActionList.applySidePopup(messages["W_TP_01069_01"])
        // The button is disabled when btnActionStatus is true or the servo is off. btnActionStatus
        // starts true, so the button starts disabled until something sets it to false and the
        // servo is on.
        val binding = btnActionStatus.or(robotInfo.isServoOn.not())
        btnAction.disableWhen(binding)
        btnAction.touchArm()
        // The handler receives the whole view, so it can read actionName and wciAction when run.
        btnAction.actionFx(BtnActionHandler(this))
    }
}
