/*
 * Copies a welding node's weaving settings into the advanced welding view: it records the weaving
 * condition item, looks it up in the work cell manager, and, if found, fills the offset targets
 * and weaving-width controls.
 */
package dra.node.common

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.node.welding.WeldingNode

internal class WeldingDataLoader(
        private val view: AdvancedOptionWeldingView,
        private val weldingNode: WeldingNode
) {

    suspend fun load() {
        // The lookup below uses !!, so the node must already have a weaving condition item.
        view.weavingItem.value = weldingNode.weavingConditionItem

        (view.io.engine.workCellManager.childOne(weldingNode.weavingConditionItem!!) as ChildWorkCellItem?)?.let { item ->
            val weaving = item as HasWeavingType
            view.offsetYTarget.value = weaving.offsetPoint.y
            view.offsetZTarget.value = weaving.offsetPoint.z
            // Drops any fraction, so a width of 3.7 shows as 3 on both slider and text.
            view.fxWeavingWidthSlider.value = view.weavingWidth.value.toInt().toDouble()
            view.fxWeavingWidthText.text = view.fxWeavingWidthSlider.value.toInt().toString()
        }
    }

}
