/*
 * Renders a MsgInfoLog through a WeldingInfoMessageCell bound to itemProperty; empty or null cells
 * show no text or graphic.
 */
package dra.smartcontroller.view.task

import javafx.scene.control.ListCell
import tornadofx.cache

internal class MsgInfoLogListCell : ListCell<TaskSimulatorRobotInfoController.MsgInfoLog>()
{
    override fun updateItem(item: TaskSimulatorRobotInfoController.MsgInfoLog?, empty: Boolean)
    {
        super.updateItem(item, empty);
        if (item != null && !empty)
        {
            text = null
            // cache builds the view once per cell and reuses it for later items.
            graphic = cache { WeldingInfoMessageCell(itemProperty()).root }
        }
        else
        {
            text = null
            graphic = null
        }
    }

}
