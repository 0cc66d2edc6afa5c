/*
 * Confirm action for the workcell item edit view. It checks the name, stops if the item or its
 * task is open in another screen, and turns off enlarge mode and redraws the simulator. It then
 * builds the edited item and passes it to the save callback. Every exit after isConfirming is
 * raised resets it to false.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.common.view.safeMessageCode
import dra.dsl.workcell.setName
import dra.fx.fx
import org.funktionale.either.Disjunction

internal class WorkcellItemEditContainerViewOnDockWithLambda3(private val view: WorkcellItemEditContainerView, private val maxNameLength: Int) : suspend (javafx.event.ActionEvent) -> Unit {
	override suspend fun invoke(event: javafx.event.ActionEvent) {
		// This return comes before isConfirming is raised, so there is nothing to reset here.
		if(!view.validItemName.value) {
			view.popupView.warningMessage(template["MSG_WORKCELL_VAL_233", maxNameLength.toString()])
			return
		}

		view.isConfirming.value = true

		// check if workcell item is already opened in other screen
		if(view.wciOpenStatusCheck()) {
			view.isConfirming.value = false
			return
		}

		// check if task containing workcell item is already opened in other screen
		if(view.wciTaskOpenStatusCheck()) {
			view.isConfirming.value = false
			return
		}

		view.workcellViewController.workspaceEnlargeProperty.set(false)
		fx {
			view.find<WorkCellSimulatorView>().redrawZone()
			view.find<WorkCellSimulatorView>().enlargeViewRedraw()
		}

		view.parameter.editView.onBeforeConfirm()

		view.parameter.editView.newItem.value.let { disj ->
			when(disj) {
				is Disjunction.Left -> {
					// Left means the item could not be built: its error code is shown and nothing
					// is saved.
					view.popupView.errorMessage(disj.value.safeMessageCode())
					view.isConfirming.value = false
					return
				}
				is Disjunction.Right -> {
					// The change flag is cleared before saving and set back to true only when
					// onSaveItem returns false, so a failed save still counts as unsaved work.
					view.workspaceController.isChange().value = false
					with(view) { disj.value.setName(view.itemName.value).setComponentTree() }.let { newItem ->
						if(!view.parameter.onSaveItem(view.parameter.isNew, newItem)) {
							view.workspaceController.isChange().value = true
						}
					}
				}
			}
		}

		view.isConfirming.value = false
	}
}
