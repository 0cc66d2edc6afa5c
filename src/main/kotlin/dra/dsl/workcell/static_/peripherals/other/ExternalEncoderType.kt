/*
 * Describes ExternalEncoder items as a singleton type in the peripherals' Other category, released
 * and with an empty port set.
 */
package dra.dsl.workcell.static_.peripherals.other

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object ExternalEncoderType : WorkcellType<ExternalEncoder>() {
    override val category = PeripheralsCategory.Other
    override val itemClass = ExternalEncoder::class
    /**
     * Order 1 within the Other category.
     */
    override val order = 1
    override val nameCode = "W_TP_01688_01"
    override val iconCode = "externalEncoder"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
