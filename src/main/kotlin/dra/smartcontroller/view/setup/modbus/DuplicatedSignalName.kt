/*
 * Shows a popup listing the given signal names: the FXML layout supplies the list view, which is
 * filled once at construction and draws each name as a padded label row.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.fxml2
import javafx.scene.Parent
import javafx.scene.control.ListView
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.cellFormat
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

class DuplicatedSignalName (nameList : List<String>) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/fragment/DuplicatedSingalNamePopupTableView.fxml")

    /**
     * Looked up in the loaded FXML by this property's name, so the layout's id must match it.
     */
    private val fxList : ListView<String> by fxid()

    init {
        fxList.apply {
            items = nameList.asObservable()

            cellFormat {
                // Binding to the cell's item property updates the label's text when the cell is
                // reused for another name.
                val item = itemProperty()
                graphic = hbox {
                    prefHeight = 56.toDouble()

                    label {
                        bind(item.stringBinding { it })
                        prefHeight = 56.toDouble()
                        padding = insets(left = 36.toDouble())
                    }
                }
            }
        }
    }
}
