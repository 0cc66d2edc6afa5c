/*
 * Exposes MoveSNode.movetype, a nullable String, as a mutable property reference whose get and set
 * cast the receiver to MoveSNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.movetype].
 */
private object MoveSNodeMovetypeProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).movetype
    }

    override fun getName(): String = MoveSNode::movetype.name

    /**
     * The owner is the Kotlin class of MoveSNode, looked up through Reflection on each call.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getMovetype()Ljava/lang/String;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).movetype = value as String?
    }
}
