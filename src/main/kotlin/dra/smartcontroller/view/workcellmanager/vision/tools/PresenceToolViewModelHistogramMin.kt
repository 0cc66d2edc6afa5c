/*
 * Exposes PresenceTool's histogramMin as a mutable one-argument property reference, so callers can
 * read and write it through get and set on an untyped receiver.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object PresenceToolViewModelHistogramMin : MutablePropertyReference1() {
    override val name: String
        get() = "histogramMin"

    override fun getSignature(): String = "getHistogramMin()I"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PresenceTool::class.java)

    override fun get(receiver: Any?): Any? = (receiver as PresenceTool).histogramMin

    /**
     * Any Number is accepted and narrowed with toInt, so 12.9 becomes 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PresenceTool).histogramMin = (value as Number).toInt()
    }
}
