/*
 * Reflective property reference to the subPlanesArea Accordion of
 * ProtectedZonePolygonPrismEditRowView. The name comes from a reference to the real property, and
 * the owner and signature point at the row view class and its getter.
 */
package dra.smartcontroller.view.workcellmanager.items

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 描述: ProtectedZonePolygonPrismEditRowView::subPlanesArea 的属性引用
 */
internal object ProtectedZonePolygonPrismEditViewMakeModelUiComponent4 : PropertyReference1() {

    override val name: String
        get() = ProtectedZonePolygonPrismEditRowView::subPlanesArea.name

    override fun getSignature(): String = "getSubPlanesArea()Ljavafx/scene/control/Accordion;"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProtectedZonePolygonPrismEditRowView::class.java)

    /**
     * The receiver must be a row view, or the cast throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProtectedZonePolygonPrismEditRowView).subPlanesArea
    }
}
