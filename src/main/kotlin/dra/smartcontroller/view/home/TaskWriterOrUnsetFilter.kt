/*
 * Predicate that accepts a task type property when it is unset or holds the task writer type, and
 * rejects every other type.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType
import javafx.beans.property.SimpleObjectProperty

internal object TaskWriterOrUnsetFilter : (SimpleObjectProperty<TaskType>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<TaskType>): Boolean {
        return property.value == null || property.value == TaskType.TASK_WRITER
    }
}
