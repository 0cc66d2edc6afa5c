/*
 * Exposes PresenceTool's presenceName as a mutable one-argument property reference, so callers can
 * read and write it through get and set on an untyped receiver.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object PresenceToolViewModelPresenceName : MutablePropertyReference1() {
    override val name: String
        get() = "presenceName"

    override fun getSignature(): String = "getPresenceName()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PresenceTool::class.java)

    override fun get(receiver: Any?): Any? = (receiver as PresenceTool).presenceName

    /**
     * Only a String is accepted; any other type fails the cast before the assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PresenceTool).presenceName = value as String
    }
}
