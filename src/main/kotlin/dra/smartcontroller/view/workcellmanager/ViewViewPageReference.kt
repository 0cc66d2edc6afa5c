/*
 * Callable reference to viewViewPage, bound to one WorkCellManagerCategoryView. Invoking it with a
 * WorkcellItem opens that item's view page on the bound view.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ViewViewPageReference(view: WorkCellManagerCategoryView) :
        FunctionReference(1, view),
        Function1<WorkcellItem, Unit> {

    /**
     * The receiver is the view given to the constructor. It is passed as the bound receiver with
     * arity 1.
     */
    override fun invoke(p1: WorkcellItem) {
        (receiver as WorkCellManagerCategoryView).viewViewPage(p1)
    }

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(WorkCellManagerCategoryView::class.java)

    override fun getName(): String = "viewViewPage"

    /**
     * JVM descriptor: takes one WorkcellItem and returns void.
     */
    override fun getSignature(): String = "viewViewPage(Ldra/dsl/workcell/WorkcellItem;)V"
}
