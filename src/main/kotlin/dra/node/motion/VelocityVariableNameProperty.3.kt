/*
 * Singleton mutable property reference to MoveSJNode.velocityVariableName, a nullable String
 * property; its owner is the MoveSJNode Kotlin class, and set accepts only null or a String.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection

internal object VelocityVariableNameProperty: MutablePropertyReference1(){override fun getOwner()=Reflection.getOrCreateKotlinClass(MoveSJNode::class.java)

    override fun getName()="velocityVariableName"
    override fun getSignature()="getVelocityVariableName()Ljava/lang/String;"
    override fun get(receiver: Any?)=(receiver as MoveSJNode).velocityVariableName
    override fun set(receiver:Any?,value:Any?){(receiver as MoveSJNode).velocityVariableName=value as String?}
}
