/*
 * Predicate that accepts a task type property only when it holds the task builder type; a null
 * value is rejected.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType
import javafx.beans.property.SimpleObjectProperty

internal object TaskBuilderFilter : (SimpleObjectProperty<TaskType>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<TaskType>): Boolean {
        return property.value == TaskType.TASK_BUILDER
    }
}
