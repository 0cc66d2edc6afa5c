/*
 * Copies each non-null new task info into CobosolController's shared property, then runs the given
 * block. Null values do neither.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class TaskInfoChangeListener<T>(private val block: () -> Unit): ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        (newValue as CobosolTaskInfo?)?.let { info -> CobosolController.taskInfoProperty.value = info; block.invoke() }
    }
}
