/*
 * Singleton reflective reference to WeavingCircularViewModel's offsetPointZ property; its
 * descriptor names a String-returning getter, and get reads the property.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object OffsetPointZProperty : PropertyReference1Impl(
    WeavingCircularViewModel::class,
    "offsetPointZ",
    "getOffsetPointZ()Ljava/lang/String;"
) {
    /**
     * Casts the receiver first, so null or any other type throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WeavingCircularViewModel).offsetPointZ
    }

}
