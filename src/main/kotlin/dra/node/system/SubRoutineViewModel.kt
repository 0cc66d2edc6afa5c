/*
 * Exposes a SubRoutine's name as a bindable, buffered JavaFX property for editing.
 */
package dra.node.system

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class SubRoutineViewModel: ItemViewModel<SubRoutine>() {
    val subroutineName: Property<String> = bind(SubRoutine::subroutineName)
}
