/*
 * Edits a workcell item's digital I/O ports by building one WciAppbuilderDioPortEditView row per
 * port and folding the rows' results into newItem2, which becomes Left if any row has an error, if
 * a port type and number repeat, or if a name repeats. newItem follows newItem2 and wraps a valid
 * port list as CommunicationData.DioTypeData. onDock rebuilds every row, the action combo and
 * these bindings from the parameter, and onUndock releases them, so the two calls must alternate.
 * Adding or deleting a row rebinds newItem2 over the new fragment list. argModelGenerator and
 * generateUiComponentVariable fill argInitList, mainFuncArgList and globalFunctionDef with
 * assignment text and function definitions built from the item's argument models and the current
 * node views.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.skill.FunctionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.NewDioFunction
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

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox

import org.funktionale.either.Disjunction

import tornadofx.addChildIfPossible
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.getChildList
import tornadofx.toObservable

/**
 * Edit view for the digital I/O ports of a workcell item.
 */
class WciAppbuilderDioSetEditView : BaseView(), AppbuilderWciProperty {
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_digitalIO.fxml")
    val fxComponent: VBox by fxid()
    /**
     * Supplied when the view is found; onDock reads its item, port list and image, and
     * addPortFragment checks whether the item is a NewDioFunction.
     */
    val parameter: Param by param()
    private val fxAddWriteSignal: Button by fxid()
    private val fxAddReadSignal: Button by fxid()
    /**
     * One entry per visible port row. The order of this list is the order of the port list that
     * newItem2 produces, and newItem2 must be rebound after every change to it.
     */
    private val portEditFragments: MutableList<WciAppbuilderDioPortEditView> = mutableListOf()

    private val fxConnect: Button by fxid()
    private val fxImage: ImageView by fxid()
    private val fxInfo: Button by fxid()
    internal val fxActionList: ComboBox<String> by fxid()
    private val btnAction: Button by fxid()
    internal val io: IoController by inject(scope)
    private val robotInfo: RobotInfoController = find()
    internal val popupView: PopupView by inject(scope)
    /**
     * Refilled from the item's drlList on every dock; each entry's name becomes one choice in
     * actionList.
     */
    internal val wciAction = mutableListOf<DRLModel>()
    /**
     * Refilled on dock only when the item is an ArgumentModelList; for other items it keeps
     * whatever it held before.
     */
    internal val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()
    private val actionList = mutableListOf<String>().toObservable()
    val actionName = SimpleStringProperty()
    /**
     * Distinct signal names used by any action; a port whose name is in this list is opened with
     * its action-signal flag set.
     */
    private val wciActionSignal = mutableListOf<String>()
    /**
     * Rewritten by the newItem2 binding each time it sees valid row data, including when
     * duplicates then turn the result into Left.
     */
    internal val portDataInfo = mutableListOf<DioPortMetaData>()
    /**
     * Pairs of argument name and an assignment line ending in a newline; the code here only
     * appends to it.
     */
    internal val argInitList = mutableListOf<Pair<String, String>>()
    internal val mainFuncArgList = mutableListOf<String>()
    internal val globalFunctionDef = mutableListOf<String>()
    /**
     * Stays Left with this message until onDock binds it to newItem2.
     */
    override val newItem = SimpleObjectProperty<Disjunction<String, CommunicationData>>(
            Disjunction.left("[WciAppbuilderDioSetEditView::newItem] Not Initialize") as Disjunction<String, CommunicationData>
    )
    val newItem2 = SimpleObjectProperty<Disjunction<String, List<DioPortMetaData>>>(
            Disjunction.left("[WciAppbuilderDioSetEditView::newItem2] Not Initialize") as Disjunction<String, List<DioPortMetaData>>
    )
    /**
     * While docked, a program playing shows the execution popup and any other status closes it.
     */
    private val popupListener = PopupStatusListener(this)

