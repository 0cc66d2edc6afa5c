/*
 * Returns the id of any workcell item, without a type check.
 */
package dra.node.welding

import dra.dsl.workcell.WorkcellItem
import java.util.UUID

object TcpTorchIdSelector : (WorkcellItem) -> UUID {
    override fun invoke(item: WorkcellItem): UUID {
        return item.id
    }
}
