/*
 * Describes the isNoOption property of WeldingConditionCellFragment as a one-argument property
 * reference, with a getter, a JVM descriptor and the owning class.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsNoOptionReference : PropertyReference1() {
    public override val name: String
        get() = "isNoOption"

    public override fun get(receiver: Any?): Any? {
        return (receiver as WeldingConditionCellFragment).isNoOption
    }

    public override fun getSignature(): String {
        // Z marks a primitive boolean return, so get boxes the value into a Boolean when it is
        // returned as Any?.
        return "isNoOption()Z"
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WeldingConditionCellFragment::class.java)
    }
}
