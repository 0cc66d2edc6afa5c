package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.SystemVariables
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList

class SystemVariablesView : BaseWorkcellItemView<SystemVariables>() {
    internal val variablesNormal: ObservableList<VariableModel> = FXCollections.observableArrayList()
    internal val variablesList: ObservableList<VariableModel> = FXCollections.observableArrayList()
    internal val variablesPose: ObservableList<PoseModel> = FXCollections.observableArrayList()
    private val variables: MutableMap<String, String> = mutableMapOf()
    private val listVariables: MutableMap<String, String> = mutableMapOf()
    private val poses: MutableMap<String, PoseWithType> = mutableMapOf()
    internal val isConfirm = SimpleBooleanProperty()

    // Copies the edited variables and poses into the confirmed maps and marks them as no longer new.
    private fun autoConfirm() {
        isConfirm.value = false
        // Cleared first so rows deleted from the list drop out of the map.
        variables.clear()
        variablesNormal.forEach {
            it.isNew.value = false
            // Names and values are trimmed, so rows whose names differ only by surrounding spaces
            // share one key, and the later row wins.
            variables[it.name.value.trim()] = it.value.value.trim()
        }
        listVariables.clear()
        variablesList.forEach {
            it.isNew.value = false
            listVariables[it.name.value.trim()] = it.value.value.trim()
        }
        poses.clear()
        variablesPose.forEach {
            it.isNew.value = false
            // The cast throws if a row's type value is not a PoseType.
            val pwt = PoseWithType(it.type.value as PoseType, it.pose1.value, it.pose2.value, it.pose3.value, it.pose4.value, it.pose5.value, it.pose6.value, it.solutionSpace.value, it.taskCoordinate.value)
            poses[it.name.value.trim()] = pwt
            // Cloned so the stored pose and oriPose are separate objects.
            it.oriPose = pwt.clone()
            it.isMoveTo.value = true
        }
        // Runs only after all three maps are rebuilt.
        flushVariables()
    }

    private fun setFocusandScroll(listViewIndex: Int) {
        listView.focusModel.focus(listViewIndex)
        listView.scrollTo(listViewIndex)
    }

}
