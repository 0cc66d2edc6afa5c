package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerView
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass

internal object FooterView2Predicate3 : (SimpleObjectProperty<KClass<out MainSubView>>) -> Boolean {
    /**
     * True for either work cell manager view, so both count as one footer section; null gives
     * false.
     */
    override fun invoke(it: SimpleObjectProperty<KClass<out MainSubView>>): Boolean {
        return it.value == WorkCellManagerView::class || it.value == WorkCellManagerCategoryView::class
    }
}
