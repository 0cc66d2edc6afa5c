/*
 * Delete action for the workcell item edit view. It raises isDeleting and stops if the item or its
 * task is open in another screen. It then turns off enlarge mode, redraws the simulator zones and
 * passes the item to the delete callback. Every exit clears isDeleting again.
 */
package dra.smartcontroller.view.workcellmanager

import dra.fx.fx
import dra.wci.model.model.SafetySetting

internal class WorkcellItemEditContainerViewOnDockWithLambda5(private val view: WorkcellItemEditContainerView, private val isUniqueWorkcellItem: Boolean, private val isNotAddableWorkcellItem: Boolean, private val isVisionWorkcellItem: Boolean) : suspend (javafx.event.ActionEvent) -> Unit {
	override suspend fun invoke(event: javafx.event.ActionEvent) {
		view.isDeleting.value = true
		// check if workcell item is already opened in other screen
		if(view.wciOpenStatusCheck()) {
			view.isDeleting.value = false
			return
		}

		// check if task containing workcell item is already opened in other screen
		if(view.wciTaskOpenStatusCheck()) {
			view.isDeleting.value = false
			return
		}

		// Safety settings keep the workspace change flag as it is, while every other item type
		// clears it before deletion.
		if(view.parameter.item !is SafetySetting) {
			view.workspaceController.isChange().value = false
		}

		view.workcellViewController.workspaceEnlargeProperty.set(false)
		fx {
			view.find<WorkCellSimulatorView>().redrawZone()
			view.find<WorkCellSimulatorView>().enlargeViewRedraw()
		}

		view.parameter.onDeleteItem(view.parameter.item)
		view.workcellViewController.workspaceEnlargeProperty.set(false)

		view.isDeleting.value = false
	}
}
