/*
 * Edits the installation's system variables, list variables and poses on one screen, keeping three
 * observable model lists in step with three panes of fragments. onDock refreshes the controller,
 * rebuilds models and fragments, and registers the cockpit handler. onUndock unregisters the
 * handler and empties the panes. Add and remove actions change both a model list and its pane, and
 * pose changes rebuild the cockpit rows through resetCockpitState. onBeforeConfirm validates names
 * and values in a fixed order, and only when every check passes writes the models back to the
 * controller and flushes them.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitDynamicPoseSetHandler.Row
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
import dra.logger.Tag
import dra.node.CockpitListener
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.task.InstallationVariableController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

import java.util.UUID

import javax.lang.model.SourceVersion

import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button

import org.funktionale.either.Disjunction

import tornadofx.action
import tornadofx.asObservable
import tornadofx.getChildList
import tornadofx.plusAssign

class SystemVariablesEditView : BaseWorkcellItemEditView<SystemVariables>(), CockpitListener {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/systemVariableEditView.fxml")

    internal val variablePane: Parent by fxid()

    private val addVariable: Button by fxid()

    internal val listVariablePane: Parent by fxid()

    private val addListVariable: Button by fxid()

    internal val posePane: Parent by fxid()

    private val addPose: Button by fxid()

    internal val popupView: PopupView by inject()

    /**
     * Registered with the cockpit controller only while docked; its rows are rebuilt from the pose
     * fragments each time resetCockpitState runs.
     */
    internal val cockpitHandler = CockpitDynamicPoseSetHandler()

    /**
     * Backing models for the three panes, kept in step with the panes' children by the add actions
     * and remove callbacks; onBeforeConfirm validates and saves from these lists, not from the
     * panes.
     */
    internal val systemVariables = ArrayList<VariableModel>().asObservable()
    internal val systemListVariables = ArrayList<VariableModel>().asObservable()
    internal val systemPoseVariables = ArrayList<PoseModel>().asObservable()

    internal val isEditView = SimpleBooleanProperty(true)
    internal val isSystemVariable = SimpleBooleanProperty(true)

    private val systemVariableController: InstallationVariableController by inject()
    private val homeController: HomeController by inject()
    internal val cockpitController: CockpitController by inject()
    /**
     * Passed into each variable fragment as its remove callback; if no model has the id, removeIf
     * changes nothing but the node is still removed from the pane.
     */
    internal val removeVariable: (UUID, n: Node) -> Unit = { id: UUID, node: Node ->
        systemVariables.removeIf { it.id == id }
        variablePane.getChildList()?.remove(node)
    }

    internal val removeListVariable: (UUID, n: Node) -> Unit = { id, node ->
        systemListVariables.removeIf { it.id == id }
        listVariablePane.getChildList()?.remove(node)
    }

    /**
     * Pose removal also has to update the cockpit rows, because those rows are taken from the
     * fragments still in posePane.
     */
    internal val removePose: (UUID, n: Node) -> Unit = { id, node ->
        systemPoseVariables.removeIf { it.id == id }
        posePane.getChildList()?.remove(node)
        if (cockpitController.type == CockpitType.FiveButtons) {
            //position does not change
            val poseViewFragment = node.properties["tornadofx.uicomponent"] as? PoseViewFragment
            // With FiveButtons only the removed fragment's Pose row is dropped from the handler,
            // so the remaining rows keep their positions; the fragment is read back from the
            // node's "tornadofx.uicomponent" property.
            poseViewFragment?.cockpitRows?.firstOrNull { it is Row.Pose }?.let {
                cockpitHandler.remove(cockpitController.type, it)
            }
        } else {
            // Other cockpit types rebuild the whole row list from the fragments that remain.
            resetCockpitState(cockpitController.type, true)
        }
    }

    /**
     * Replaces all three lists with fresh models from the controller's maps, each key as name and
     * value as value, marked not new.
     */
    private fun loadVariableModels() {
        logger.info(Tag.UI.UserEvent, "load system variables.")
        systemVariables.clear()
        systemListVariables.clear()
        systemPoseVariables.clear()
        systemVariables.addAll(systemVariableController.variables.map { VariableModel(it.key, it.value, false) })
        systemListVariables.addAll(systemVariableController.listVariables.map { VariableModel(it.key, it.value, false) })
        systemPoseVariables.addAll(systemVariableController.poses.map { PoseModel(it.key, it.value, false) })
    }

    init {
        addVariable.action {
            // New entries start blank and marked new; they must pass onBeforeConfirm before
            // reaching the controller.
            val model = VariableModel("", "", true)
            systemVariables.add(model)
            variablePane += VariableViewFragment("System_", model, removeVariable, isSystemVariable, isEditView)
        }
        addListVariable.action {
            val model = VariableModel("", "", true)
            systemListVariables.add(model)
            listVariablePane += VariableViewFragment("System_", model, removeListVariable,
                    isSystemVariable, isEditView)
        }
        addPose.action {
            // A new pose starts as a JOINT pose with six zero coordinates and null for the last
            // two fields.
            val model = PoseModel("", PoseWithType(PoseType.JOINT, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null), true)
            systemPoseVariables.add(model)
            posePane += PoseViewFragment("System_", model, removePose, isEditView,
                    SimpleBooleanProperty(true), SimpleBooleanProperty(false))
            // Called after the fragment is added so its rows are part of the rebuilt cockpit
            // layout.
            resetCockpitState(cockpitController.type, true)
        }
    }

    private fun refreshSystemVariables() {
        logger.info(Tag.UI.ScreenUpdate, "refreshSystemVariables()")
        systemVariableController.refresh()
        loadVariableModels()
    }

    override fun onDock() {
        super.onDock()
        // Must run before building fragments, since the loops read the freshly loaded models.
        refreshSystemVariables()
        systemVariables.forEach { systemVariableModel ->
            val variableContainer = VariableViewFragment("System_", systemVariableModel, removeVariable, isSystemVariable, isEditView)
            // Fragments are appended, so panes must be empty on dock; onUndock clears them.
            variablePane += variableContainer
        }

        systemListVariables.forEach { listVariableModel ->
            val variableContainer = VariableViewFragment("System_", listVariableModel, removeListVariable,
                    isSystemVariable, isEditView)
            listVariablePane += variableContainer
        }

        systemPoseVariables.forEach { poseModel ->
            val poseContainer = PoseViewFragment(
                    "System_", poseModel, removePose, isEditView,
                    SimpleBooleanProperty(true), SimpleBooleanProperty(false))
            posePane += poseContainer
        }

        // handle pose addition/removal
        cockpitController.replaceListener(cockpitHandler)
        // Only Pose and Add rows are counted here, so the handler's position is reset to how many
        // of those the fragments hold, for example 3 poses with one Pose row each give 3.
        val poseRows: List<Row> = posePane.getChildList()?.asSequence()
                ?.mapNotNull { pane ->
                    pane.properties["tornadofx.uicomponent"] as? PoseViewFragment
                }?.flatMap { poseViewFragment -> poseViewFragment.cockpitRows.asSequence() }
                ?.filter { it is Row.Pose || it is Row.Add }
                ?.toList() ?: emptyList()
        resetCockpitState(cockpitController.type, true)
        cockpitHandler.resetPosition(poseRows?.size ?: 0)
        cockpitHandler.refresh(cockpitController.type)
        // Marks the workspace as changed while newItem holds a left value until a successful
        // confirm.
        workspaceController.isChange.value = true
        newItem.value = Disjunction.left("no changes")
    }

    override fun onUndock() {
        super.onUndock()
        // Stops cockpit pose messages from reaching this view's handler.
        cockpitController.removeListener(cockpitHandler)

        variablePane.getChildList()?.clear()
        listVariablePane.getChildList()?.clear()
        posePane.getChildList()?.clear()
    }

    override fun resetCockpitState(type: CockpitType, top: Boolean) {
        super<CockpitListener>.resetCockpitState(type, top)
        // Collects every row of every pose fragment in pane order, then appends an Add row for the
        // addPose button, and resets the handler for the controller's current type.
        val poseRows: List<Row> = posePane.getChildList()?.asSequence()
                ?.mapNotNull { pane ->
                    pane.properties["tornadofx.uicomponent"] as? PoseViewFragment
                }?.flatMap { poseViewFragment -> poseViewFragment.cockpitRows.asSequence() }
                ?.toList() ?: emptyList()
        logger.error(Tag.UI.UserEvent, "resetCockpitState!! poseRows = $poseRows")
        cockpitHandler.reset(
                cockpitController.type, poseRows + Row.Add(addPose)
        )
    }

    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        logger.error(Tag.UI.UserEvent, "onCockpitPose!!")
        // Returns the handler's result for the message.
        return cockpitHandler.handle(msg)
    }

    /**
     * Each check below that fails sets newItem to a left message and returns false before anything
     * is written to the controller.
     */
    override suspend fun onBeforeConfirm(): Boolean {
        // Names from all three lists are checked together, so the same name used by a variable and
        // a pose also conflicts.
        val conflictNames =
                systemVariables.asSequence().map { it.name.value }
                        .plus(systemListVariables.asSequence().map { it.name.value })
                        .plus(systemPoseVariables.asSequence().map { it.name.value }).toList()

        //check for length
        conflictNames.firstOrNull { it?.let { "System_$it" }?.length ?: 0 > 30 }
                ?.let {
                    // Reached when a name with the "System_" prefix exceeds 30 characters: the
                    // prefix adds 7, so a 24-character name gives 31 and fails while 23 passes;
                    // null names count as 0.
                    newItem.value = Disjunction.left(template["MSG_WORKCELL_VAL_192"])
                    return false
                }

        //check for names starting with the dra prefix
        conflictNames.asSequence()
                .filter { it != null && it.startsWith("dra", ignoreCase = true) }
                .any().let {
                    // The prefix test ignores case, so "DRA_speed" and "Dra1" both fail.
                    if (it) {
                        newItem.value = Disjunction.left(template["MSG_PROG_VAL_033"])
                        return false
                    }
                }

        //check for contain keyword
        conflictNames.asSequence()
                .filter { it != null && SourceVersion.isKeyword(it) }
                .any().let {
                    // SourceVersion.isKeyword covers Java keywords and the literals true, false
                    // and null, so a name such as "class" or "null" fails.
                    if (it) {
                        newItem.value = Disjunction.left(template["MSG_COM_VAL_056"])
                        return false
                    }
                }

        //check duplicate name
        conflictNames.groupingBy { it?.trim() }.eachCount().filter { k -> !k.key.isNullOrBlank() && k.value > 1 }.let {
            // Names are compared after trimming, so "a" and " a" count as duplicates; null or
            // blank names are skipped, and the message names the first duplicate key the map
            // yields.
            if (it.isNotEmpty()) {
                newItem.value = Disjunction.left(template["MSG_PROG_VAL_062", it.keys.first()!!])
                return false
            }
        }

        // check for empty values
        systemVariables.asSequence()
                .map { it.value.value }
                .filter { it.isNullOrBlank() }
                .any()
                .let {
                    // A value of only spaces counts as blank; list variables below get the same
                    // check and message.
                    if (it) {
                        newItem.value = Disjunction.left(template["MSG_PROG_VAL_034"])
                        return false
                    }
                }

        systemListVariables.asSequence()
                .map { it.value.value }
                .filter { it.isNullOrBlank() }
                .any()
                .let {
                    if (it) {
                        newItem.value = Disjunction.left(template["MSG_PROG_VAL_034"])
                        return false
                    }
                }

        // check for poses with missing values
        systemPoseVariables.asSequence()
                .filter {
                    // A pose fails if any of its six coordinates is null.
                    it.pose1.value == null || it.pose2.value == null || it.pose3.value == null ||
                            it.pose4.value == null || it.pose5.value == null || it.pose6.value == null
                }
                .any()
                .let {
                    if (it) {
                        newItem.value = Disjunction.left(template["MSG_PROG_VAL_051"])
                        return false
                    }
                }

        systemPoseVariables
                .asSequence()
                .filter { it.type.value == PoseType.JOINT }
                .toList()
                .let { poses ->
                    if (poses.isNotEmpty()) {
                        // Only JOINT poses are checked against the safety position configs, and
                        // definition must hold a value when at least one exists; the first pose
                        // whose result has failures reports them joined with ", ".
                        val safetyPositionConfigs = homeController.definition.value!!.instance.safetyPositionConfigs
                        poses.asSequence()
                                .map(SystemVariablesEditViewOnBeforeConfirmValid1(safetyPositionConfigs))
                                .toList()
                                .find { it.hasFailures }
                                ?.let {
                                    val msg = it.failures.joinToString(
                                            separator = ", ",
                                            transform = SystemVariablesEditViewOnBeforeConfirmMessages1
                                    )
                                    newItem.value = Disjunction.left(template["MSG_COM_ERR_009", msg])
                                    return false
                                }
                    }
                }

        // Each controller map is cleared and rebuilt from the models with trimmed keys and values,
        // so entries removed in the view also disappear; duplicates were rejected above, so no
        // entry overwrites another.
        systemVariableController.variables.clear()
        systemVariables.forEach { model ->
            model.isNew.value = false
            systemVariableController.variables[model.name.value.trim()] = model.value.value.trim()
        }

        systemVariableController.listVariables.clear()
        systemListVariables.forEach { model ->
            model.isNew.value = false
            systemVariableController.listVariables[model.name.value.trim()] = model.value.value.trim()
        }

        systemVariableController.poses.clear()
        systemPoseVariables.forEach { model ->
            model.isNew.value = false
            val newValue = PoseWithType(
                    model.type.value,
                    model.pose1.value,
                    model.pose2.value,
                    model.pose3.value,
                    model.pose4.value,
                    model.pose5.value,
                    model.pose6.value,
                    model.solutionSpace.value,
                    model.taskCoordinate.value
            )
            systemVariableController.poses[model.name.value.trim()] = newValue
            // The saved pose's clone becomes the model's oriPose and isMoveTo is set once the pose
            // is stored.
            model.oriPose = newValue.clone()
            model.isMoveTo.value = true
        }

        // Runs only after all three maps have been rebuilt.
        systemVariableController.flushVariables()

        // Success is signalled with a right value holding a copy of the item before the base
        // confirm runs.
        newItem.value = Disjunction.right(parameter.item.copy())
        return super.onBeforeConfirm()
    }
}
