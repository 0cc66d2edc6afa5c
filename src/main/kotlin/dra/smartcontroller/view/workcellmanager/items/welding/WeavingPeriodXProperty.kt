/*
 * Singleton property reference reading weavingPeriodX from a WeavingCircularViewModel, declared
 * with a String-returning getter signature for reflective lookup.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeavingPeriodXProperty : PropertyReference1Impl(
    WeavingCircularViewModel::class,
    "weavingPeriodX",
    "getWeavingPeriodX()Ljava/lang/String;"
) {
    /**
     * Only WeavingCircularViewModel receivers work; anything else, null included, throws at the
     * cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WeavingCircularViewModel).weavingPeriodX
    }
}
