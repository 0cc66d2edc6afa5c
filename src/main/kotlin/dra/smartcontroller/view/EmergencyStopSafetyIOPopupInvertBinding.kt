/*
 * Returns the negation of the given property's current value.
 */
package dra.smartcontroller.view

import javafx.beans.property.SimpleBooleanProperty

internal object EmergencyStopSafetyIOPopupInvertBinding {
    operator fun invoke(property: SimpleBooleanProperty): Boolean {
        return !property.value
    }
}
