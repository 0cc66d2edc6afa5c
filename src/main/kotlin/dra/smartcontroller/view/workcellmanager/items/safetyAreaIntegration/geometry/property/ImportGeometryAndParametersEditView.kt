/*
 * Lets the user pick a workcell item from a combo box and passes it to a callback supplied by the
 * caller. Each time the view is docked, the list is reloaded from the suspending supplier. The
 * init block wires the combo box, the selected-item property and the import button once.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.workcellItemConverter
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

class ImportGeometryAndParametersEditView : BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/importGeometryAndParameters.fxml")

    val onWorkcellItems: suspend () -> List<WorkcellItem> by param()
    val onImport: (WorkcellItem) -> Unit by param()

    private val fxWorkcell: ComboBox<WorkcellItem> by fxid()
    private val fxImport: Button by fxid()

    private val workcells = FXCollections.observableArrayList<WorkcellItem>()
    internal val workcell = SimpleObjectProperty<WorkcellItem>()

    override fun onDock() {
        super.onDock()

        // Clearing the selection before the reload sets the bound property to null. The import
        // button then stays disabled until an item from the fresh list is chosen.
        fx {
            fxWorkcell.selectionModel.clearSelection()
            workcells.setAll(onWorkcellItems())
        }
    }

    init {
        fxWorkcell.items = workcells
        fxWorkcell.converter = workcellItemConverter
        fxWorkcell.bind(workcell)
        fxWorkcell.applySidePopup(messages["W_TP_01787_01"])

        // The button stays disabled while nothing is selected, so onImport is only reached with a
        // non-null item.
        fxImport.enableWhen(workcell.isNotNull)
        fxImport.actionFx {
            onImport(workcell.value)
        }
    }

}
