/*
 * Shows the two BlendingMode choices as radio buttons in one toggle group, so at most one is
 * selected, and binds that group to the caller's property.
 */
package dra.node.common

import dra.fx.setValue
import dra.fx.view.BaseFragment
import dra.node.motion.BlendingMode
import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import tornadofx.bind

class BlendingModeView(blendingMode: Property<BlendingMode>) : BaseFragment() {

    override val root: Parent by fxml("/fxml/common/task/motion/BlendingMode.fxml")

    /**
     * Created in code rather than loaded from the layout; init adds both buttons to it.
     */
    private val tg = ToggleGroup()
    private val duplicate: RadioButton by fxid()
    private val override: RadioButton by fxid()

    init {
        duplicate.setValue(BlendingMode.DUPLICATE)
        duplicate.toggleGroup = tg

        override.setValue(BlendingMode.OVERRIDE)
        override.toggleGroup = tg

        // Bound only after both buttons carry their mode and group membership.
        tg.bind(blendingMode)
    }


}
