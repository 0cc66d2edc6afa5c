/*
 * Decides whether the welding settings of a WayPointNodeView hold a change that counts, reading
 * only the view's weldingModel.
 */
package dra.node.motion

import javafx.beans.binding.BooleanBinding
import tornadofx.isDirty

internal class WayPointNodeViewWeldingDirty(private val view: WayPointNodeView) : (BooleanBinding) -> Boolean {

    override fun invoke(prop: BooleanBinding): Boolean =
        when {
                // With the option enabled, switching isUseWelding on a dirty model always counts,
                // even when welding ends up off.
                view.weldingModel.dirty.value && view.weldingModel.isUseWelding.isDirty && view.weldingModel.enableWeldingOption.value -> true
                view.weldingModel.isUseWelding.value && view.weldingModel.enableWeldingOption.value && view.weldingModel.dirty.value &&
                        // 只有一个脏项，且是全局速度模式下的焊接速度时，不算作焊接参数变更
                        !(view.weldingModel.dirtyProperties.size == 1 && view.weldingModel.weldingSpeedType.value == WeldingSpeedType.GLOBAL && view.weldingModel.weldingTransVelocity.isDirty) -> true
            else -> false
    }
}
