/*
 * Exposes MoveSNode.velocityOptionX as a mutable property reference whose name is read from the
 * property itself; get and set cast the receiver to MoveSNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1

private object VelocityOptionProperty : MutablePropertyReference1() {

    override fun getName() = MoveSNode::velocityOptionX.name

    override fun getSignature() = "get${MoveSNode::velocityOptionX.name.capitalize()}()Ldra/node/motion/VelocityOption;"

    override fun getOwner() = MoveSNode::class

    override fun get(receiver: Any?): Any? =
            (receiver as MoveSNode).velocityOptionX

    /**
     * A value that is neither null nor a VelocityOption throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).velocityOptionX = value as VelocityOption?
    }
}
