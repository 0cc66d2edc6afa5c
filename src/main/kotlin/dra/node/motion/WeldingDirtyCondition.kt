/*
 * Welding counts as dirty only when its option is enabled and the model is dirty.
 */
package dra.node.motion

import javafx.beans.binding.BooleanBinding

class WeldingDirtyCondition(private val view: MoveSXNodeView) : (BooleanBinding) -> Boolean
{
    override fun invoke(binding: BooleanBinding): Boolean
    {
        return view.weldingModel.enableWeldingOption.value && view.weldingModel.dirty.value
    }
}
