/*
 * Gives a reflective property reference to the pose field of ProtectedZonePolygonPrismEditRowView.
 * Its name is read from the real property, so it follows a rename, while the getter signature is a
 * fixed string.
 */
package dra.smartcontroller.view.workcellmanager.items

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 描述: ProtectedZonePolygonPrismEditRowView::pose 的属性引用
 */
internal object ProtectedZonePolygonPrismEditViewMakeModelUiComponent3 : PropertyReference1() {

    override val name: String
        get() = ProtectedZonePolygonPrismEditRowView::pose.name

    /**
     * This descriptor is kept by hand, so changing the getter's name or pose's type leaves it out
     * of step.
     */
    override fun getSignature(): String =
        "getPose()Ldra/smartcontroller/view/workcellmanager/items/model/PoseModel;"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProtectedZonePolygonPrismEditRowView::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as ProtectedZonePolygonPrismEditRowView).pose
    }
}
