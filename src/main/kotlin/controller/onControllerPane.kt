/*
 * Action handler that switches the edit view to the Controller I/O pane.
 */
package controller

import dra.dsl.workcell.WorkcellIoType
import javafx.event.ActionEvent

internal suspend fun zimmerGEP2000EditView.onControllerPane(event: ActionEvent) {
  setPane(WorkcellIoType.Controller)
}