    /**
     * The add, info and connect buttons start hidden, though both add buttons are already wired to
     * addPortFragment.
     */
    init {
        fxInfo.visibleProperty().set(false)
        fxAddWriteSignal.visibleProperty().set(false)
        fxAddWriteSignal.actionFx { addPortFragment(true) }
        fxAddReadSignal.visibleProperty().set(false)
        fxAddReadSignal.actionFx { addPortFragment(false) }
        fxConnect.isVisible = false
        fxActionList.items = actionList
        fxActionList.bind(actionName)
        fxActionList.applySidePopup(messages["W_TP_01069_01"])
        // The action button is enabled only while the robot reports servo on.
        btnAction.enableWhen(robotInfo.isServoOn())
        btnAction.touchArm()
        btnAction.actionFx(WciAppbuilderDioSetEditViewRunAction(this))
    }

    /**
     * Each global-function model must match a child of the item's componentTree by component id,
     * or first() throws. Its stored definition is rewritten with a new header built from the
     * component's arguments. For example, name f with argument a, variable v and id 12-34 gives
     * "def f(a=v_12_34):", and "argName=f" is then added to mainFuncArgList.
     */
    fun argModelGenerator(argModel: List<ArgModel>) {
        for (model in argModel) {
            if (model.isGlobalFunction) {
                val globalList = mutableListOf<String>()
                val globalArgList = mutableListOf<String>()
                val globalFunc = (parameter.item as AbstractWorkcellItem).componentTree.children.filter {
                    it.label.id == model.componentId
                }
                val globalPk = (globalFunc.first().label as FunctionComponent).funPrimaryKey
                val globalArgumentList = (globalFunc.first().label as FunctionComponent).argumentList
                // If no definition is stored for the key, continue skips this model entirely, so
                // nothing is added for it.
                globalList.addAll(io.engine.skillManager.getGlobalFunctionDefined(globalPk)?.drl?.lines() ?: continue)
                for (globalArg in globalArgumentList) {
                    generateUiComponentVariable(globalArg.compId,globalArg.name)
                    val id = globalArg.compId.toString().replace("-","_")
                    globalArgList.add("${globalArg.name}=${globalArg.variable}_${id}")
                }
                // The header replaces the first line of the stored text, so that line is assumed
                // to be the old def line; the lines below it stay as they were.
                globalList[0] = "def ${(globalFunc.first().label as FunctionComponent).name}(${globalArgList.joinToString(",")}):"
                mainFuncArgList.add("${model.argName}=${(globalFunc.first().label as FunctionComponent).name}")
                globalFunctionDef.add(globalList.joinToString("\n"))
            }else{
                val initCount = argInitList.size
                generateUiComponentVariable(model.componentId,model.argName)
                // Used only when generateUiComponentVariable has just appended this argument's entry. The
                // text before '=' is the variable name: "x_12_34=5\n" becomes "a=x_12_34".
                if (argInitList.size > initCount) mainFuncArgList.add("${model.argName}=${argInitList.last().second.split("=").first()}")
            }
        }
    }

    /**
     * Each InputInlineView or ToggleButtonView in the shared nodeViews with the given id adds one
     * entry, so no match adds nothing and several matches add several. For example, a toggle with
     * valueAssign btn, id ab-cd and value true gives "btn_ab_cd=true\n". A null id is written into
     * the name as "null".
     */
    fun generateUiComponentVariable(componentId: UUID?, argName: String) {
        val id = componentId.toString().replace("-", "_")
        for (nodeView in WorkcellItemEditContainerView.nodeViews) {
            if (nodeView is InputInlineView) {
                if (nodeView.id.value == componentId) {
                    argInitList.add(argName to "${nodeView.parameter.inputInline.valueAssignName}_$id=${nodeView.data.value}" + "\n")
                }
            } else if (nodeView is ToggleButtonView) {
                if (nodeView.id.value == componentId) {
                    argInitList.add(argName to "${nodeView.parameter.valueAssign}_$id=${nodeView.data.value}" + "\n")
                }
            }
        }
    }

