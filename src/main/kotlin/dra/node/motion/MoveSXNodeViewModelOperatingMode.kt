/*
 * Exposes MoveSXNode's nullable OperatingMode as a KMutableProperty1 owned by MoveSXNode, reading
 * and writing the field through casts of the untyped arguments.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelOperatingMode : MutablePropertyReference1() {
    override fun getName() = "operatingMode"
    override fun getSignature() = "getOperatingMode()Ldra/node/motion/OperatingMode;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).operatingMode
    /**
     * Null is accepted; a value of another type throws on the cast before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).operatingMode = value as OperatingMode? }
}
