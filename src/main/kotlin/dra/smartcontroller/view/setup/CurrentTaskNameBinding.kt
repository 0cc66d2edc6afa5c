/*
 * Produces the name shown for the selected saved task. The set's name is returned when its type
 * passes containsOr against BUILDER and WRITER; otherwise an empty string is returned.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.enums.TaskType
import dra.extenstion.containsOr
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleObjectProperty

internal object CurrentTaskNameBinding : (SimpleObjectProperty<SavedTaskFileSet>) -> String? {
    override fun invoke(stringBinding: SimpleObjectProperty<SavedTaskFileSet>): String? {
        return if (stringBinding.value?.type.containsOr(TaskType.BUILDER, TaskType.WRITER)) {
            // A missing value or name falls back to an empty string, so neither branch returns
            // null despite the nullable return type.
            stringBinding.value?.name?.value ?: ""
        } else {
            ""
        }
    }
}
