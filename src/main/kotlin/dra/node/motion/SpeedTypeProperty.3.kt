/*
 * Singleton mutable property reference to MoveSJNode.speedType that names its owner and getter
 * signature, and reads or writes the property on a receiver cast to MoveSJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection

internal object SpeedTypeProperty: MutablePropertyReference1(){override fun getOwner()=Reflection.getOrCreateKotlinClass(MoveSJNode::class.java)

    override fun getName()="speedType"
    override fun getSignature()="getSpeedType()Ldra/node/motion/SpeedType;"
    override fun get(receiver: Any?)=(receiver as MoveSJNode).speedType
    override fun set(receiver:Any?,value:Any?){(receiver as MoveSJNode).speedType=value as SpeedType?}
}
