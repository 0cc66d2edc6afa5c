/*
 * True only when the TaskType property currently holds TASK_WRITER; null and every other type give
 * false.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType

import javafx.beans.property.SimpleObjectProperty

internal object TaskWriterCheck : (SimpleObjectProperty<TaskType>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<TaskType>): Boolean = property.value == TaskType.TASK_WRITER
}