    /**
     * Removes the fragments whose index is the given one, meaning their position when created,
     * then rebinds newItem2 over the rows that remain. newItem follows because it is bound to
     * newItem2.
     */
    fun deleteFragmentEvent(index: Int) {
        portEditFragments.removeIf { it.parameter.index == index }
        newItem2.unbind()
        newItem2.bind(
                portEditFragments.map { it.newItem }.createObjectBinding { results ->
                    val value = results.joinToFirstError().mapError { it }
                    if (value.isRight()) {
                        val data = (value as Disjunction.Right<String, List<DioPortMetaData>>).value
                        val portData: MutableList<Pair<Any, Int>> = mutableListOf()
                        val portNameList: MutableList<String> = mutableListOf()
                        // Cleared and refilled before the duplicate checks, so it holds the rows'
                        // data even when the result becomes Left.
                        portDataInfo.clear()
                        for (it in data) {
                            portData.add(Pair(it.portType, it.portNo))
                            portNameList.add(it.name)
                        }
                        portDataInfo.addAll(data)
                        when {
                            // A repeated type and number pair wins over a repeated name. For
                            // example, two rows that are both CONTROL_OUTPUT port 3 give
                            // MSG_WORKCELL_VAL_203.
                            portData.isNotEmpty() && portData != portData.distinct() -> Disjunction.left(template["MSG_WORKCELL_VAL_203"])
                            // Compares counts after distinct. Two new rows, both with the name "",
                            // would fail here, but if they also share type and port 0 the check
                            // above reports first.
                            portNameList.size != portNameList.distinct().size -> Disjunction.left(template["MSG_COM_VAL_038"])
                            else -> value
                        }
                    } else {
                        value
                    }
                }
        )
    }

    /**
     * No row is added once there are 100 fragments. A new row gets a random id, an empty name,
     * port 0 and an output or input type by isWrite, and is placed after the last child of
     * fxComponent.
     */
    suspend fun addPortFragment(isWrite: Boolean) {
        if (portEditFragments.size == 100) {
            popupView.errorMessage(messages["W_TP_01150_01"])
            return
        }
        val position = fxComponent.children.lastIndex + 1
        val uuid = UUID.randomUUID()
        val params = WciAppbuilderDioPortEditView::parameter.set(
                WciAppbuilderDioPortEditView.Param(
                        DioPortMetaData(
                                uuid,
                                "",
                                if (isWrite) DioPortTypeList.CONTROL_OUTPUT else DioPortTypeList.CONTROL_INPUT,
                                0,
                                isWrite,
                                false
                        ),
                        position,
                        ::deleteFragmentEvent,
                        false,
                        parameter.item is NewDioFunction
                )
        )
        val view = find<WciAppbuilderDioPortEditView>(params)
        fxComponent.addChildIfPossible(view.root, position)
        portEditFragments.add(view)
        // Drops the binding over the old fragment list before binding over the list that now
        // includes the new row.
        newItem2.unbind()
        newItem2.bind(
                portEditFragments.map { it.newItem }.createObjectBinding { results ->
                    val value = results.joinToFirstError().mapError { it }
                    if (value.isRight()) {
                        val data = (value as Disjunction.Right<String, List<DioPortMetaData>>).value
                        val portData: MutableList<Pair<Any, Int>> = mutableListOf()
                        val portNameList: MutableList<String> = mutableListOf()
                        portDataInfo.clear()
                        for (it in data) {
                            portData.add(Pair(it.portType, it.portNo))
                            portNameList.add(it.name)
                        }
                        portDataInfo.addAll(data)
                        when {
                            portData.isNotEmpty() && portData != portData.distinct() -> Disjunction.left(template["MSG_WORKCELL_VAL_203"])
                            portNameList.size != portNameList.distinct().size -> Disjunction.left(template["MSG_COM_VAL_038"])
                            else -> value
                        }
                    } else {
                        value
                    }
                }
        )
    }

