/*
 * Items this predicate accepts can all be passed to ExternalEncoderCast without a
 * ClassCastException.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder

/**
 * Keeps only enabled external encoders.
 */
object ExternalEncoderFilter : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean {
        // The is-check short-circuits, so enable is read only on encoders.
        return (item is ExternalEncoder && item.enable)
    }
}
