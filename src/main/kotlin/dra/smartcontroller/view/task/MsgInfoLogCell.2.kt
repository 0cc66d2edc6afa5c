/*
 * Shows one message log entry as two labels from an FXML layout, both kept in step with the entry
 * in the given property.
 */
package dra.smartcontroller.view.task

import javafx.beans.property.ObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.stringBinding

class MsgInfoLogCell(val item: ObjectProperty<TaskSimulatorRobotInfoController.MsgInfoLog>) : Fragment() {
    override val root: Parent by fxml("/fxml/common/MsgInfoLogCell.fxml")
    private val fxDateTimeText: Label by fxid()
    private val fxLogText: Label by fxid()

    init {
        with(fxDateTimeText) {
            // Binding to the property means a newly set entry refreshes both labels, and a null
            // entry shows empty text.
            bind(item.stringBinding { item.value?.dateTime ?: "" })
        }
        with(fxLogText) {
            bind(item.stringBinding { item.value?.message ?: "" })
        }
    }
}
