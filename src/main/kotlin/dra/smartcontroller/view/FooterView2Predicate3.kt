/*
 * Tests whether the property currently holds a work-cell manager screen class, WorkCellManagerView
 * or WorkCellManagerCategoryView; matching is by exact class equality, so a subclass or null value
 * yields false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerView
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass

internal object FooterView2Predicate3 : (SimpleObjectProperty<KClass<out MainSubView>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<KClass<out MainSubView>>): Boolean {
        return property.value == WorkCellManagerView::class || property.value == WorkCellManagerCategoryView::class
    }
}
