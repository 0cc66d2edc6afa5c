/*
 * Supplies a mutable property reference to SetFocasNode.machineHandle, a nullable String, with get
 * and set that cast an untyped receiver and forward to it.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object MachineHandleReference : MutablePropertyReference1() {
    override val name: String get() = "machineHandle"

    override fun getSignature(): String = "getMachineHandle()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    /**
     * The cast throws for any receiver that is not a SetFocasNode.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).machineHandle
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).machineHandle = value as String?
    }
}
