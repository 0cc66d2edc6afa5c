/*
 * Builds the two kinds of row nodes a ListView of workcell items shows in the task builder's
 * selection popup: rows for candidates the user may pick, and rows for items already chosen. Each
 * row's enabled state is bound to an observable list, so the row updates itself when that list
 * changes.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.WorkcellItem
import dra.fx.anchorpaneConstraints
import dra.fx.disable
import dra.fx.toggleWhen
import java.util.UUID
import javafx.beans.binding.Bindings
import javafx.beans.binding.ObjectBinding
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.control.ListView
import tornadofx.FX
import tornadofx.addClass
import tornadofx.anchorpane
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.label
import tornadofx.pane

internal fun ListView<WorkcellItem>.popupCandidateCell(selects: ObservableList<WorkcellItem>, wci: WorkcellItem): Node {
    return anchorpane {
        prefHeight = 60.0
        prefWidth = 420.0
        addClass("bd-bottom")
        label {
            text = wci.name
            // A disabled item gets a localized suffix and stays disabled, with no binding
            // attached.
            if (!wci.enable) {
                text += " (" + FX.messages["W_TP_00206_01"] + ")"
                disable(true)
            } else {
                // Items are matched by id, not identity, so the row greys out once any item with
                // this id is in selects.
                enableWhen(
                    Bindings.createBooleanBinding({ selects.none { it.id == wci.id } }, selects),
                )
            }

            addClass("txt16-5")
            anchorpaneConstraints(0.0, 20.0, 20.0, 0.0)
        }
    }
}

internal fun ListView<WorkcellItem>.selectCell(
    portCollisions: ObjectBinding<Map<WorkcellItem, List<WorkcellItem>>>,
    wciSelect: WorkcellItem,
    usedWorkcellItemIds: ObservableList<UUID>
): Node {
    return anchorpane {
        prefHeight = 60.0
        prefWidth = 420.0
        addClass("bd-bottom")
        disableWhen(
            Bindings.createBooleanBinding({ usedWorkcellItemIds.contains(wciSelect.id) }, usedWorkcellItemIds)
        )
        pane {
            prefHeight = 26.0
            prefWidth = 26.0
            scaleX = 1.2
            scaleY = 1.2
            addClass("icon", "error-2")
            // The error icon shows only when the map lists at least one collision for this item; a
            // null map or a missing key hides it.
            toggleWhen(
                portCollisions.booleanBinding { map ->
                    map?.get(wciSelect)?.isNotEmpty() ?: false
                }
            )
            anchorpaneConstraints(0.0, 10.0, null, 0.0)
        }
        label {
            text = wciSelect.name
            addClass("txt16-5")
            // The left offset of 45 keeps the label clear of the icon placed at left 10.
            anchorpaneConstraints(0.0, 45.0, 20.0, 0.0)
        }
    }
}
