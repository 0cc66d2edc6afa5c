/*
 * Suspending action handler that ignores its event and has the view confirm the duplicate item.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class ConfirmDuplicateAction(
    private val view: WeavingConditionView
){
    suspend operator fun invoke(event: ActionEvent) {

        view.confirmDuplicateItem()

    }

}
