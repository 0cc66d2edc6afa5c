/*
 * Singleton mutable property reference to MoveSJNode.operatingMode that gives its owner class,
 * name and getter signature, and reads or writes the value on a receiver cast to MoveSJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection

internal object OperatingModeProperty: MutablePropertyReference1(){override fun getOwner()=Reflection.getOrCreateKotlinClass(MoveSJNode::class.java)

    override fun getName()="operatingMode"
    override fun getSignature()="getOperatingMode()Ldra/node/motion/OperatingMode;"
    override fun get(receiver: Any?)=(receiver as MoveSJNode).operatingMode
    override fun set(receiver:Any?,value:Any?){(receiver as MoveSJNode).operatingMode=value as OperatingMode?}
}
