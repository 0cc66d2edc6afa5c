/*
 * Cell factory for MsgInfoLog list views that ignores the ListView argument and returns a new
 * MsgInfoLogCell on each call.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController.MsgInfoLog
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.util.Callback

internal object MsgInfoLogCellFactory :
    Callback<ListView<MsgInfoLog?>?, ListCell<MsgInfoLog?>> {

    override fun call(listView: ListView<MsgInfoLog?>?): MsgInfoLogCell {
        return MsgInfoLogCell()
    }
}
