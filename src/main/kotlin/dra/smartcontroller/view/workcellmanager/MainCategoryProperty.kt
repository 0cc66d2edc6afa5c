/*
 * Exposes WorkcellManagerItemAddView.mainCategory as a Kotlin property reference. It reports the
 * property's name, getter signature and owning class.
 */
package dra.smartcontroller.view.workcellmanager

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object MainCategoryProperty : PropertyReference1() {
    override fun getName(): String = "mainCategory"

    override fun getSignature(): String = "getMainCategory()Ldra/dsl/workcell/WorkcellMainCategory;"

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(WorkcellManagerItemAddView::class.java)

    /**
     * Casts the receiver, so any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
            (receiver as WorkcellManagerItemAddView).mainCategory
}
