/*
 * Exposes PresenceTool's cropPointA as a mutable one-argument property reference, letting callers
 * read or replace that Point2D through get and set on an untyped receiver.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import javafx.geometry.Point2D
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object PresenceToolViewModelCropPointA : MutablePropertyReference1() {
    override val name: String
        get() = "cropPointA"

    override fun getSignature(): String = "getCropPointA()Ljavafx/geometry/Point2D;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PresenceTool::class.java)

    override fun get(receiver: Any?): Any? = (receiver as PresenceTool).cropPointA

    /**
     * The value must be a Point2D; null or another type fails the cast before the receiver is
     * touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PresenceTool).cropPointA = value as Point2D
    }
}
