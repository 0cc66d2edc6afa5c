/*
 * Pairs a child work cell item with nullable created and updated times and an observable
 * duplicating flag that starts false.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.ChildWorkCellItem
import java.time.LocalDateTime
import javafx.beans.property.SimpleBooleanProperty

class WeavingConditionCellItem (
    var item: ChildWorkCellItem,
    var createdTime: LocalDateTime?,
    var updatedTime: LocalDateTime?,
    val duplicating: SimpleBooleanProperty = SimpleBooleanProperty(false)
)
