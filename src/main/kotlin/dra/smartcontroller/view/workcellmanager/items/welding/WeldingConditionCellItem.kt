/*
 * Pairs a child work cell item with optional created and updated times and an observable
 * duplicating flag that starts false.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.ChildWorkCellItem
import java.time.LocalDateTime
import javafx.beans.property.SimpleBooleanProperty

class WeldingConditionCellItem(
    var item: ChildWorkCellItem,
    val createdTime: LocalDateTime?,
    val updatedTime: LocalDateTime?,
    val duplicating: SimpleBooleanProperty =  SimpleBooleanProperty(false)

)
