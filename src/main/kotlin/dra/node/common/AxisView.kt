/*
 * Lets the user pick an Axis from a combo box defined in the FXML layout, and keeps that choice
 * bound to the caller's property.
 */
package dra.node.common

import dra.common.combobox.applySidePopup
import dra.fx.view.BaseFragment
import dra.node.motion.Axis
import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

class AxisView(axis: Property<Axis>) : BaseFragment() {

    override val root: Parent by fxml("/fxml/common/task/motion/Axis.fxml")
    private val axis: ComboBox<Axis> by fxid()

    init {
        // Offers every Axis constant as a choice, in declaration order.
        this.axis.items = Axis.values().toList().asObservable()
        // The this. prefix reaches the field, since the constructor parameter of the same name
        // shadows it.
        this.axis.bind(axis)
        this.axis.applySidePopup(messages["W_TP_00077_01"])
    }

}
