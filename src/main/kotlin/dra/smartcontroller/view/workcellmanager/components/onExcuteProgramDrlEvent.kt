/*
 * Suspending action handler that ignores its event and calls excuteProgramDrl.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

private suspend fun WciAppbuilderIpSetEditView.onExcuteProgramDrlEvent(it: ActionEvent) {
    excuteProgramDrl()
}
