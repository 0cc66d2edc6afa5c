/*
 * Shows the given files in a list and reports the user's choice through the send channel. OK sends
 * the file last selected in the list, Cancel sends null, and OK stays disabled until a file has
 * been picked.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import java.io.File
import java.time.format.DateTimeFormatter
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.onUserSelect

internal class OpenScriptFilePopup(channel: SendChannel<File?>, files: List<File>, dateTimeFormatter: DateTimeFormatter) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/OpenScriptFilePopupView.fxml")

    private val filePane: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()

    init {
        val file = SimpleObjectProperty<File?>()

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(null)
        }

        btnOK.enableWhen(file.isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            channel.send(file.value)
        }

        filePane.items = files.asObservable()
        filePane.cellFormat {
            // Rows are numbered from one, so the file at list index 0 is shown with number 1.
            graphic = OpenScriptFileFragment(index + 1, item, dateTimeFormatter).root
        }
        // A single click records the selection in the local property, which both enables OK and
        // supplies the file that OK sends.
        filePane.onUserSelect(1) {
            file.value = it
        }
    }
}
