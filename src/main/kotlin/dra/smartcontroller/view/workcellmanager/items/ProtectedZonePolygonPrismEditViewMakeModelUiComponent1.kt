/*
 * Exposes the changeCheck property of ProtectedZonePolygonPrismEditRowView as a reflective
 * property reference, giving its name, owner class and getter signature, and reading its value
 * from a row view passed in as the receiver.
 */
package dra.smartcontroller.view.workcellmanager.items

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 描述: ProtectedZonePolygonPrismEditRowView::changeCheck 的属性引用
 */

internal object ProtectedZonePolygonPrismEditViewMakeModelUiComponent1 : PropertyReference1() {

    override val name: String
        get() = ProtectedZonePolygonPrismEditRowView::changeCheck.name

    override fun getSignature(): String = "getChangeCheck()Ljavafx/beans/property/SimpleBooleanProperty;"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProtectedZonePolygonPrismEditRowView::class.java)

    /**
     * The cast is unchecked, so a receiver that is not a row view throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProtectedZonePolygonPrismEditRowView).changeCheck
    }

}
