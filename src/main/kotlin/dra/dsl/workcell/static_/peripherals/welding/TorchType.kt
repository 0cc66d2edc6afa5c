/*
 * Registers Torch as a released Welding peripheral type with order 4. Keep itemClass in step with
 * the Torch type argument.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object TorchType : WorkcellType<Torch>() {
    override val category = PeripheralsCategory.Welding
    override val itemClass = Torch::class
    override val order = 4
    /**
     * This is a plain word, where the other Welding types use W_TP codes.
     */
    override val nameCode = "Torch"
    override val iconCode = "torch"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
