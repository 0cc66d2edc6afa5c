/*
 * Exposes MoveSNode.translationalVelocity, a nullable Double, as a mutable property reference with
 * get and set keyed by receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.translationalVelocity].
 */
private object TranslationalVelocityProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).translationalVelocity
    }

    override fun getName(): String = MoveSNode::translationalVelocity.name

    /**
     * The owner resolves to the Kotlin class of MoveSNode through Reflection.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getTranslationalVelocity()Ljava/lang/Double;"

    /**
     * Only a Double or null is accepted; an Integer value throws ClassCastException instead of
     * being converted.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).translationalVelocity = value as Double?
    }
}
