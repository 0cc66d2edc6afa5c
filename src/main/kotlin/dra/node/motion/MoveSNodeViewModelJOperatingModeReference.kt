/*
 * Singleton mutable reference to MoveSNode's operatingModeJ, typed as OperatingMode, letting
 * callers get and set it on a node passed as the receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJOperatingModeReference : MutablePropertyReference1() {
    override fun getName(): String = "operatingModeJ"

    override fun getSignature(): String = "getOperatingModeJ()Ldra/node/motion/OperatingMode;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).operatingModeJ

    /**
     * The value must be a non-null OperatingMode; anything else fails the cast before the node is
     * changed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).operatingModeJ = value as OperatingMode
    }
}
