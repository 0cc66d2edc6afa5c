/*
 * Singleton mutable property reference to MoveSJNode.time, a nullable Double; set casts the value
 * to Double?, so passing another number type such as an Int throws.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection

internal object TimeProperty: MutablePropertyReference1(){override fun getOwner()=Reflection.getOrCreateKotlinClass(MoveSJNode::class.java)

    override fun getName()="time"
    override fun getSignature()="getTime()Ljava/lang/Double;"
    override fun get(receiver: Any?)=(receiver as MoveSJNode).time
    override fun set(receiver:Any?,value:Any?){(receiver as MoveSJNode).time=value as Double?}
}
