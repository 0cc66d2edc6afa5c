/*
 * Singleton mutable property reference to MoveSJNode.position whose get and set cast the receiver
 * to MoveSJNode and the value to a nullable Position, so other types throw ClassCastException.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection

internal object PositionProperty: MutablePropertyReference1(){override fun getOwner()=Reflection.getOrCreateKotlinClass(MoveSJNode::class.java)

    override fun getName()="position"
    override fun getSignature()="getPosition()Ldra/node/motion/Position;"
    override fun get(receiver: Any?)=(receiver as MoveSJNode).position
    override fun set(receiver:Any?,value:Any?){(receiver as MoveSJNode).position=value as Position?}
}
