/*
 * Shows a sync/async radio pair loaded from FXML and keeps the selected button tied to the given
 * operating-mode property.
 */
package dra.node.common

import dra.fx.setValue
import dra.fx.view.BaseFragment
import dra.node.motion.OperatingMode

import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup

import tornadofx.bind

class OperatingModeView(operatingMode: Property<OperatingMode>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/motion/OperatingMode.fxml")
    private val tg = ToggleGroup()
    private val sync: RadioButton by fxid()
    private val async: RadioButton by fxid()

    init {
        with(tg) {
            // Each button carries its mode as its value and joins the group before bind runs, so
            // the binding can match the property to a button in both directions.
            sync.setValue(OperatingMode.SYNC)
            sync.toggleGroup = this
            async.setValue(OperatingMode.ASYNC)
            async.toggleGroup = this
            bind(operatingMode)
        }
    }
}
