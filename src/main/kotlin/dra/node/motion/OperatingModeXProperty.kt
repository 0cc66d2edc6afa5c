/*
 * Exposes MoveSNode.operatingModeX, a nullable OperatingMode, as a mutable property reference for
 * code that gets and sets it by receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.operatingModeX].
 */
private object OperatingModeXProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).operatingModeX
    }

    override fun getName(): String = MoveSNode::operatingModeX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * This literal JVM descriptor must be edited by hand if the property or the OperatingMode type
     * is renamed or moved.
     */
    override fun getSignature(): String = "getOperatingModeX()Ldra/node/motion/OperatingMode;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).operatingModeX = value as OperatingMode?
    }
}
