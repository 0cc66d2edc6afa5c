/*
 * Decides whether the welding settings of a MoveNodeView count as changed, reading only its
 * weldingModel and ignoring the binding passed in.
 */
package dra.node.motion

import javafx.beans.binding.BooleanBinding
import tornadofx.isDirty

internal class WeldingDirtyBinding(private val view: MoveNodeView) : (BooleanBinding) -> Boolean {

    override fun invoke(t: BooleanBinding): Boolean {
        return when {
            // Cases are tried in order, and this one reports dirty when the welding switch itself
            // changed, even if welding was turned off.
            view.weldingModel.dirty.value && view.weldingModel.isUseWelding.isDirty && view.weldingModel.enableWeldingOption.value -> true
            // A global-speed change of the translational velocity alone does not count as dirty
            view.weldingModel.isUseWelding.value && view.weldingModel.enableWeldingOption.value && view.weldingModel.dirty.value && !(view.weldingModel.dirtyProperties.size == 1 && view.weldingModel.weldingSpeedType.value == WeldingSpeedType.GLOBAL && view.weldingModel.weldingTransVelocity.isDirty) -> true
            else -> false
        }
    }
}
