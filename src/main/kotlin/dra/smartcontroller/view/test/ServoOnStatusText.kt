/*
 * Turns a boolean property's current value into display text; for example, a true value gives
 * "isServoOn = true".
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleBooleanProperty

object ServoOnStatusText : (SimpleBooleanProperty) -> String {
    override fun invoke(stringBinding: SimpleBooleanProperty): String {
        return "isServoOn = ${stringBinding.value}"
    }
}
