/*
 * Action handler that switches the edit view to the Flange I/O pane.
 */
package controller

import dra.dsl.workcell.WorkcellIoType
import javafx.event.ActionEvent

internal suspend fun zimmerGEP2000EditView.onFlangePane(event: ActionEvent) {
  setPane(WorkcellIoType.Flange)
}
