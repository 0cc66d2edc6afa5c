/*
 * Supplies the list's cell factory for message info logs, creating a new
 * WeldingControlPopupMsgInfoCell each time the ListView asks for a cell.
 */
package dra.smartcontroller.view.task

import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.util.Callback

private object WeldingControlPopupCellFactory : Callback<ListView<TaskSimulatorRobotInfoController.MsgInfoLog>, ListCell<TaskSimulatorRobotInfoController.MsgInfoLog>> {
  override fun call(listView: ListView<TaskSimulatorRobotInfoController.MsgInfoLog>): WeldingControlPopupMsgInfoCell {
    return WeldingControlPopupMsgInfoCell()
  }
}
