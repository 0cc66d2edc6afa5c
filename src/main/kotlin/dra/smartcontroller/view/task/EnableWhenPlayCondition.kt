/*
 * Predicate over a play-mode property that yields true when the mode is READY or PAUSE.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.PlayMode
import javafx.beans.property.SimpleObjectProperty

internal object EnableWhenPlayCondition : (SimpleObjectProperty<PlayMode>)->Boolean
{
    override fun invoke(property: SimpleObjectProperty<PlayMode>): Boolean
    {
        // RUNNING and any other mode give false.
        return (property.value == PlayMode.READY || property.value == PlayMode.PAUSE)
    }
}
