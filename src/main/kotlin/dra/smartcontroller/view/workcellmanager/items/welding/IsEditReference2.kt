/*
 * Describes WeldingConditionCellFragment's isEdit property with the same name, descriptor and
 * owner as IsEditReference, so the two references compare equal.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsEditReference2 : PropertyReference1() {
    public override val name: String
        get() = "isEdit"

    public override fun get(receiver: Any?): Any? {
        // Returns the property object, so a caller can read, bind or listen to it; a null or
        // non-fragment receiver fails the cast.
        return (receiver as WeldingConditionCellFragment).isEdit
    }

    public override fun getSignature(): String {
        return "isEdit()Ljavafx/beans/property/SimpleBooleanProperty;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
