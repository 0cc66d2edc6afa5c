/*
 * Wraps the index property of ProtectedZonePolygonPrismEditRowView in a reflective property
 * reference. Because get returns Any?, the int it reads from the row view comes back boxed.
 */
package dra.smartcontroller.view.workcellmanager.items

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 描述: ProtectedZonePolygonPrismEditRowView::index 的属性引用
 */
internal object ProtectedZonePolygonPrismEditViewMakeModelUiComponent2 : PropertyReference1() {

    override val name: String
        get() = ProtectedZonePolygonPrismEditRowView::index.name

    override fun getSignature(): String = "getIndex()I"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProtectedZonePolygonPrismEditRowView::class.java)

    /**
     * Any receiver that is not a row view makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProtectedZonePolygonPrismEditRowView).index
    }

}
