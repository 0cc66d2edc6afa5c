/*
 * Edits a node's annotation, variables, list variables and poses without writing to the node
 * directly. The constructor copies the node's three maps into mutable model lists and builds one
 * row view per entry. The add and remove buttons edit those lists and their panes together and set
 * a shared isConfirm flag, which enables the confirm button. Confirm hands the lists to
 * VariableAndPoseViewConfirm. The pose rows, plus an add row, are passed to a cockpit handler,
 * which then receives the cockpit pose messages.
 */
package dra.node.common

import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
import dra.fx.actionFx
import dra.fx.enable
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.CockpitListener
import dra.node.NodePropertyView
import dra.node.other.DefineNode
import dra.node.system.GlobalNode
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.action
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.uiComponent

class VariableAndPoseView(val node: HasVariableAndPoseAttribute, onConfirm: () -> Unit) : BaseFragment(), NodePropertyView,
    CockpitListener {

    internal val popupView: PopupView by inject(scope)
    internal val cockpit: CockpitController by inject(scope)

    override val root: Parent by fxml("/fxml/common/task/common/TaskPropertyVariableAndPoseView.fxml")

    private val fxViewScroll: ScrollPane by fxid()

    private val label: Label by fxid()
    internal val fxAnnotation: TextField by fxid()
    private val confirm: Button by fxid()

    internal val variablePane: Parent by fxid()
    private val addVariable: Button by fxid()

    internal val listVariablePane: Parent by fxid()
    private val addListVariable: Button by fxid()

    internal val posePane: Parent by fxid()
    private val addPose: Button by fxid()

    private val cockpitHandler = CockpitDynamicPoseSetHandler()

    /**
     * Shared with every row view and with the remove lambdas below, so any edit can enable the
     * confirm button.
     */
    internal val isConfirm = SimpleBooleanProperty(false)

    override fun confirmButton(): Button = confirm

    init {
        // Entries already on the node get false as the third model argument, while rows made by
        // the add buttons get true.
        val variables = node.variables.map { VariableModel(it.key, it.value, false) }.toMutableList()
        val listVariables = node.listVariables.map { VariableModel(it.key, it.value, false) }.toMutableList()
        val poses = node.poses.map { PoseModel(it.key, it.value, false) }.toMutableList()

        // Only GlobalNode and DefineNode get a caption; any other node leaves the label empty.
        label.text = when (node) {
            is GlobalNode -> messages["W_TP_00294_01"]
            is DefineNode -> messages["W_TP_00189_01"]
            else -> ""
        }
        fxAnnotation.text = node.annotation

        fxAnnotation.applyMotionAnnotationField()

        // 値の変更があれば OK ボタンをアクティブにする
        fxAnnotation.textProperty().onChange { isConfirm.value = !(node.annotation == it) }

        confirm.apply {
            enableWhen(isConfirm)
            touchArm()
            // The names, values and poses are checked before anything is written to the node.
            actionFx { VariableAndPoseViewConfirm(this@VariableAndPoseView, variables, poses, listVariables, onConfirm).onAction(it) }
        }

        // Each remover drops the model from the list that confirm reads and detaches its view, so
        // the list and the pane stay in step. Removal goes by model equality, then marks the form
        // as changed.
        val removeVariableFn: (VariableView, VariableModel) -> Unit = { view, model ->
            variables.remove(model)
            view.removeFromParent()
            isConfirm.value = true
        }
        val removeListVariableFn: (VariableView, VariableModel) -> Unit = { view, model ->
            listVariables.remove(model)
            view.removeFromParent()
            isConfirm.value = true
        }
        val removePoseFn: (PoseControlView, PoseModel) -> Unit = { view, model ->
            poses.remove(model)
            view.removeFromParent()
            isConfirm.value = true
        }

        variables.forEach { variablePane += VariableView(node.prefix, it, removeVariableFn, isConfirm) }
        // A blank model is appended to the list before its view is attached, so the new row is
        // included when confirm runs.
        addVariable.action {
            val model = VariableModel("", "", true)
            variables += model
            variablePane += VariableView(node.prefix, model, removeVariableFn, isConfirm)
        }
        listVariables.forEach { listVariablePane += VariableView(node.prefix, it, removeListVariableFn, isConfirm) }
        addListVariable.action {
            val model = VariableModel("", "", true)
            listVariables += model
            listVariablePane += VariableView(node.prefix, model, removeListVariableFn, isConfirm)
        }
        // The node is cast to dra.node.Node to supply the definition, and each row gets its
        // model's own isMoveTo result.
        poses.forEach { posePane += PoseControlView(node.prefix, it, removePoseFn, isConfirm, it.isMoveTo(), definition = (node  as dra.node.Node).definition()) }
        addPose.action {
            val model = PoseModel("", PoseWithType(), true)
            poses += model
            posePane += PoseControlView(node.prefix, model, removePoseFn, isConfirm, model.isMoveTo(), definition = (node as dra.node.Node).definition())
        }
    }

    /**
     * Re-enables the add pose button.
     */
    fun posBtnStatus() {
        addPose.enable(true)
    }

    override fun onDock() {
        super.onDock()
        // Docking resets the cockpit state with top = true, so the handler's rows match the
        // current pose pane.
        resetCockpitState(cockpit.type, top = true)
    }

    override fun resetCockpitState(type: CockpitType, top: Boolean) {
        super.resetCockpitState(type, top)
        // Collects the cockpitRows of each PoseControlView child in pane order and skips any other
        // child. The Add row for addPose is always last. With two pose views holding two rows
        // each, the handler gets five rows. If the child list is null, only the Add row is passed.
        cockpitHandler.reset(
            cockpit.type,
            posePane.getChildList()?.mapNotNull { it.uiComponent<PoseControlView>() }?.flatMap { it.cockpitRows }.orEmpty() +
                CockpitDynamicPoseSetHandler.Row.Add(addPose)
        )
    }

    /**
     * Returns whatever the handler reports for the message.
     */
    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean =
        cockpitHandler.handle(msg)

}
