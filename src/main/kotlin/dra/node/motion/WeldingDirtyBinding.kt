/*
 * Yields true only when the welding option is enabled and the welding model is dirty.
 */
package dra.node.motion

import javafx.beans.binding.BooleanBinding

class WeldingDirtyBinding(private val view: MoveBNodeView) : (BooleanBinding) -> Boolean {
    override fun invoke(binding: BooleanBinding) =
        if (view.weldingModel.enableWeldingOption.value) {
            if (view.weldingModel.dirty.value) {
                true
            } else {
                false
            }
        } else {
            false
        }
}
