/*
 * Returns the shared ref's item in place of any item with the same id. This suits List.replaceAll.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

internal class ReplaceItemOperator<T>(private val newItem: Ref.ObjectRef<WorkcellItem>) :
        UnaryOperator<WorkcellItem> {
    override fun apply(t: WorkcellItem): WorkcellItem {
        // The ref is read on each call, so a reassigned element is picked up.
        return if (t.id == newItem.element.id) newItem.element else t
    }

}
