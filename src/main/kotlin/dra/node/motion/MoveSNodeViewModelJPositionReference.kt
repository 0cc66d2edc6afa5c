/*
 * Singleton mutable reference to MoveSNode's positionJ, a Position, read and written through
 * untyped get and set calls.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJPositionReference : MutablePropertyReference1() {
    override fun getName(): String = "positionJ"

    /**
     * JVM descriptor of the getter, naming Position as its return type to match the cast in set.
     */
    override fun getSignature(): String = "getPositionJ()Ldra/node/motion/Position;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).positionJ

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).positionJ = value as Position
    }
}
