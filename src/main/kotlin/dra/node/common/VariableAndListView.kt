/*
 * Shows a node's variables, list variables and poses as numbered rows, and edits the node's
 * annotation. On construction, loadVariableModels rebuilds the model lists into listViewData,
 * which updateListView then puts into the ListView. The confirm button writes the annotation field
 * back to the node only while the text differs from it. The add button opens a popup whose Boolean
 * result sets refreshListView, whose listener reloads the models and the rows.
 */
package dra.node.common

import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.drcf.client.packet.VariableType
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.VariableItem
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.other.DefineNode
import dra.node.system.GlobalNode
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.TextField
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.onChange
import tornadofx.stringBinding
import tornadofx.toObservable

/**
 * onConfirm runs after the annotation is saved and is also handed to the variable popup.
 */
class VariableAndListView(
    val node: HasVariableAndPoseAttribute,
    onConfirm: () -> Unit
) : BaseFragment(), NodePropertyView {

    internal val popupView: PopupView by inject()
    private val robotInfo: RobotInfoController by inject()

    override val root: Parent by fxml("/fxml/common/task/common/TaskPropertyVariableAndListView.fxml")
    private val label: Label by fxid()
    internal val fxAnnotation: TextField by fxid()
    private val confirm: Button by fxid()
    private val editAdd: Button by fxid()
    /**
     * True while the field text differs from node.annotation, which enables the confirm button.
     */
    internal val isConfirm = SimpleBooleanProperty(false)

    private val listView: ListView<VariableItem> by fxid()
    private val listViewData: ObservableList<VariableItem> = FXCollections.observableArrayList()

    private val variablesTotalItem = mutableListOf<VariableItem>()

    private val variablesNormal = mutableListOf<VariableModel>().asObservable()
    private val variablesList = mutableListOf<VariableModel>().asObservable()
    private val variablesPose = mutableListOf<PoseModel>().asObservable()
    /**
     * The listener sets this back to false after reloading, because onChange fires only on a
     * change and the next true must fire it again.
     */
    internal val refreshListView = SimpleBooleanProperty(false)

    /**
     * Put in front of each shown name: "Global_" for a GlobalNode and empty for a DefineNode; for
     * other nodes it keeps its current value.
     */
    internal var prefix = ""

    init {
        loadVariableModels(node)

        // when refresh is true, reload node variables
        refreshListView.onChange {
            // Setting the value back to false calls this listener again, and this check ignores
            // that call.
            if (it) {
                loadVariableModels(node)
                updateListView(listViewData.toObservable())
                refreshListView.value = false
            }
        }

        label.text = when (node) {
            is GlobalNode -> messages["W_TP_00294_01"]
            is DefineNode -> messages["W_TP_00189_01"]
            else -> ""
        }
        updateListView(listViewData.toObservable())

        fxAnnotation.text = node.annotation
        fxAnnotation.applyMotionAnnotationField()

        // Typing the saved text back in disables confirm again.
        fxAnnotation.textProperty().onChange { isConfirm.value = node.annotation != it }
        confirm.enableWhen(isConfirm)
        confirm.touchArm()
        confirm.actionFx {
            node.annotation = fxAnnotation.text
            isConfirm.value = false
            fxAnnotation.focusTraversableProperty().value = false
            onConfirm()
        }


        editAdd.touchArm()
        editAdd.actionFx {
            // The type string passed here matches the one loadVariableModels uses for the same
            // node kind.
            when (node) {
                is GlobalNode -> refreshListView.value = popupView.globalVariablePopup(node, "Global", onConfirm)
                is DefineNode -> refreshListView.value = popupView.globalVariablePopup(node, "Define", onConfirm)
                else -> refreshListView.value = popupView.globalVariablePopup(node, "", onConfirm)
            }
        }
    }

    override fun confirmButton(): Button = confirm

    // Rebuilds the variable, list and pose models of the node and collects them into the list view data
    private fun loadVariableModels(node: HasVariableAndPoseAttribute) {
        // Becomes the second VariableItem argument for every row of this node.
        val nodeVariableType = when (node) {
            is GlobalNode -> "Global"
            is DefineNode -> "Define"
            else -> ""
        }
        // Clearing all four lists first keeps repeated loads from duplicating rows.
        variablesNormal.clear()
        variablesList.clear()
        variablesPose.clear()
        variablesTotalItem.clear()
        variablesNormal.addAll(node.variables.map { VariableModel(it.key, it.value, false) })
        variablesList.addAll(node.listVariables.map { VariableModel(it.key, it.value, false) })
        variablesPose.addAll(node.poses.map { PoseModel(it.key, it.value, false) })
        variablesNormal.forEach {
            // Rows are added in a fixed order: plain variables as UNKNOWN, then lists as LIST,
            // then poses.
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value, VariableType.UNKNOWN, it.value.value))
        }
        variablesList.forEach {
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value, VariableType.LIST, it.value.value))
        }
        variablesPose.forEach {
            var poseVariableType = VariableType.TASK
            var strPoseVariableType = "posx"
            // A pose of any type other than JOINT is shown as posx with TASK type. For example, a
            // joint pose with values 0, 0, 90, 0, 90, 0 becomes "posj(0, 0, 90, 0, 90, 0)" with
            // type JOINT.
            if (it.type.value == PoseType.JOINT) {
                poseVariableType = VariableType.JOINT
                strPoseVariableType = "posj"
            }
            val value = "$strPoseVariableType(${it.pose1.value}, ${it.pose2.value}, ${it.pose3.value}, " +
                    "${it.pose4.value}, ${it.pose5.value}, ${it.pose6.value})"
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value, poseVariableType, value))
        }
        // listViewData is refilled in place, so holders of that list see the new rows.
        listViewData.clear()
        listViewData.addAll(variablesTotalItem)
    }

    fun updateListView(itemList: ObservableList<VariableItem>) {
        listView.items.clear()
        listView.items = itemList
        // The prefix is set before the cells are formatted, because the name binding reads it.
        if (node is GlobalNode) { prefix = "Global_" } else if (node is DefineNode) {prefix = ""}
        listView.cellFormat {
            graphic = hbox {
                styleClass += "td"
                alignment = Pos.CENTER_LEFT
                label {
                    prefWidth = 43.0
                    // The row number is one-based: index 0 shows "1".
                    bind(indexProperty().stringBinding { it?.let { (it.toInt() + 1).toString() } })
                    padding = insets(left = 7.0)
                }
                label {
                    prefWidth = 176.0
                    // For a GlobalNode, an item named speed shows as "Global_speed".
                    bind(itemProperty().stringBinding { prefix + it?.name })
                    padding = insets(right = 6.0)
                }
                label {
                    // The value label wraps, so long pose strings can span several lines.
                    bind(itemProperty().stringBinding { it?.value })
                    isWrapText = true
                    padding = insets(right = 5.0)
                }
            }
        }
    }


}
