/*
 * Exposes MoveSNode.speedType, a nullable SpeedType, as a mutable property reference that casts
 * the receiver and the value on each access.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.speedType].
 */
private object SpeedTypeProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).speedType
    }

    override fun getName(): String = MoveSNode::speedType.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * This descriptor is kept by hand, so changing the package or name of SpeedType needs a
     * matching edit here.
     */
    override fun getSignature(): String = "getSpeedType()Ldra/node/motion/SpeedType;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).speedType = value as SpeedType?
    }
}
