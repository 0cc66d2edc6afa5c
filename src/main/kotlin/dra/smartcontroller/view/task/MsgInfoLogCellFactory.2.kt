/*
 * Cell factory for message info lists: a cell holding a MsgInfoLog shows it only as a graphic
 * built by MsgInfoLogCell, and an empty cell has its text and graphic cleared.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController.MsgInfoLog

import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.util.Callback

import tornadofx.cache

private object MsgInfoLogCellFactory : Callback<ListView<MsgInfoLog>, ListCell<MsgInfoLog>> {
    override fun call(it: ListView<MsgInfoLog>): ListCell<MsgInfoLog> {
        return object : ListCell<MsgInfoLog>() {
            override fun updateItem(item: MsgInfoLog?, empty: Boolean) {
                super.updateItem(item, empty)
                if (item != null && !empty) {
                    text = null
                    // cache builds the MsgInfoLogCell view once for this cell and returns the same
                    // node on later updates; the view gets itemProperty, not the current item.
                    graphic = cache {
                        MsgInfoLogCell(itemProperty()).root
                    }
                } else {
                    text = null
                    graphic = null
                }
            }
        }
    }
}
