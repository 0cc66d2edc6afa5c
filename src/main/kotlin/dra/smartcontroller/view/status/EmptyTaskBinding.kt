package dra.smartcontroller.view.status

import javafx.beans.property.SimpleBooleanProperty

internal object EmptyTaskBinding :
    (SimpleBooleanProperty) -> Boolean {

    /**
     * Reads the property's current value at call time, not a live binding.
     */
    override fun invoke(p1: SimpleBooleanProperty): Boolean = p1.value
}
