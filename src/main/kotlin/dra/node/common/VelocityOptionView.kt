/*
 * Shows FXML radio buttons for the VelocityOption values NONE and CONSTANT, and keeps the selected
 * button in step with the given property.
 */
package dra.node.common

import dra.fx.value
import dra.fx.view.BaseFragment
import dra.node.motion.VelocityOption

import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup

import tornadofx.bind

class VelocityOptionView(velocityOption: Property<VelocityOption>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/motion/VelocityOption.fxml")
    private val tg = ToggleGroup()
    private val none: RadioButton by fxid()
    private val constant: RadioButton by fxid()

    /**
     * Each button gets its option and joins the single group before bind, which then links the
     * group's selection to the property.
     */
    init {
        none.value = VelocityOption.NONE
        none.toggleGroup = tg
        constant.value = VelocityOption.CONSTANT
        constant.toggleGroup = tg
        tg.bind(velocityOption)
    }
}
