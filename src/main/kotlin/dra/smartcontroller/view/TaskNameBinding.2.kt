/*
 * Yields the saved task's name when its type is BUILDER or WRITER, and an empty string for any
 * other type or when no task is set.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.beans.property.SimpleObjectProperty

internal class TaskNameBinding : (SimpleObjectProperty<SavedTaskFileSet>) -> String? {
    override fun invoke(property: SimpleObjectProperty<SavedTaskFileSet>): String? {
        val name = property.value?.name?.get()
        return when {
            property.value?.type?.name == "BUILDER" -> name.toString()
            property.value?.type?.name == "WRITER" -> name.toString()
            else -> ""
        }
    }
}
