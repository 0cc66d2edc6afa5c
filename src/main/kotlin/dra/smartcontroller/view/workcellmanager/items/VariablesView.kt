/*
 * Shows the global variables, list variables and poses of the docked workcell item in three panes
 * from the FXML layout. Each dock rebuilds three observable model lists from parameter.item and
 * adds one fragment per model to the matching pane. Undock empties the panes again. Every variable
 * and pose fragment gets the same isEditView instance, so one change reaches all rows.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Variables
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import tornadofx.asObservable
import tornadofx.getChildList
import tornadofx.plusAssign

class VariablesView : BaseWorkcellItemView<Variables>() {
	override val root: Parent by fxml2("/fxml/workcellmanager/item/globalVariableView.fxml")

	private val variablePane: Parent by fxid()
	private val listVariablePane: Parent by fxid()
	private val posePane: Parent by fxid()

	private val variableItemModels = arrayListOf<VariableModel>().asObservable()
	private val listVariableItemModels = arrayListOf<VariableModel>().asObservable()
	private val poseItemModels = arrayListOf<PoseModel>().asObservable()
	private val isEditView = SimpleBooleanProperty(false)
	private val isSystemVariable = SimpleBooleanProperty(false)

	override fun onDock() {
		super.onDock()

		// Only the model lists are cleared here; the pane children are removed in onUndock, so
		// docking twice without an undock would show every row twice.
		variableItemModels.clear()
		listVariableItemModels.clear()
		poseItemModels.clear()

		variableItemModels.addAll(parameter.item.variables.map { VariableModel(it.key, it.value, false) })
		variableItemModels.forEach {
			variablePane += VariableViewFragment(
				"Global_",
				it,
				null,
				isSystemVariable,
				isEditView,
			)
		}

		listVariableItemModels.addAll(parameter.item.listVariables.map {
			VariableModel(it.key, it.value, false)
		})
		listVariableItemModels.forEach {
			listVariablePane += VariableViewFragment(
				"Global_",
				it,
				null,
				isSystemVariable,
				isEditView,
			)
		}

		// Each pose is copied so the view does not edit the workcell's own instance
		poseItemModels.addAll(parameter.item.poses.map {
			PoseModel(
				it.key,
				PoseWithType(
					it.value.type,
					it.value.pose1,
					it.value.pose2,
					it.value.pose3,
					it.value.pose4,
					it.value.pose5,
					it.value.pose6,
					it.value.solutionSpace,
					it.value.taskCoordinate
				),
				false,
			)
		})
		poseItemModels.forEach {
			posePane += PoseViewFragment(
				"Global_",
				it,
				null,
				isEditView,
				SimpleBooleanProperty(false),
				SimpleBooleanProperty(true)
			)
		}
	}

	override fun onUndock() {
		super.onUndock()

		// Emptying the panes here stops the next onDock from adding new fragments beside the old
		// ones; the safe call skips a pane with no child list.
		variablePane.getChildList()?.clear()
		listVariablePane.getChildList()?.clear()
		posePane.getChildList()?.clear()

	}
}
