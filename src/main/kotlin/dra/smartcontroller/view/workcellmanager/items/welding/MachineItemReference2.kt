/*
 * Describes WeldingConditionCellFragment's machineItem property with the same name, descriptor and
 * owner as MachineItemReference, so the two compare equal.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MachineItemReference2 : PropertyReference1() {
    public override val name: String
        get() = "machineItem"

    public override fun get(receiver: Any?): Any? {
        return (receiver as WeldingConditionCellFragment).machineItem
    }

    public override fun getSignature(): String {
        return "getMachineItem()Ldra/dsl/workcell/WorkcellItem;"
    }

    public override fun getOwner(): KDeclarationContainer {
        // The owner is the Kotlin class for WeldingConditionCellFragment, obtained through
        // Reflection from its Java class.
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
