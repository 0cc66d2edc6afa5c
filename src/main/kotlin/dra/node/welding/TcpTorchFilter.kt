/*
 * Predicate keeping only workcell items that are Torch instances; others yield false.
 */
package dra.node.welding

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.Torch

object TcpTorchFilter : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean {
        return item is Torch
    }
}
