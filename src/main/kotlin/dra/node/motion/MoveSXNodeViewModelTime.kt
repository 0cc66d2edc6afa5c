/*
 * Exposes MoveSXNode's nullable Double time as a mutable property reference owned by the
 * MoveSXNode class.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelTime : MutablePropertyReference1() {
    override fun getName() = "time"
    override fun getSignature() = "getTime()Ljava/lang/Double;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).time
    /**
     * A Double such as 1.5 is stored, null clears the field, and other types throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).time = value as Double? }
}
