/*
 * Singleton property reference reading weavingPeriodY from a WeavingCircularViewModel, declared
 * with a String-returning getter signature for reflective lookup.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeavingPeriodYProperty : PropertyReference1Impl(
    WeavingCircularViewModel::class,
    "weavingPeriodY",
    "getWeavingPeriodY()Ljava/lang/String;"
) {
    /**
     * The unchecked cast makes null or foreign receivers throw instead of returning null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WeavingCircularViewModel).weavingPeriodY
    }
}
