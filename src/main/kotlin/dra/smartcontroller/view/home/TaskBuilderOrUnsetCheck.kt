/*
 * True when the TaskType property holds TASK_BUILDER or has no value yet (null); any other type
 * gives false.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType

import javafx.beans.property.SimpleObjectProperty

internal object TaskBuilderOrUnsetCheck : (SimpleObjectProperty<TaskType>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<TaskType>): Boolean =
        property.value == TaskType.TASK_BUILDER || property.value == null
}
