/*
 * Singleton reference for reading and writing MoveSXNode's nullable String
 * rotationalVelocityVariableName, with getName and getSignature describing the member as its name
 * plus JVM getter descriptor.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelRotationalVelocityVariableName : MutablePropertyReference1() {
    override fun getName() = "rotationalVelocityVariableName"
    override fun getSignature() = "getRotationalVelocityVariableName()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).rotationalVelocityVariableName
    /**
     * A wrong receiver or value type throws ClassCastException before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).rotationalVelocityVariableName = value as String? }
}
