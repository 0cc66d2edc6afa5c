/*
 * Provides a singleton mutable property reference to MoveSXNode's nullable String
 * coordinateSelectItem; being an object, every use shares one instance with no state of its own.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelCoordinateSelectItem : MutablePropertyReference1() {
    override fun getName() = "coordinateSelectItem"
    override fun getSignature() = "getCoordinateSelectItem()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    /**
     * Each call reads the live field, so nothing is cached between calls.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).coordinateSelectItem
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).coordinateSelectItem = value as String? }
}
