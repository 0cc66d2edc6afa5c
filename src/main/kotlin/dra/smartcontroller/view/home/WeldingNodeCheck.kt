/*
 * Returns the current value of the given boolean property unchanged, read once per call.
 */
package dra.smartcontroller.view.home

import javafx.beans.property.SimpleBooleanProperty

internal object WeldingNodeCheck : (SimpleBooleanProperty) -> Boolean {
    override fun invoke(property: SimpleBooleanProperty): Boolean = property.value
}
