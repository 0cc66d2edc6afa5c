/*
 * Predicate over a play-mode property that yields true only while the mode is RUNNING, and false
 * otherwise.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.PlayMode
import javafx.beans.property.SimpleObjectProperty

internal object EnableWhenPauseCondition : (SimpleObjectProperty<PlayMode>)-> Boolean
{
    override fun invoke(property: SimpleObjectProperty<PlayMode>): Boolean {
        return property.value == PlayMode.RUNNING
    }
}
