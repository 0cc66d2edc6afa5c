/*
 * Edits the EtherNet/IP port list of a workcell item and offers the item's DRL actions in a combo
 * box, with a button that runs the chosen one. On dock it fills the action names from the item's
 * DRL list, creates one port-edit child view per stored port, and binds newItem2 to the children's
 * combined results and newItem to a copy of the communication data carrying those ports. The add
 * buttons append new port children and the delete callback drops them, and both rebind newItem2.
 * argModelGenerator and generateUiComponentVariable build the argument and function text lists
 * kept in the internal fields. onUndock detaches the status listener and unbinds both results.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.skill.FunctionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EthernetIpSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.createObjectBinding
import dra.fx.createObjectBinding1
import dra.fx.set
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.skill.InputInlineView
import dra.node.skill.ToggleButtonView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import org.funktionale.either.Disjunction
import tornadofx.addChildIfPossible
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.getChildList
import tornadofx.toObservable
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox

internal class WciAppbuilderEthernetIpSetEditView : BaseView(), AppbuilderWciProperty {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_industrial.fxml")

    /**
     * Supplies the workcell item, its EtherNet/IP data with the stored ports, and an optional
     * image.
     */
    val parameter: Param by param()

    // region Ui Component
    val fxComponent: VBox by fxid()
    private val fxAddWriteSignal: Button by fxid()
    private val fxAddReadSignal: Button by fxid()
    private val fxImage: ImageView by fxid()
    internal val popupView: PopupView by inject(scope)

    private val fxInfo: Button by fxid()
    internal val fxActionList: ComboBox<String> by fxid()
    private val btnAction: Button by fxid()
    // endregion

    // region Attribute

    val actionName: SimpleStringProperty = SimpleStringProperty()
    /**
     * Read once at construction; requires parameter.item to be an AbstractWorkcellItem, since the
     * cast throws otherwise.
     */
    val signalData: List<DRLModel> = (parameter.item as AbstractWorkcellItem).drlList
    /**
     * Refilled in onDock from signalData, in the same order as the names in actionList.
     */
    private val wciAction: MutableList<DRLModel> = ArrayList()
    private val actionList: ObservableList<String> = mutableListOf<String>().toObservable()

    internal val io: IoController by inject(scope)
    private val robotInfo: RobotInfoController = find<RobotInfoController>()

    /**
     * Each pair holds an argument name and an assignment line of the form "name_uuid=value\n",
     * appended by generateUiComponentVariable.
     */
    internal val argInitList: MutableList<Pair<String, String>> = mutableListOf<Pair<String, String>>()
    internal val mainFuncArgList: MutableList<String> = mutableListOf()
    /**
     * Whole "def" blocks of global functions, one string per function, built by argModelGenerator.
     */
    internal val globalFunctionDef: MutableList<String> = mutableListOf()
    internal val argModelList: MutableList<Pair<UUID, List<ArgModel>>> = mutableListOf()

    /**
     * Left carries an error message and Right the edited data; it stays at this Left until onDock
     * binds it.
     */
    override val newItem: SimpleObjectProperty<Disjunction<String, CommunicationData>> = SimpleObjectProperty(Disjunction.left("[WciAppbuilderEthernetIpSetEditView::newItem] Not Initialize") as Disjunction<String, CommunicationData>)
    /**
     * Left holds the first error from a port child, Right the ports of all children in order.
     */
    val newItem2: SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>> = SimpleObjectProperty(Disjunction.left("[WciAppbuilderEthernetIpSetEditView::newItem2] Not Initialize") as Disjunction<String, List<PortMetaInfo>>)

    // region Listener
    private val popupListener: ChangeListener<ProgramExecStatus?> = PopupListener<ProgramExecStatus>(this)
    // endregion

    // region Child
    private val portFragments: MutableList<WciAppbuilderCommonPortEditView> = mutableListOf()

    // endregion
    // endregion

    init {

        // The info button is kept hidden in this view.
        fxInfo.visibleProperty().set(false)

        // true creates a write port and false a read port.
        fxAddWriteSignal.actionFx { addPortFragment(true) }
        fxAddReadSignal.actionFx { addPortFragment(false) }

        fxActionList.items = actionList
        // The combo selection is tied to actionName, which onDock sets to the first action or a
        // placeholder message.
        fxActionList.bind(actionName)
        fxActionList.applySidePopup(messages["W_TP_01069_01"])
        // The run button can only be pressed while the robot's servo is on.
        btnAction.enableWhen(robotInfo.isServoOn)
        btnAction.touchArm()
        // Runs the chosen action's DRL with its arguments.
        btnAction.actionFx(WciAppbuilderEthernetIpSetEditViewRunSelectedDrlAction(this))
    }

    // Collects argument initialisers, main function arguments and global function definitions
    fun argModelGenerator(argModel: List<ArgModel>) {
        // Global function arguments become a renamed "def" block plus a main argument naming that
        // function; other arguments only map to a UI variable.
        argModel.forEach {
            if (it.isGlobalFunction) {// It is Global Function Argument
                val globalList = mutableListOf<String>()
                val globalArgList = mutableListOf<String>()
                val globalFunc = (parameter.item as AbstractWorkcellItem).componentTree.children.filter { node ->
                    node.label.id == it.componentId
                }
                // first() throws if no child of the component tree has a label id equal to the
                // argument's componentId.
                val globalFunctionComponent = globalFunc.first().label as FunctionComponent
                val globalPk = globalFunctionComponent.funPrimaryKey
                val globalSubList = globalFunctionComponent.argumentList

                // Looks up the stored DRL of the global function by its primary key.
                val globalFunc2 = find<IoController>().engine.skillManager.getGlobalFunctionDefined(globalPk)
                // Skipped if no global function is defined for this primary key.
                globalList.addAll(globalFunc2?.drl?.lines() ?: return@forEach)

                globalSubList.forEach { gArg ->
                    generateUiComponentVariable(gArg.compId, gArg.name)
                    // Turns the component id into an identifier suffix, e.g. "12ab-34cd" becomes
                    // "12ab_34cd".
                    val innerArg = "${gArg.compId}".replace("-", "_")
                    globalArgList.add("${gArg.name}=${gArg.variable}_${innerArg}")
                }

                // Overwrites the first DRL line with a new header; for name "foo" and args
                // ["a=v_1_2","b=w_3_4"] it becomes "def foo(a=v_1_2,b=w_3_4):".
                globalList[0] = "def ${globalFunctionComponent.name}(${globalArgList.joinToString(",")}):"

                // The main function receives the global function itself by name as this argument.
                mainFuncArgList.add("${it.argName}=${globalFunctionComponent.name}")
                globalFunctionDef.add("${globalList.joinToString("\n")}")

            } else {// is not Global Function Argument
                // Counting before the call shows whether a matching input view was found.
                val componentId = it.componentId
                val initCount = argInitList.size
                generateUiComponentVariable(componentId, it.argName)
                // Takes the name left of "=" from the last initialiser, which is the one
                // generateUiComponentVariable just appended when a view matched. With no match
                // nothing is added.
                if (argInitList.size > initCount) mainFuncArgList.add("${it.argName}=${argInitList.last().second.split("=").first()}")
            }
        }
    }

    /**
     * Scans every registered node view and, for each InputInlineView or ToggleButtonView whose id
     * equals componentId, appends one initialiser; several matches append several, none append
     * nothing. E.g. valueAssignName "speed", id "12ab-34", value 5 gives "speed_12ab_34=5\n",
     * whose left side argModelGenerator then uses.
     */
    fun generateUiComponentVariable(componentId: UUID?, argName: String) {
        WorkcellItemEditContainerView.nodeViews.forEach { skillView ->
            if (skillView is InputInlineView) {
                if (skillView.id.value == componentId) {
                    this.argInitList.add(
                        Pair(
                            argName,
                            "${skillView.parameter.inputInline.valueAssignName}_${componentId.toString().replace("-", "_")}=${skillView.data.value}\n"
                        )
                    )
                }
            } else if (skillView is ToggleButtonView) {
                if (skillView.id.value == componentId) {
                    this.argInitList.add(
                        Pair(
                            argName,
                            "${skillView.parameter.valueAssign}_${componentId.toString().replace("-", "_")}=${skillView.data.value}\n"
                        )
                    )
                }
            }
        }
    }

    suspend fun addPortFragment(isWrite: Boolean) {
        // Caps the list at 100 port children and shows an error instead of adding more.
        if (portFragments.size == 100) {
            popupView.errorMessage(messages["W_TP_01150_01"])
            return
        }
        // New children go after all current children; this position is also stored as the child's
        // index for deletion.
        val position = fxComponent.children.lastIndex + 1
        val view = find<WciAppbuilderCommonPortEditView>(
            WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                PortMetaInfo.EthernetIpPortMetaData(
                    UUID.randomUUID(),
                    "",
                    EthernetIpSignalType.DEFAULT,
                    0,
                    "0",
                    isWrite,
                    false
                ),
                position,
                isConnect = parameter.item.enable,
                isModbus = SimpleBooleanProperty(false),
                remove = this::deleteFragmentEvent,
                transData = this::EipDataTransmit,
                isDimmed = false
            )
        )
        // Inserts the child's root into the layout at the computed position.
        fxComponent.addChildIfPossible(view.root, position)
        portFragments.add(view)

        newItem2.unbind()
        // Combines the child results: if, say, the second of three children is Left("bad"), the
        // whole is Left("bad"); if none are Left, it is Right with every child's value.
        newItem2.bind(portFragments.map { it.newItem }.createObjectBinding { items ->
            items.firstOrNull { it.isLeft() }?.swap()?.get()?.let { Disjunction.left(it) }
                ?: Disjunction.right(items.map { it.get() })
        })
    }

    fun deleteFragmentEvent(index: Int) {
        // Matches on the index each child was given when created, so the remaining children keep
        // their indices.
        portFragments.removeIf { it.parameter.index == index }
        newItem2.unbind()
        newItem2.bind(portFragments.map { it.newItem }.createObjectBinding { items ->
            items.firstOrNull { it.isLeft() }?.swap()?.get()?.let { Disjunction.left(it) }
                ?: Disjunction.right(items.map { it.get() })
        })
    }

    /**
     * Passed to each port view as its transData callback and answers true for any data.
     */
    suspend fun EipDataTransmit(data: String): Boolean {

        return true
    }

    /**
     * Rebuilds every list and binding from parameter on each dock, so docking again starts from
     * the stored data.
     */
    override fun onDock() {
        super.onDock()

        if (parameter.image != null) {
            fxImage.image = parameter.image
        } else {
            fxImage.image = null
        }

        // Removes the port children added during an earlier dock.
        fxComponent.getChildList()?.clear()

        // argModelList is replaced only when the item also implements ArgumentModelList; otherwise
        // the earlier content stays.
        if (parameter.item is ArgumentModelList) {
            argModelList.clear()
            argModelList.addAll((parameter.item as ArgumentModelList).argModel)
        }

        portFragments.clear()
        actionList.clear()
        wciAction.clear()
        wciAction.addAll(signalData)

        wciAction.forEach {
            actionList.add(it.name)
        }

        // Preselects the first action name, or shows a placeholder message when the item has no
        // DRL actions.
        if (actionList.isNotEmpty()) {
            actionName.set(actionList.get(0))
        } else {
            actionName.set(messages["W_TP_00495_01"])
        }

        val actionSignal: MutableList<String> = mutableListOf()
        signalData.map {
            it.signalInfo.forEach { data ->
                actionSignal.add(data.first)
            }
        }

        // Added here and removed in onUndock so the popup listener reacts only while the view is
        // docked.
        robotInfo.programExecStatus.addListener(popupListener)

        // One child view per stored port, each indexed by the child count at the moment it is
        // created.
        parameter.info.portData.forEach {
            val disableWarning = SimpleBooleanProperty(false)
            val view = find<WciAppbuilderCommonPortEditView>(
                WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                    it,
                    index = fxComponent.children.lastIndex + 1,
                    isConnect = parameter.item.enable,
                    isModbus = SimpleBooleanProperty(false),
                    remove = this::deleteFragmentEvent,
                    transData = this::EipDataTransmit,
                    isDimmed = disableWarning.value
                )
            )
            portFragments.add(view)
            fxComponent.add(view)
        }
        // Uses the same combination rule as addPortFragment, over the children from the stored
        // ports.
        newItem2.bind(portFragments.map { it.newItem }.createObjectBinding { items ->
            items.firstOrNull { it.isLeft() }?.swap()?.get()?.let { Disjunction.left(it) }
                ?: Disjunction.right(items.map { it.get() })
        })
        // A Left from the ports passes through unchanged; a Right becomes a copy of the stored
        // EtherNet/IP data with the edited port list.
        newItem.bind(createObjectBinding1(newItem2) { ports ->
            ports.fold({ Disjunction.left(it) }, { Disjunction.right(parameter.info.copy(portData = it)) })
        })
    }

    /**
     * Removes the listener and unbinds both results so the view stops following the old port
     * children after undocking.
     */
    override fun onUndock() {
        super.onUndock()

        robotInfo.programExecStatus.removeListener(popupListener)

        wciAction.clear()
        actionList.clear()

        newItem.unbind()
        newItem2.unbind()
    }

    /**
     * A null image clears the image view on dock.
     */
    data class Param(
        val item: WorkcellItem,
        val info: CommunicationData.EthernetIpTypeData,
        val image: Image?,
        )

}
