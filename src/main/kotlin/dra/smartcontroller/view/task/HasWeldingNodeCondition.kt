/*
 * Predicate that returns the current value of a boolean property unchanged.
 */
package dra.smartcontroller.view.task

import javafx.beans.property.SimpleBooleanProperty

internal object HasWeldingNodeCondition : (SimpleBooleanProperty)->Boolean
{
    override fun invoke(property: SimpleBooleanProperty): Boolean
    {
        return property.value
    }
}
