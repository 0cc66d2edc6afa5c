/*
 * Reads and writes MoveSXNode's nullable Position through the untyped get and set of a mutable
 * property reference, for callers that need the property as a value.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelPosition : MutablePropertyReference1() {
    override fun getName() = "position"
    override fun getSignature() = "getPosition()Ldra/node/motion/Position;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    /**
     * The receiver must be a MoveSXNode, otherwise the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).position
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).position = value as Position? }
}
