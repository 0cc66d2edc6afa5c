/*
 * Returns a boolean property's current value, usable wherever a (SimpleBooleanProperty) -> Boolean
 * function is expected.
 */
package dra.smartcontroller.view.home

import javafx.beans.property.SimpleBooleanProperty

internal object HomeViewUseControlButton : (SimpleBooleanProperty) -> Boolean {
    override fun invoke(property: SimpleBooleanProperty): Boolean {
        return property.value
    }
}
