/*
 * Supplies a property reference to workCellItems on WorkCellManagerCategoryView, giving its name,
 * JVM getter signature and owner class, and reading the list from a receiver.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object HomeViewGoWcmWorkCellItems : PropertyReference1() {
    override val name: String
        get() = "workCellItems"

    override fun getSignature(): String {
        return "getWorkCellItems()Ljava/util/List;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WorkCellManagerCategoryView::class.java)
    }

    /**
     * The cast is unchecked, so any other receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WorkCellManagerCategoryView).workCellItems
    }
}
