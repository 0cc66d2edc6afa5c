/*
 * Singleton mutable reference to MoveSNode's speedType, letting callers read or assign a SpeedType
 * on a node passed in as an untyped receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJSpeedTypeReference : MutablePropertyReference1() {
    override fun getName(): String = "speedType"

    override fun getSignature(): String = "getSpeedType()Ldra/node/motion/SpeedType;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).speedType

    /**
     * A null or non-SpeedType value fails the cast before the node is changed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).speedType = value as SpeedType
    }
}
