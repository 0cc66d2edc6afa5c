package dra.smartcontroller.view.workcellmanager.conveyor

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder

/**
 * Keeps only enabled external encoders.
 */
object ExternalEncoderFilter : (WorkcellItem) -> Boolean {
    override fun invoke(it: WorkcellItem): Boolean {
        return (it is ExternalEncoder && it.enable)
    }
}
