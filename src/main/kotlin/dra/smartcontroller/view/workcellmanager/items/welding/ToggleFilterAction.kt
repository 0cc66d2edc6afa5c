/*
 * Suspending action handler that ignores its event and inverts the filter model's showFilter flag
 * on each run.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class ToggleFilterAction(
    private val view: WeavingConditionView
){
    suspend operator fun invoke(event: ActionEvent) {

        view.filterModel.showFilter.value = !view.filterModel.showFilter.value

    }

}
