/*
 * Gives the saved task's name for the BUILDER or WRITER types, and an empty string for any other
 * type or for a null set.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.beans.property.SimpleObjectProperty

private object SavedTaskNameBinding : Function1<SimpleObjectProperty<SavedTaskFileSet?>, String?> {
  override fun invoke(taskFileSet: SimpleObjectProperty<SavedTaskFileSet?>): String? {
    val name = taskFileSet.value?.name?.value
    return when (taskFileSet.value?.type?.name) {
      "BUILDER" -> "$name"
      "WRITER" -> "$name"
      else -> ""
    }
  }
}
