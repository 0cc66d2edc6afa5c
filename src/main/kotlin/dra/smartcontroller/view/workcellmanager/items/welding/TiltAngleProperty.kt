/*
 * Singleton reflective reference to WeavingCircularViewModel's tiltAngle property; its signature
 * describes a String getter, and get reads that value.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object TiltAngleProperty : PropertyReference1Impl(
    WeavingCircularViewModel::class,
    "tiltAngle",
    "getTiltAngle()Ljava/lang/String;"
) {
    /**
     * A receiver that is not a WeavingCircularViewModel, including null, fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WeavingCircularViewModel).tiltAngle
    }
}
