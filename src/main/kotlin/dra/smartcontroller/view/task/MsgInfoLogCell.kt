/*
 * List cell that shows each MsgInfoLog through a WeldingInfoMessageCell graphic built from the
 * cell's item property, and clears its content when the row is empty.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController.MsgInfoLog
import javafx.scene.control.ListCell

import tornadofx.cache

class MsgInfoLogCell :
    ListCell<MsgInfoLog?>() {

    override fun updateItem(item: MsgInfoLog?, empty: Boolean) {
        super.updateItem(item, empty)

        if (item != null && !empty) {
            text = null

            // Passing itemProperty lets the cached graphic follow later items without being
            // rebuilt.
            graphic = cache {
                WeldingInfoMessageCell(itemProperty()).root
            }

        } else {
            // Recycled cells must drop their graphic here, or an empty row keeps showing an old
            // message.
            text = null
            graphic = null
        }
    }
}
