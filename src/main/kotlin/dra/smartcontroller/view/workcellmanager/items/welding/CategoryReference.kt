/*
 * Describes the category property of WeldingConditionCellFragment as a one-argument property
 * reference: its name, a getter that reads it from a given fragment, its JVM getter descriptor and
 * its owning class.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object CategoryReference : PropertyReference1() {
    public override val name: String
        get() = "category"

    public override fun get(receiver: Any?): Any? {
        // A receiver that is null or not a WeldingConditionCellFragment fails this cast with an
        // exception.
        return (receiver as WeldingConditionCellFragment).category
    }

    public override fun getSignature(): String {
        return "getCategory()Ldra/smartcontroller/view/workcellmanager/items/welding/DigitalWeldingMachineInterfaceCategory;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
