package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.skill.FunctionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.node.skill.InputInlineView
import dra.node.skill.ToggleButtonView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import gnu.io.SerialPort
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.util.StringConverter
import kotlin.text.Regex
import org.funktionale.either.Disjunction
import tornadofx.booleanBinding
import tornadofx.find
import java.util.UUID

class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {

    override val root by fxml<Parent>("/dra/smartcontroller/css/appbuilder/FxmlWciAppbuilderSerialsetEditView.fxml")


    val parameter: Param by param()
    private val fxComponent by fxid<VBox>()
    private val fxAddWriteSignal by fxid<Button>()
    private val fxAddReadSignal by fxid<Button>()

    private val fxSlaveId by fxid<HBox>()
    private val fxPortType by fxid<ComboBox<String>>()
    private val fxBaudRate by fxid<ComboBox<String>>()
    private val fxByteSize by fxid<ComboBox<Int>>()
    private val fxParityBit by fxid<ComboBox<ParityBitType>>()
    private val fxStopBit by fxid<ComboBox<Int>>()
    private val fxName by fxid<Label>()
    private val fxSlaveIdTxt by fxid<TextField>()
    private val slaveId = SimpleIntegerProperty(0)
    private val fxInfo by fxid<Button>()
    private val baudRateList: ObservableList<String> = FXCollections.observableArrayList()
    private val byteSizeList: ObservableList<Int> = FXCollections.observableArrayList()
    private val stopBitList: ObservableList<Int> = FXCollections.observableArrayList()
    private val parityBitList: ObservableList<ParityBitType> = FXCollections.observableArrayList()
    private val argInitList = mutableListOf<Pair<String, String>>()
    private val mainFuncArgList = mutableListOf<String>()
    private val globalFunctionDef = mutableListOf<String>()

    internal val io by inject<IoController>()

    val isModBusType = SimpleBooleanProperty()
    val protocolName = SimpleStringProperty("")
    private val portType = SimpleObjectProperty<String>()
    private val baudRate = SimpleStringProperty("")


    private val byteSize = SimpleObjectProperty<Int>()
    private val parityBit = SimpleObjectProperty<ParityBitType>()
    private val stopBit = SimpleObjectProperty<Int>()
    private val slaveIdProperty: StringProperty = SimpleStringProperty("")
    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()
    private val portList = mutableListOf<String>()
    private val serialDeviceList = FXCollections.observableArrayList<String>()
    val serialPort = SimpleObjectProperty<SerialPort>()
    internal val popupView by inject<PopupView>()
    private val fxImage by fxid<ImageView>()
    init {
        // Reads the param in init, so the view must be created with a Param.
        protocolName.set(parameter.protocolName)
        io.commandMode.set(false)
        // Baud rates are kept as strings because the combo box holds String items.
        baudRateList.setAll(
                "2400",
                "4800",
                "9600",
                "14400",
                "19200",
                "38400",
                "56000",
                "57600",
                "115200",
                "128000",
                "256000"
        )
        // Only 7 or 8 data bits and 1 or 2 stop bits can be chosen.
        byteSizeList.setAll(7, 8)
        stopBitList.setAll(1, 2)
        parityBitList.setAll(ParityBitType.NONE, ParityBitType.EVEN, ParityBitType.ODD, ParityBitType.SPACE, ParityBitType.MARK)
    }


    private val modbusCondition = SimpleBooleanProperty()
    private val robotInfo = find<RobotInfoController>()
    private val fxConnect by fxid<Button>()
    private val fxDisConnect by fxid<Button>()
    private val modbusMultiData = SimpleStringProperty()
    private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()