    /**
     * Clears rows, fragments and actions before rebuilding them so that docking again does not
     * duplicate them. The first action name is selected, or a placeholder message when the item
     * has none.
     */
    override fun onDock() {
        super.onDock()
        if (parameter.image != null) {
            fxImage.setImage(parameter.image)
        } else {
            fxImage.setImage(null)
        }
        // The item must be an AbstractWorkcellItem, or this cast throws before anything is reset.
        val signalData = (parameter.item as AbstractWorkcellItem).drlList
        if(parameter.item is ArgumentModelList){
            argModelList.clear()
            argModelList.addAll((parameter.item as ArgumentModelList).argModel)
        }
        fxComponent.getChildList()?.clear()
        portEditFragments.clear()
        wciAction.clear()
        actionList.clear()
        wciAction.addAll(signalData)
        wciActionSignal.clear()
        wciAction.forEach {
            actionList.add(it.name)
        }
        if (actionList.isNotEmpty()) {
            actionName.set(actionList[0])
        } else {
            actionName.set(messages["W_TP_00495_01"])
        }
        val ac = mutableListOf<String>()
        wciAction.forEach {
            it.signalInfo.forEach { s ->
                ac.add(s.first)
            }
        }
        wciActionSignal.addAll(ac.distinct())
        // Added on every dock and removed in onUndock; docking twice without undocking would
        // register it twice.
        robotInfo.programExecStatus.addListener(popupListener)

        for (port in parameter.port) {
            val signalName = port.name
            // Only read once through get() when the row is created, so later changes to
            // wciActionSignal do not reach the row.
            val isActionSignal = SimpleBooleanProperty(false)
            wciActionSignal.forEach {
                if (it == signalName) {
                    isActionSignal.set(true)
                }
            }
            // Computed before the row is added, so it equals the number of children, and
            // deleteFragmentEvent later uses it to identify the row.
            val position = fxComponent.children.lastIndex + 1
            val params = WciAppbuilderDioPortEditView::parameter.set(
                    WciAppbuilderDioPortEditView.Param(
                            port,
                            position,
                            ::deleteFragmentEvent,
                            isActionSignal.get(),
                            parameter.item is NewDioFunction
                    )
            )
            val view = find<WciAppbuilderDioPortEditView>(params)
            fxComponent.add(view)
            portEditFragments.add(view)
            portDataInfo.add(port)
        }
        // The same validating binding as in addPortFragment, here built over the rows restored
        // from parameter.port.
        newItem2.bind(
                portEditFragments.map { it.newItem }.createObjectBinding { results ->
                    val value = results.joinToFirstError().mapError { it }
                    if (value.isRight()) {
                        val data = (value as Disjunction.Right<String, List<DioPortMetaData>>).value
                        val portData: MutableList<Pair<Any, Int>> = mutableListOf()
                        val portNameList: MutableList<String> = mutableListOf()
                        portDataInfo.clear()
                        for (it in data) {
                            portData.add(Pair(it.portType, it.portNo))
                            portNameList.add(it.name)
                        }
                        portDataInfo.addAll(data)
                        when {
                            portData.isNotEmpty() && portData != portData.distinct() -> Disjunction.left(template["MSG_WORKCELL_VAL_203"])
                            portNameList.size != portNameList.distinct().size -> Disjunction.left(template["MSG_COM_VAL_038"])
                            else -> value
                        }
                    } else {
                        value
                    }
                }
        )
        // A Left error passes through unchanged. A Right port list becomes the DIO data.
        newItem.bind(createObjectBinding1(newItem2) { result ->
            result.map { ports -> CommunicationData.DioTypeData(ports) }
        })
    }

    /**
     * Unbinding stops row edits from reaching newItem and newItem2; each keeps the last value it
     * computed.
     */
    override fun onUndock() {
        super.onUndock()
        robotInfo.programExecStatus.removeListener(popupListener)
        wciAction.clear()
        actionList.clear()
        newItem2.unbind()
        newItem.unbind()
    }

    /**
     * Parameters of the view: the edited item, its ports and an optional image.
     */
    data class Param(val item: WorkcellItem, val port: List<DioPortMetaData>, val image: Image?)
}
