/*
 * Exposes MoveSXNode's nullable String coordinate as a mutable property reference whose get and
 * set cast the untyped receiver and value before delegating.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelCoordinate : MutablePropertyReference1() {
    override fun getName() = "coordinate"
    override fun getSignature() = "getCoordinate()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).coordinate
    /**
     * A null value is stored as is; a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).coordinate = value as String? }
}
