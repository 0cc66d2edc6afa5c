package dra.smartcontroller.view

import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.beans.property.SimpleObjectProperty

/**
 * Shows the name only for BUILDER or WRITER tasks; anything else is blank.
 */
private object SavedTaskNameBinding : Function1<SimpleObjectProperty<SavedTaskFileSet?>, String?> {
  override fun invoke(p1: SimpleObjectProperty<SavedTaskFileSet?>): String? {
    val name = p1.value?.name?.value
    // An unset task or any other type name gives an empty string.
    return when (p1.value?.type?.name) {
      "BUILDER" -> "$name"
      "WRITER" -> "$name"
      else -> ""
    }
  }
}
