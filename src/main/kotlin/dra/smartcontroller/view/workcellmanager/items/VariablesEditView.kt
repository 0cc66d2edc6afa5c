/*
 * Edits a robot's global variables, list variables and poses as three form lists, and maps the
 * cockpit pad onto the pose rows. Each kind keeps an observable model list beside a pane of
 * fragments. onDock fills both from parameter.item, the add buttons and remove lambdas keep them
 * in step, and onUndock empties the panes. One CockpitDynamicPoseSetHandler is shared by every
 * pose path and rebuilt in resetCockpitState from the fragments' cockpitRows. onBeforeConfirm
 * reads only the models and sets newItem either to an error text or to a copy of the item before
 * calling the base class.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Variables
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
import dra.fx.fx
import dra.logger.Tag
import dra.node.CockpitListener
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import org.funktionale.either.Disjunction
import tornadofx.action
import tornadofx.asObservable
import tornadofx.getChildList
import tornadofx.plusAssign

class VariablesEditView : BaseWorkcellItemEditView<Variables>(), CockpitListener {

    /**
     * The controller's type picks how a pose removal updates the pad, and the controller receives
     * cockpitHandler as its listener while the view is docked.
     */
    private val cockpitController: CockpitController by inject()


    override val root: Parent by fxml2("/fxml/workcellmanager/item/globalVariableEditView.fxml")
    private val variablePane: Parent by fxid()
    private val addVariable: Button by fxid()
    private val listVariablePane: Parent by fxid()
    private val addListVariable: Button by fxid()
    private val posePane: Parent by fxid()
    private val addPose: Button by fxid()

    private val isConfirm = SimpleBooleanProperty(false)

    /**
     * A single handler is used for the whole life of the view, so its rows must be rebuilt or
     * updated whenever pose fragments are added or removed.
     */
    private val cockpitHandler = CockpitDynamicPoseSetHandler()

    /**
     * These two flags are handed to every fragment, and this class does not change either of them.
     */
    private val isEditView = SimpleBooleanProperty(true)
    private val isSystemVariable = SimpleBooleanProperty(false)

    /**
     * Each model must have a matching fragment in its pane, because confirm builds the item from
     * these lists only.
     */
    private val variableItemModels = ArrayList<VariableModel>().asObservable()
    private val listVariableItemModels = ArrayList<VariableModel>().asObservable()
    private val poseItemModels = ArrayList<PoseModel>().asObservable()

    /**
     * Removes by id, so the model goes even if the fragment holds a different reference to it.
     */
    private val removeVariable: (UUID, Node) -> Unit = { itemId, child ->
        variableItemModels.removeIf { it.id == itemId }
        variablePane.getChildList()?.remove(child)
    }

    private val removeListVariable: (UUID, Node) -> Unit = { itemId, child ->
        listVariableItemModels.removeIf { it.id == itemId }
        listVariablePane.getChildList()?.remove(child)
    }

    /**
     * For FiveButtons only the first Pose row of the removed fragment leaves the handler, and
     * other cockpit types rebuild the whole pad instead.
     */
    val removePose: (UUID, Node) -> Unit = { itemId, child ->
        poseItemModels.removeIf { it.id == itemId }
        posePane.getChildList()?.remove(child)

        // note : 편집 화면에서 Pose를 삭제하면, Preview 해제
        if(cockpitController.type == CockpitType.FiveButtons) {
            // TornadoFX keeps the owning component in the root node's properties under this key. A
            // node without a PoseViewFragment gives null, and then no row is removed.
            val pf = child.properties["tornadofx.uicomponent"] as? PoseViewFragment
            pf?.cockpitRows?.find { cockpitRow ->
                cockpitRow is CockpitDynamicPoseSetHandler.Row.Pose
            }?.also { rowToRemove ->
                cockpitHandler.remove(cockpitController.type, rowToRemove)
            }
        }
        else
            resetCockpitState(cockpitController.type, true)
    }

    init {
        addVariable.action {
            // The size is checked before adding, so a list holding 9 items accepts a tenth and a
            // list holding 10 is left as it is.
            if (variableItemModels.size < 10) {
                // The new item starts with a blank name and value, and onBeforeConfirm rejects it
                // until both are filled in.
                val variable = VariableModel("", "", false)
                variableItemModels += variable
                variablePane += (VariableViewFragment("Global_", variable, removeVariable, isSystemVariable, isEditView))
            } else
                fx {
                }
        }

        addListVariable.action {
            if (listVariableItemModels.size < 10) {
                val listVariable = VariableModel("", "", false)
                listVariableItemModels += listVariable
                listVariablePane += (VariableViewFragment("Global_", listVariable, removeListVariable, isSystemVariable, isEditView))
            } else
                fx {
                }
        }

        addPose.action {
            if (poseItemModels.size < 10) {
                // A new pose defaults to a TASK pose in the BASE coordinate.
                val pose = PoseWithType(PoseType.TASK).apply { taskCoordinate = "BASE" }
                val pose2 = PoseModel(pose = pose)
                poseItemModels += pose2
                val poseFragment = PoseViewFragment("Global_", pose2, removePose, isEditView, SimpleBooleanProperty(true), pose2.isMoveTo)
                posePane += (poseFragment)

                // Only the Pose and Delete rows are added here, because resetCockpitState has
                // already put the Add row in.
                cockpitHandler.add(cockpitController.type, poseFragment.cockpitRows.filter {
                    it is CockpitDynamicPoseSetHandler.Row.Pose || it is CockpitDynamicPoseSetHandler.Row.Delete
                })
            } else
                fx {
                }
        }
    }

    override fun onDock() {
        super.onDock()
        // The models are cleared so that docking again does not double them, while the panes are
        // cleared in onUndock.
        variableItemModels.clear()
        listVariableItemModels.clear()
        poseItemModels.clear()

        // map keeps the item's entry order, so the fragments appear in the stored order.
        variableItemModels += parameter.item.variables.map { variable ->
            VariableModel(variable.key, variable.value, false)
        }
        variableItemModels.forEach {
            variablePane.plusAssign(VariableViewFragment("Global_", it, removeVariable, isSystemVariable, isEditView))
        }

        listVariableItemModels += parameter.item.listVariables.map { listVariable ->
            VariableModel(listVariable.key, listVariable.value, false)
        }
        listVariableItemModels.forEach {
            listVariablePane.plusAssign(VariableViewFragment("Global_", it, removeListVariable, isSystemVariable, isEditView))
        }

        // Any pose type other than JOINT is loaded as TASK.
        poseItemModels += parameter.item.poses.map { (name, pose) ->
            PoseModel(
                name,
                PoseWithType(
                    type = if (pose.type == PoseType.JOINT) PoseType.JOINT else PoseType.TASK,
                    rawPose1 = pose.pose1, rawPose2 = pose.pose2, rawPose3 = pose.pose3,
                    rawPose4 = pose.pose4, rawPose5 = pose.pose5, rawPose6 = pose.pose6,
                    rawSolutionSpace = pose.solutionSpace, rawTaskCoordinate = pose.taskCoordinate,
                ),
                false)
        }

        poseItemModels.forEach {
            // Stored poses get a fresh false property as their last flag, whereas new poses pass
            // their own isMoveTo.
            val poseFragment = PoseViewFragment("Global_", it, removePose, isEditView, SimpleBooleanProperty(true), SimpleBooleanProperty(false))
            posePane.plusAssign(poseFragment)
        }

        cockpitController.replaceListener(cockpitHandler)

        // Pose 행과 추가 버튼 행의 개수로 핸들러 위치를 맞춤
        val poseRows = posePane.getChildList()?.mapNotNull { it.properties["tornadofx.uicomponent"] as? PoseViewFragment }
            ?.flatMap { it.cockpitRows }
            ?.filter {
                // For example, fragments that give the rows Pose, Delete, Pose and Delete count 2
                // here.
                it is CockpitDynamicPoseSetHandler.Row.Pose || it is CockpitDynamicPoseSetHandler.Row.Add
            }.orEmpty()
        // The pad is rebuilt before resetPosition, so the count is applied to the new row list.
        resetCockpitState(cockpitController.type, true)

        cockpitHandler.resetPosition(poseRows.size)
        cockpitHandler.refresh(cockpitController.type)

        // newItem starts as a left value until onBeforeConfirm builds a right one.
        workspaceController.isChange.set(true)
        newItem.value = Disjunction.left("no changes")
    }

    override fun onUndock() {
        super.onUndock()
        // The handler is detached before the panes empty, so cockpit messages stop reaching rows
        // that are being removed.
        cockpitController.removeListener(cockpitHandler)

        variablePane.getChildList()?.clear()
        listVariablePane.getChildList()?.clear()
        posePane.getChildList()?.clear()
    }

    /**
     * Unlike onDock, every row of each fragment is kept here, Delete rows included, and one Add
     * row for addPose goes last.
     */
    override fun resetCockpitState(type: CockpitType, top: Boolean) {
        super.resetCockpitState(type, top)

        // 패드를 리셋한 후 현재 Pose 행과 추가 버튼으로 다시 구성
        val poseRows = posePane.getChildList()?.mapNotNull { it.properties["tornadofx.uicomponent"] as? PoseViewFragment }
            ?.flatMap { it.cockpitRows }
            .orEmpty()
        logger.error(Tag.UI.UserEvent, "resetCockpitState!! poseRows = $poseRows")
        cockpitHandler.reset(
            cockpitController.type,
            poseRows + CockpitDynamicPoseSetHandler.Row.Add(addPose)
        )
    }

    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        logger.error(Tag.UI.UserEvent, "onCockpitPose!!")
        // Every pose message is passed to the handler, and its result is returned unchanged.
        return cockpitHandler.handle(msg)
    }

    override suspend fun onBeforeConfirm(): Boolean {
        // The kinds are checked in order, and only the first one with a blank entry sets the
        // message.
        if (variableItemModels.any { it.name.value.isNullOrEmpty() || it.value.value.isNullOrEmpty() })
            newItem.value = Disjunction.left("이름 또는 값이 입력되지 않은 변수 존재")
        else if (listVariableItemModels.any { it.name.value.isNullOrEmpty() || it.value.value.isNullOrEmpty() })
            newItem.value = Disjunction.left("이름 또는 값이 입력되지 않은 리스트 변수 존재")
        else if (poseItemModels.any { it.name.value.isNullOrEmpty() || !it.validEmpty() })
            newItem.value = Disjunction.left("이름 또는 값이 입력되지 않은 Pose 변수 존재")
        else {
            // LinkedHashMap keeps the on-screen order. A repeated name would keep only its last
            // value, but the check below rejects such a case first.
            val variables = variableItemModels.associateTo(LinkedHashMap()) { variableModel ->
                variableModel.name.value to variableModel.value.value
            }

            val listVariables = listVariableItemModels.associateTo(LinkedHashMap()) { variableLinkedModel ->
                variableLinkedModel.name.value to variableLinkedModel.value.value
            }

            val poses = poseItemModels.associateTo(LinkedHashMap()) { poseModel ->
                poseModel.name.value to PoseWithType(
                    type = poseModel.type.value, rawPose1 = poseModel.pose1.value,
                    rawPose2 = poseModel.pose2.value, rawPose3 = poseModel.pose3.value,
                    rawPose4 = poseModel.pose4.value, rawPose5 = poseModel.pose5.value,
                    rawPose6 = poseModel.pose6.value, rawSolutionSpace = poseModel.solutionSpace.value,
                    rawTaskCoordinate = poseModel.taskCoordinate.value
                )
            }

            // Names are collected from all three kinds, so a variable "a" and a pose "a" give a
            // size of 2 against 1 distinct name and are rejected.
            val devices = variableItemModels.map { it.name.value } + listVariableItemModels.map { it.name.value } + poseItemModels.map { it.name.value }
            if (devices.size != devices.distinct().size)
                newItem.value = Disjunction.left("변수 이름은 중복될 수 없습니다.")
            else
                newItem.value = Disjunction.right(
                    parameter.item.copy(
                        variables = variables,
                        listVariables = listVariables,
                        poses = poses,
                    )
                )
        }

        // The base class is called in every branch, after newItem has been set.
        return super.onBeforeConfirm()
    }

    companion object {
        private const val DEBUG = false
    }
}
