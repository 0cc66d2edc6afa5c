/*
 * Cell factory for MsgInfoLog list views: each call ignores the list view argument and returns a
 * fresh MsgInfoLogListCell, so every cell gets its own instance.
 */
package dra.smartcontroller.view.task

import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.util.Callback

internal object MsgInfoLogCellFactory : Callback<ListView<TaskSimulatorRobotInfoController.MsgInfoLog>, ListCell<TaskSimulatorRobotInfoController.MsgInfoLog>>
{
    override fun call(lv: ListView<TaskSimulatorRobotInfoController.MsgInfoLog>): ListCell<TaskSimulatorRobotInfoController.MsgInfoLog>
    {
        return MsgInfoLogListCell()
    }
}
