/*
 * Decides whether the welding settings count as dirty.
 */
package dra.node.motion

import javafx.beans.binding.BooleanBinding
import tornadofx.isDirty

class WeldingDirtyBinding(private val view: MoveLNodeView) : (BooleanBinding) -> Boolean {
    override fun invoke(binding: BooleanBinding) = when {
        // If the use-welding flag itself changed, the result simply follows enableWeldingOption.
        view.weldingModel.dirty.value && (view.weldingModel.isUseWelding.isDirty()) -> view.weldingModel.enableWeldingOption.value
        view.weldingModel.isUseWelding.value -> {
            when {
                view.weldingModel.enableWeldingOption.value -> {
                    when {
                        view.weldingModel.dirty.value -> {
                            // With welding used and its option enabled, a changed transfer
                            // velocity alone does not count under GLOBAL speed type: one dirty
                            // property, GLOBAL and a dirty weldingTransVelocity give false.
                            !(view.weldingModel.dirtyProperties.size == 1
                                    && view.weldingModel.weldingSpeedType.value == WeldingSpeedType.GLOBAL
                                    && view.weldingModel.weldingTransVelocity.isDirty())
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
        else -> false
    }
}
