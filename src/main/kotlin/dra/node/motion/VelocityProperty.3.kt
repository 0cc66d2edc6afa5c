/*
 * Singleton mutable property reference to MoveSJNode.velocity whose get and set cast the receiver
 * to MoveSJNode, letting reflective callers read or replace the nullable Double value.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection

internal object VelocityProperty: MutablePropertyReference1(){override fun getOwner()=Reflection.getOrCreateKotlinClass(MoveSJNode::class.java)

    override fun getName()="velocity"
    override fun getSignature()="getVelocity()Ljava/lang/Double;"
    override fun get(receiver: Any?)=(receiver as MoveSJNode).velocity
    override fun set(receiver:Any?,value:Any?){(receiver as MoveSJNode).velocity=value as Double?}
}
