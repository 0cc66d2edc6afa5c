/*
 * Describes the machineItem property of WeldingConditionCellFragment as a one-argument property
 * reference, so reflective code can read a fragment's workcell item through it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MachineItemReference : PropertyReference1() {
    public override val name: String
        get() = "machineItem"

    public override fun get(receiver: Any?): Any? {
        return (receiver as WeldingConditionCellFragment).machineItem
    }

    public override fun getSignature(): String {
        // The descriptor names a no-argument getter returning dra.dsl.workcell.WorkcellItem, the
        // type callers must cast get's Any? result to.
        return "getMachineItem()Ldra/dsl/workcell/WorkcellItem;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
