/*
 * Renders one player log entry as a cell loaded from FXML, keeping its style classes and both
 * labels bound to the observed item so they follow every change of the property.
 */
package dra.smartcontroller.view.home

import dra.drcf.client.packet.MessageLevel
import dra.fx.toggleClass
import javafx.beans.property.ObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.stringBinding

class HomePlayerLogCell(val item: ObjectProperty<HomePlayerLog>) : Fragment() {
    override val root: Parent by fxml("/fxml/home/HomePlayerLogCell.fxml")
    private val fxDateTimeText: Label by fxid()
    private val fxLogText: Label by fxid()

    init {
        // Message and TpLog share the message style, and all three bindings are false for a null
        // item.
        root.toggleClass("message", item.booleanBinding { it != null && (it.logType == MessageLevel.Message || it.logType == MessageLevel.TpLog) })
        root.toggleClass("warning", item.booleanBinding { it != null && it.logType == MessageLevel.Warning })
        root.toggleClass("alarm", item.booleanBinding { it != null && it.logType == MessageLevel.Alarm })

        // A null item shows empty text in both labels.
        fxDateTimeText.bind(item.stringBinding { item.value?.dateTime ?: "" })
        fxLogText.bind(item.stringBinding { item.value?.message ?: "" })
    }
}
