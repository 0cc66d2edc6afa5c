/*
 * Predicate over a play-mode property that yields true when the mode is RUNNING or PAUSE, so READY
 * gives false.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.PlayMode
import javafx.beans.property.SimpleObjectProperty

internal object EnableWhenStopCondition : (SimpleObjectProperty<PlayMode>)->Boolean
{
    override fun invoke(property: SimpleObjectProperty<PlayMode>): Boolean
    {
        return (property.value == PlayMode.RUNNING || property.value == PlayMode.PAUSE)
    }
}
