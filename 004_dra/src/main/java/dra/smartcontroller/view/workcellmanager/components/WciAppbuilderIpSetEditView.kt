package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalFunctionDefined
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.node.skill.InputInlineView
import dra.node.skill.ToggleButtonView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.GridPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction

class WciAppbuilderIpSetEditView : BaseView(), AppbuilderWciProperty {
    override val root: Parent by fxml()

    val parameter: Param by param()

    private val fxSlaveId: HBox by fxid()
    private val fxName: Label by fxid()
    private val fxAddWriteSignal: Button by fxid()
    private val fxAddReadSignal: Button by fxid()
    private val fxipAClass: TextField by fxid()
    private val fxipBClass: TextField by fxid()
    private val fxipCClass: TextField by fxid()
    private val fxipDClass: TextField by fxid()
    private val fxPort: TextField by fxid()
    private val fxSlaveIdTxt: TextField by fxid()
    private val fxInfo: Button by fxid()
    val fxComponent: VBox by fxid()

    val isModBusType: SimpleBooleanProperty

    val protocolName: SimpleStringProperty
    internal val port: SimpleStringProperty
    private val slaveId: SimpleIntegerProperty
    internal val ipAClass: SimpleStringProperty
    internal val ipBClass: SimpleStringProperty
    internal val ipCClass: SimpleStringProperty
    internal val ipDClass: SimpleStringProperty
    internal val ipAClassProperty: StringProperty
    internal val ipBClassProperty: StringProperty
    internal val ipCClassProperty: StringProperty
    internal val ipDClassProperty: StringProperty
    internal val portProperty: StringProperty
    internal val slaveIdProperty: StringProperty
    private val portEditFragments: List<WciAppbuilderCommonPortEditView>
    private val connectState: SimpleBooleanProperty

    private val io: IoController by inject()

    private val ipStr: SimpleStringProperty
    private val isServer: SimpleBooleanProperty
    internal val popupView: PopupView by inject()

    private val fxImage: ImageView by fxid()

    override val newItem: SimpleObjectProperty<Disjunction<String, CommunicationData>>
    val newItem2: SimpleObjectProperty<Disjunction<String, CommunicationData.IpTypeData>>
    val newItem3: SimpleObjectProperty<Disjunction<String, MutableList<PortMetaInfo>>>
    val popupListener: ChangeListener<ProgramExecStatus>

    private val robotInfo: RobotInfoController

    private val fxSignalList: GridPane by fxid()

    private val fxFocasConnBtn: Button by fxid()
    private val fxFocasConnStatus: Circle by fxid()
    private val fxConnect: Button by fxid()
    private val fxDisConnect: Button by fxid()

    private val modbusMultiData: SimpleStringProperty

    private val fxActionList: ComboBox<String> by fxid()
    private val btnAction: Button by fxid()

    private val regex: Regex
    private val argInitList: MutableList<Pair<String, String>>
    private val mainFuncArgList: MutableList<String>
    private val globalFunctionDef: MutableList<String>
    private val argModelList: MutableList<Pair<UUID, List<ArgModel>>>

    val wciAction: List<DRLModel>

    private val actionList: ObservableList<String>
    val actionName: SimpleStringProperty
    val btnActionStatus: SimpleBooleanProperty

    // Builds the main function's argument assignments; global function arguments also get their
    // DRL definition, with a rewritten "def" header line, collected in globalFunctionDef.
    @Suppress("Duplicates")
    fun argModelGenerator(argModel: List<ArgModel>) {
        argModel.forEach {
            if (it.isGlobalFunction()) {
                val globalList = mutableListOf<String>()
                var globalArgList = mutableListOf<String>()
                val item: AbstractWorkcellItem = parameter.item as AbstractWorkcellItem
                val globalFunc: List<SkillTree> = item.componentTree.children.filter { tree -> (tree.label.id == it.componentId) }
                // Requires a child of the component tree with the argument's componentId; first()
                // throws NoSuchElementException otherwise.
                val label: FunctionComponent = globalFunc.first().label as FunctionComponent
                val globalPk = label.funPrimaryKey
                val globalArgumentList: List<ArgumentModel> = label.argumentList
                val globalFunctionDefined: GlobalFunctionDefined? = find<IoController>().engine.skillManager.getGlobalFunctionDefined(globalPk)
                val globalDrl = globalFunctionDefined?.drl?.lines()
                // Requires a stored definition for globalPk; without one this throws
                // NullPointerException.
                globalList.addAll(globalDrl!!)
                for (arg in globalArgumentList) {
                    generateUiComponentVariable(arg.compId, arg.name)
                    // Dashes become underscores so the UUID text can form part of an identifier.
                    val id = arg.compId.toString().replace("-", "_")
                    // Matches the "<variable>_<id>" name that generateUiComponentVariable assigns
                    // for the same compId, so the default refers to a variable that is
                    // initialised.
                    globalArgList.add("${arg.name}=${arg.variable}_$id")
                }

                // The first line of the stored DRL is replaced by a header whose keyword defaults
                // are the generated UI variables, e.g. an argument "speed" with variable "v"
                // becomes "speed=v_<id>".
                globalList[0] = "def ${label.name}(${globalArgList.joinToString(",")}):"
                // The main function receives the global function by name rather than by value.
                mainFuncArgList.add("${it.argName}=${label.name}")
                globalFunctionDef.add(globalList.joinToString(separator = "\n"))
            } else {
                generateUiComponentVariable(it.componentId, it.argName)
                // Takes the text before the first "=" of the entry most recently added to
                // argInitList, i.e. the "<variable>_<id>" name just produced by
                // generateUiComponentVariable, so that call must have appended an entry first.
                mainFuncArgList.add("${it.argName}=${argInitList.last().second.split("=").first()}")
            }
        }
    }

    // Adds a "<variable>_<id>=<value>" initialisation line for the UI node bound to componentId.
    fun generateUiComponentVariable(componentId: UUID?, argName: String) {
        // A null componentId yields the suffix "null".
        val id = componentId.toString().replace("-", "_")
        // Every matching node appends its own entry, so several nodes bound to one id yield
        // several lines; no match adds nothing.
        WorkcellItemEditContainerView.nodeViews.forEach {
            if (it is InputInlineView) {
                if (it.id.value == componentId) {
                    // The trailing newline lets entries be concatenated directly into DRL text.
                    argInitList.add(Pair(argName, "${it.parameter.inputInline.valueAssignName}_$id=${it.data.value}\n"))
                }
            } else if (it is ToggleButtonView) {
                if (it.id.value == componentId) argInitList.add(Pair(argName, "${it.parameter.valueAssign}_$id=${it.data.value}\n"))
            }
        }
    }
}
