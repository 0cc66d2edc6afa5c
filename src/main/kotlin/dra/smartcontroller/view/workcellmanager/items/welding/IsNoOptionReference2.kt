/*
 * Describes WeldingConditionCellFragment's isNoOption property exactly as IsNoOptionReference
 * does, as a second object with equal name, signature and owner.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsNoOptionReference2 : PropertyReference1() {
    public override val name: String
        get() = "isNoOption"

    public override fun get(receiver: Any?): Any? {
        // Any receiver that is not a WeldingConditionCellFragment, null included, makes this cast
        // throw.
        return (receiver as WeldingConditionCellFragment).isNoOption
    }

    public override fun getSignature(): String {
        return "isNoOption()Z"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
