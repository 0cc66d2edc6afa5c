package dra.smartcontroller.view.home

import dra.common.model.TaskType

import javafx.beans.property.SimpleObjectProperty

/**
 * A null value counts as a match, so an unset type is treated like TASK_BUILDER.
 */
internal object TaskBuilderOrUnsetCheck : (SimpleObjectProperty<TaskType>) -> Boolean {
    override fun invoke(receiver: SimpleObjectProperty<TaskType>): Boolean =
        receiver.value == TaskType.TASK_BUILDER || receiver.value == null
}
