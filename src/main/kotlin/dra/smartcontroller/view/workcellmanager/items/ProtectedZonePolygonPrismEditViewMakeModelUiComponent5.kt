/*
 * Reflective property reference to onDeleteMe of ProtectedZonePolygonPrismEditRowView, a
 * two-argument callback. So get returns the function object itself and does not call it.
 */
package dra.smartcontroller.view.workcellmanager.items

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 描述: ProtectedZonePolygonPrismEditRowView::onDeleteMe 的属性引用
 */
internal object ProtectedZonePolygonPrismEditViewMakeModelUiComponent5 : PropertyReference1() {

    override val name: String
        get() = ProtectedZonePolygonPrismEditRowView::onDeleteMe.name

    /**
     * Function2 in the descriptor marks a two-parameter function type. The string is fixed and is
     * not derived from the property.
     */
    override fun getSignature(): String = "getOnDeleteMe()Lkotlin/jvm/functions/Function2;"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProtectedZonePolygonPrismEditRowView::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as ProtectedZonePolygonPrismEditRowView).onDeleteMe
    }
}
