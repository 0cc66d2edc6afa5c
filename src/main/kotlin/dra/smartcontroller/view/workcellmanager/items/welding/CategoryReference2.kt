/*
 * Describes WeldingConditionCellFragment's category property with the same name, getter,
 * descriptor and owner as CategoryReference, but as a separate singleton object.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object CategoryReference2 : PropertyReference1() {
    public override val name: String
        get() = "category"

    public override fun get(receiver: Any?): Any? {
        return (receiver as WeldingConditionCellFragment).category
    }

    public override fun getSignature(): String {
        // Kotlin property references compare equal when owner, name and signature match, so this
        // object equals CategoryReference even though they are different instances.
        return "getCategory()Ldra/smartcontroller/view/workcellmanager/items/welding/DigitalWeldingMachineInterfaceCategory;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
