package dra.smartcontroller.view.setup

import dra.fx.actionFx
import dra.smartcontroller.view.setup.ExternalItemManager.InstallInfo
import javafx.geometry.Pos
import javafx.scene.control.ListCell
import javafx.scene.layout.ColumnConstraints
import javafx.scene.layout.GridPane
import javafx.scene.layout.Priority
import javafx.scene.layout.RowConstraints
import tornadofx.checkbox
import tornadofx.gridpane
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label

/**
 * cell format for the install list: renders each [InstallInfo] as a grid row with a numbered
 * checkbox followed by its name, manufacturer and version,
 * toggling the checkbox adds or removes the item name from the manager's selection
 */
class InstallInfoCellFormat(val manager: ExternalItemManager) : ((ListCell<InstallInfo>, InstallInfo) -> Unit) {

    override fun invoke(cell: ListCell<InstallInfo>, infoItem: InstallInfo) {
        // the item is read through the cell's property when the checkbox fires, not from infoItem,
        // so the handler uses whatever item the cell holds then.
        val itemProperty = cell.itemProperty()
        cell.graphic = cell.gridpane {

            // four columns: checkbox with row number, then name, manufacturer and version, matched
            // by the column indexes set on the labels.
            for (c in 0 .. 3) {
                columnConstraints.add(ColumnConstraints().apply {
                    minWidth = 10.0
                    hgrow = Priority.SOMETIMES
                    when(c) {
                        0 -> prefWidth = 130.0
                        1 -> prefWidth = 310.0
                        2 -> prefWidth = 270.0
                        3 -> prefWidth = 120.0
                    }
                })
            }

            rowConstraints.add(RowConstraints().apply {
                minHeight = 10.0
                prefHeight = 55.0
                vgrow = Priority.SOMETIMES
            })

            hbox {
                alignment = Pos.CENTER_LEFT
                padding = insets(left = 15.0)
                // the checkbox is kept on the item so its state can be reached outside the cell; a row drawn
                // again shows the tick its item's checkbox holds (Select all ticks rows not drawn yet).
                itemProperty.value.checkBox = checkbox {
                    isSelected = itemProperty.value.checkBox.isSelected
                    mnemonicParsingProperty().set(false)
                    styleClass.add("checkboxA")
                    graphic = label {
                        styleClass.add("txt16-18")
                        // the number counts across pages: cell index 2 with pageStartIndex 20
                        // shows 23.
                        text = (cell.index+1+manager.pageStartIndex).toString()
                        padding = insets(left = 10.0)
                    }
                    actionFx {
                        // unchecking removes every entry equal to the name.
                        if(isSelected)
                            manager.selItems.add(itemProperty.value.name)
                        else
                            manager.selItems.removeIf{ it == itemProperty.value.name }
                    }
                }
            }
            label {
                text = itemProperty.value.name
                styleClass.add("txt16-18")
                GridPane.setColumnIndex(this, 1)
            }
            label {
                text = itemProperty.value.manufacturer
                styleClass.add("txt16-18")
                GridPane.setColumnIndex(this, 2)
            }
            label {
                text = itemProperty.value.version
                styleClass.add("txt16-18")
                GridPane.setColumnIndex(this, 3)
            }
        }
    }
}
