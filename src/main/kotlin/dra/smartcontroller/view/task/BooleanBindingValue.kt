/*
 * Function object that returns a SimpleBooleanProperty's current value wherever a
 * Boolean-returning function is expected.
 */
package dra.smartcontroller.view.task

import javafx.beans.property.SimpleBooleanProperty

internal object BooleanBindingValue : (SimpleBooleanProperty) -> Boolean {

    override fun invoke(booleanBinding: SimpleBooleanProperty): Boolean {
        return booleanBinding.value
    }
}
