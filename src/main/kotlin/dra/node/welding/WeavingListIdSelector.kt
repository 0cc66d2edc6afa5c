/*
 * Returns a child workcell item's id, without checking for HasWeavingType.
 */
package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import java.util.UUID

object WeavingListIdSelector : (ChildWorkCellItem) -> UUID {
    override fun invoke(item: ChildWorkCellItem): UUID {
        return item.id
    }
}
