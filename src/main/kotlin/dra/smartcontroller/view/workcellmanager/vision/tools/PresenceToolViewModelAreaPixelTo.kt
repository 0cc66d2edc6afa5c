/*
 * Exposes PresenceTool's areaPixelTo as a mutable one-argument property reference, so code holding
 * any receiver can read and write it through get and set instead of a direct call.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object PresenceToolViewModelAreaPixelTo : MutablePropertyReference1() {
    override val name: String
        get() = "areaPixelTo"

    override fun getSignature(): String = "getAreaPixelTo()I"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PresenceTool::class.java)

    override fun get(receiver: Any?): Any? = (receiver as PresenceTool).areaPixelTo

    /**
     * Any Number is accepted and narrowed with toInt, so 3.9 is stored as 3; a receiver other than
     * PresenceTool fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PresenceTool).areaPixelTo = (value as Number).toInt()
    }
}
