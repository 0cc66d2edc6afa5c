/*
 * Tests whether the property currently holds a task-writer screen class, TaskWriterView or
 * TaskWriterEditView; matching is by exact class equality, so a subclass or null value yields
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import dra.smartcontroller.view.task.taskWriter.TaskWriterView
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass

internal object FooterView4Predicate3 : (SimpleObjectProperty<KClass<out MainSubView>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<KClass<out MainSubView>>): Boolean {
        return property.value == TaskWriterView::class || property.value == TaskWriterEditView::class
    }
}