    fun argModelGenerator(argModel: List<ArgModel>) {
        argModel.forEach {
            if (!it.isGlobalFunction()) {
                generateUiComponentVariable(it.componentId, it.argName)
                // Takes the most recent argInitList entry, so it relies on the call above having
                // just appended one for this argument. The part before "=" is the generated
                // variable name, e.g. "val_1a2b=5\n" gives "val_1a2b".
                this.mainFuncArgList.add(it.argName + "=" + this.argInitList.last().second.split("=").first())
            } else {
                //글로벌 펑션이면

                val globalList = mutableListOf<String>()
                val globalArgList = mutableListOf<String>()
                val item = parameter.item as AbstractWorkcellItem
                // Only direct children of the component tree are searched, and first() below
                // throws when none has this component id.
                val globalFunc = item.componentTree.children.filter { tree ->
                    tree.label.id == it.componentId
                }
                val functionComponent = globalFunc.first().label as FunctionComponent
                val globalPk = functionComponent.funPrimaryKey
                val globalArgumentList = functionComponent.argumentList
                // This local lookup shadows the injected io property for the rest of this branch.
                val io = find<IoController>()

                val globalFunctionDefined = io.engine.skillManager.getGlobalFunctionDefined(globalPk)

                val globalDrl = globalFunctionDefined?.drl?.lines()

                // Throws if the skill manager has no defined global function for this key, because
                // of the non-null assertion.
                globalList.addAll(globalDrl!!)
                globalArgumentList.forEach { arg ->
                    generateUiComponentVariable(arg.compId, arg.name)
                    // Dashes become underscores so the UUID can be part of a variable name, e.g.
                    // "12ab-34cd" gives "12ab_34cd".
                    val id = arg.compId.toString().replace("-", "_")
                    // Each argument defaults to its generated variable, matching the "name_id"
                    // form written into argInitList.
                    globalArgList.add(arg.name + "=" + arg.variable + "_" + id)

                }

                // The first line of the function body becomes its definition with the generated arguments
                globalList.set(0, "def " + functionComponent.name + "("+globalArgList.joinToString(",")+"):")
                // The main function receives the global function by name, and its full source goes
                // into globalFunctionDef.
                this.mainFuncArgList.add(it.argName + "=" + functionComponent.name)
                this.globalFunctionDef.add(globalList.joinToString("\n"))
            }
        }
    }

    /**
     * A null componentId becomes "null" in the suffix and cannot match any view id.
     */
    fun generateUiComponentVariable(componentId:UUID?, argName:String){
        val id = componentId.toString().replace("-", "_")
        // Adds one entry for every matching view, so no match adds nothing and duplicates add
        // several.
        WorkcellItemEditContainerView.nodeViews.forEach { type ->
            when (type) {
                is InputInlineView -> {
                    if (type.id.value == componentId) {
                        this.argInitList.add(
                            Pair(
                                argName,
                                type.parameter.inputInline.valueAssignName + "_" + id + "=" + type.data.value + "\n")
                        )
                    }
                }
                is ToggleButtonView -> if (type.id.value == componentId) {
                    this.argInitList.add(
                        Pair(
                            argName,
                            type.parameter.valueAssign + "_" + id + "=" + type.data.value + "\n"
                        )
                    )
                }
            }
        }
    }


    private val fxActionList by fxid<ComboBox<String>>()
    private val btnAction by fxid<Button>()
    val wciAction = mutableListOf<DRLModel>()
    private val actionList = FXCollections.observableArrayList<String>()
    val actionName = SimpleStringProperty("")
    val btnActionStatus = SimpleBooleanProperty(false)
    /**
     * Matches digits only, and also matches the empty string.
     */
    private val regex = Regex("^[0-9]*$")
    private val popupListener = ChangeListener<ProgramExecStatus> { _, _, _ -> }

   override val newItem = SimpleObjectProperty<Disjunction<String, CommunicationData>>()


    private val newItem2 = SimpleObjectProperty<Disjunction<String, CommunicationData.SerialTypeData>>()
    private val newItem3 = SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>>()

    /**
     * True only when the protocol name is exactly "Flange Serial", case included.
     */
    private val isOnlyFlangeSerial: BooleanBinding = protocolName.booleanBinding { it == "Flange Serial" }
    internal val isFlangeSerial = SimpleBooleanProperty(false)

    private val converterSerialPort = object : StringConverter<SerialPort>() {
        override fun toString(port: SerialPort?): String = port?.name ?: ""

        // Conversion is one-way: a port is shown by name, and typed text never maps back to a
        // port.
        override fun fromString(string: String?): SerialPort? = null
    }
}
