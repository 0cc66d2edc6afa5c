/*
 * Builds a combo box for picking a coordinate frame and keeps it bound to the caller's string
 * property. The list starts with three fixed frame names. When a node is given, user coordinates
 * and the node's user-confirmed conveyor coordinates are added to it. If a job id is supplied, the
 * matching conveyor coordinate's name is written back into that property so it shows as the
 * current choice.
 */
package dra.node.common

import dra.common.combobox.applySidePopup
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.node.Coordinate
import dra.node.CoordinateConverter
import dra.node.Node
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import tornadofx.bind
import tornadofx.get
import tornadofx.observableListOf

class CoordinateView(
    coordinate: Property<String>,
    node: Node? = null,
    coordinateJobId: Property<UUID> = SimpleObjectProperty()
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/motion/Coordinate.fxml")

    /**
     * Combo box injected from the FXML; inside init, plain coordinate means the constructor
     * property and this.coordinate means this combo box.
     */
    private val coordinate by fxid<ComboBox<String>>()

    init {
        this.coordinate.items = observableListOf(
            "BASE",
            "TOOL",
            "WORLD",
        )

        node?.let {
            // User coordinates are added inside an fx block, while the conveyor names below are
            // added directly.
            fx {
                Coordinate.getUserCoordinatesItems()?.let {
                    this@CoordinateView.coordinate.items.addAll(it)
                }
            }

            if (node.isIncludedConveyorScopeNode()) {
                node.availableConveyorCoordinates()?.forEach {
                    // Conveyor coordinates without userConfirm are never offered, and the
                    // preselection step below uses the same filter.
                    if (it.userConfirm) {
                        this.coordinate.items.add(it.coordinatesName)
                    }
                }
            }
        }

        // Binding comes after the items are filled, so the caller's value meets the finished list,
        // and CoordinateConverter then controls how each entry is displayed.
        this.coordinate.bind(coordinate)
        this.coordinate.converter = CoordinateConverter
        this.coordinate.applySidePopup(messages["W_TP_00157_01"])

        // Select the conveyor coordinate that the job refers to
        if (node != null && node.isIncludedConveyorScopeNode()) {
            node.availableConveyorCoordinates()!!.forEach {
                if (it.userConfirm) {
                    if (coordinateJobId.value != null) {
                        if (coordinateJobId.value == it.id) {
                            // This writes the constructor property rather than the combo box, so
                            // the bound combo box picks up the name through the binding.
                            coordinate.value = it.coordinatesName
                        }
                    }
                }
            }
        }
    }
}
