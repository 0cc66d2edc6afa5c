/*
 * Describes the values property of WeldingConditionCellFragment as a one-argument property
 * reference, giving its name, a getter, its JVM descriptor and its owning class.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object ValuesReference : PropertyReference1() {
    public override val name: String
        get() = "values"

    public override fun get(receiver: Any?): Any? {
        return (receiver as WeldingConditionCellFragment).values
    }

    public override fun getSignature(): String {
        // The getter takes no arguments and returns a WeldingOptions from
        // dra.dsl.workcell.static.peripherals.welding, so callers cast get's result to that type.
        return "getValues()Ldra/dsl/workcell/static/peripherals/welding/WeldingOptions;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
