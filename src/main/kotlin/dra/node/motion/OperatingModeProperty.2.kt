/*
 * A writable property reference to MoveLNode's operatingMode, read and written through the get and
 * set overrides.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OperatingModeProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "operatingMode",
    "getOperatingMode()Ldra/node/motion/OperatingMode;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).operatingMode

    /**
     * The value may be null or an OperatingMode; any other value type, or a receiver that is not a
     * MoveLNode, throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).operatingMode = (value as OperatingMode?)
    }
}
