/*
 * Suspending action handler that asks the edit view to add a port fragment, passing false.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class WciAppbuilderDioSetEditViewAddPortAction2(val view: WciAppbuilderDioSetEditView): suspend (ActionEvent)->Unit{
    override suspend operator fun invoke(event: ActionEvent) {
        view.addPortFragment(false)
    }
}
