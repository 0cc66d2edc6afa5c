/*
 * Function object that narrows a WorkcellItem to ExternalEncoder; any other item type throws
 * ClassCastException.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder

object ExternalEncoderCast : (WorkcellItem) -> ExternalEncoder {
    override fun invoke(item: WorkcellItem): ExternalEncoder {
        return item as ExternalEncoder
    }
}
