/*
 * Exposes MoveSNode's movetype String as a shared mutable property reference, reporting its name,
 * JVM getter signature and MoveSNode as owner.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJMovetypeReference : MutablePropertyReference1() {
    override fun getName(): String = "movetype"

    override fun getSignature(): String = "getMovetype()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * Any receiver other than a MoveSNode makes this cast throw, and the same holds in set.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).movetype

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).movetype = value as String
    }
}
