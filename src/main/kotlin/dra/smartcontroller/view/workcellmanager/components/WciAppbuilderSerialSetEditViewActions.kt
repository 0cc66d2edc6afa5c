/*
 * Extension handler that calls the view's excuteProgramDrl when an execute action event fires.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

// 실행 이벤트
suspend fun WciAppbuilderSerialSetEditView.onExecuteAction(event: ActionEvent) {
    excuteProgramDrl()
}
