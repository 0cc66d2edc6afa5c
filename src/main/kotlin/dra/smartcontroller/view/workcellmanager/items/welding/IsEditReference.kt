/*
 * Describes the isEdit property of WeldingConditionCellFragment as a one-argument property
 * reference, so code holding it can read the fragment's edit flag by name and owner.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsEditReference : PropertyReference1() {
    public override val name: String
        get() = "isEdit"

    public override fun get(receiver: Any?): Any? {
        return (receiver as WeldingConditionCellFragment).isEdit
    }

    public override fun getSignature(): String {
        // The descriptor names a no-argument isEdit getter that returns the SimpleBooleanProperty
        // object itself, not its current boolean value.
        return "isEdit()Ljavafx/beans/property/SimpleBooleanProperty;"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
