/*
 * Yields the saved task's name for display when containsOr accepts its type against BUILDER and
 * WRITER, and an empty string otherwise.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.enums.TaskType
import dra.extenstion.containsOr
import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.beans.property.SimpleObjectProperty

internal object CurrentTaskName : (SimpleObjectProperty<SavedTaskFileSet>) -> String? {
    override fun invoke(p: SimpleObjectProperty<SavedTaskFileSet>): String? =
            if (p.value?.type.containsOr(*arrayOf(TaskType.BUILDER, TaskType.WRITER))) p.value?.name?.value.orEmpty()
            else ""
}
