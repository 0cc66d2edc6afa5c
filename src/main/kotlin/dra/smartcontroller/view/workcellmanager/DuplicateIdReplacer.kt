/*
 * Swaps in the given user coordinate for any workcell item with the same id and leaves all other
 * items as they are, so it suits List.replaceAll.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import java.util.function.UnaryOperator

    internal class DuplicateIdReplacer<T> constructor(private val duplicatedIDItem: UserCoordinate) : UnaryOperator<WorkcellItem> {
        override fun apply(item: WorkcellItem): WorkcellItem {
            return if (item.id == duplicatedIDItem.id) duplicatedIDItem else item
        }
    }
