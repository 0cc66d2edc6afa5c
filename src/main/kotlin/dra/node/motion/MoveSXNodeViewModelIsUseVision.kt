/*
 * Reflective mutable reference to MoveSXNode's Boolean isUseVision flag, described by the getter
 * isUseVision rather than a get-prefixed name.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelIsUseVision : MutablePropertyReference1() {
    override fun getName() = "isUseVision"
    override fun getSignature() = "isUseVision()Z"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).isUseVision
    /**
     * The cast is to non-null Boolean, so passing null throws instead of clearing the flag.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).isUseVision = value as Boolean }
}
