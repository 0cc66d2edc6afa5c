/*
 * Tests whether the property currently holds a task-builder screen class, TaskBuilderView or
 * TaskBuilderEditView; matching is by exact class equality, so a subclass or null value yields
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass

internal object FooterView3Predicate3 : (SimpleObjectProperty<KClass<out MainSubView>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<KClass<out MainSubView>>): Boolean {
        return property.value == TaskBuilderView::class || property.value == TaskBuilderEditView::class
    }
}
