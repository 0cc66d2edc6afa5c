package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object WeldingWeavingWidthReference : MutablePropertyReference1() {
    override val name: String get() = "weavingAdjWidth"
    override fun getSignature(): String = "getWeavingAdjWidth()I"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(WayPointNode::class.java)
    override fun get(receiver: Any?): Any? = (receiver as WayPointNode).weavingAdjWidth
    /**
     * toInt truncates toward zero, so 2.7 is stored as 2 and -2.7 as -2.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as WayPointNode).weavingAdjWidth = (value as Number).toInt() }
}
