package dra.node.common

import dra.fx.actionFx
import javafx.beans.value.ObservableValue
import kotlinx.coroutines.channels.SendChannel
import tornadofx.onChange

/**
 * Edits the variables, lists and poses of a node (a GlobalNode or DefineNode) from its property
 * view. Every accepted change is written to the node at once and reported with [onConfirm]; the
 * channel answers true when the popup is closed.
 */
class GlobalVariablePopup(
    channel: SendChannel<Boolean?>,
    val node: HasVariableAndPoseAttribute,
    nodeVariableType: String,
    private val onConfirm: () -> Unit
) : VariablePopup(channel, nodeVariableType, node.prefix) {

    init {
        btnAdd.actionFx { addVariable(it) }
        btnEdit.actionFx(GlobalVariablePopupConfirmHandler(this)::onAction)
        btnDelete.actionFx { deleteSelectedVariables(it) }
        btnClose.actionFx { closeAndReleaseListeners(it) }
        btnJogPlus.actionFx { openJogPlus(it) }
        getPose.actionFx { loadCurrentPose(it) }
        reset.actionFx { resetPoseState(it) }
        pose.name.onChange(PoseChangeHandler(this))
        listOf(pose.pose1, pose.pose2, pose.pose3, pose.pose4, pose.pose5, pose.pose6, pose.solutionSpace, pose.taskCoordinate)
            .forEach { it.onChange(EditModePoseHandler(this)) }
        @Suppress("UNCHECKED_CAST")
        (pose.taskCoordinate as ObservableValue<String>).addListener(TaskCoordinateChangeListener<String>(this))
        loadAll()
    }

    override fun load() {
        variables.putAll(node.variables)
        listVariables.putAll(node.listVariables)
        poses.putAll(node.poses)
    }

    override fun flush() {
        node.variables.clear(); node.variables.putAll(variables)
        node.listVariables.clear(); node.listVariables.putAll(listVariables)
        node.poses.clear(); node.poses.putAll(poses)
        onConfirm()
    }
}
