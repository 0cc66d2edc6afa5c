/*
 * Shows one log entry as a cell: it loads an FXML layout, finds two labels by id and binds their
 * text to the date-time and message of whatever entry the item property holds, so the labels
 * follow later changes to that property.
 */
package dra.smartcontroller.view.task

import javafx.beans.property.ObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment
import tornadofx.ViewModel
import tornadofx.stringBinding

class WeldingInfoMessageCell(val item: ObjectProperty<TaskSimulatorRobotInfoController.MsgInfoLog?>): Fragment() {
    override val root: Parent by fxml("/fxml/popup/fragment/WeldingControlPopupMessageCell.fxml", false)
    private val fxDateTimeText: Label by fxid()
    private val fxLogText: Label by fxid()

    init {

        fxDateTimeText.textProperty().let { p ->
            if(p.isBound) p.unbind()
            // A null entry shows as empty text in both labels.
            val dateTimeBinding = stringBinding(item){ item.value?.dateTime ?: "" }
            ViewModel.register(p, dateTimeBinding)
            p.bind(dateTimeBinding)
        }

        fxLogText.textProperty().let { p ->
            if(p.isBound) p.unbind()
            val messageBinding = stringBinding(item){ item.value?.message ?: "" }
            ViewModel.register(p, messageBinding)
            p.bind(messageBinding)
        }
    }

}
