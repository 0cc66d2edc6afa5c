/*
 * Shows each message info log entry through a WeldingInfoMessageCell view tied to this cell's item
 * property.
 */
package dra.smartcontroller.view.task

import javafx.scene.control.ListCell
import tornadofx.cache

class WeldingControlPopupMsgInfoCell : ListCell<TaskSimulatorRobotInfoController.MsgInfoLog>() {
  override fun updateItem(item: TaskSimulatorRobotInfoController.MsgInfoLog?, empty: Boolean) {
    super.updateItem(item, empty)

    if (item != null && !empty) {
      text = null

      // cache builds the view once per cell; because it is bound to itemProperty, it follows later
      // item changes.
      graphic = cache {
        WeldingInfoMessageCell(itemProperty()).root
      }
    } else {
      text = null
      // Clears the graphic so a reused cell that turns empty shows no leftover entry.
      graphic = null
    }
  }
}
