/*
 * Gives read and write access to AngleTool's bCropPointC through a single KMutableProperty1
 * object; get and set cast the receiver to AngleTool, then read or assign the property.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool

import javafx.geometry.Point2D

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

private class BCropPointCProperty: MutablePropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KMutableProperty1<*, *> = BCropPointCProperty()
    }

    /**
     * Must match the property name on AngleTool so reflective lookups agree.
     */
    override val name: String
        get() = "bCropPointC"

    override fun getSignature(): String {
        // Descriptor of a no-argument getter that returns Point2D.
        return "getBCropPointC()Ljavafx/geometry/Point2D;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AngleTool::class.java)
    }

    /**
     * A receiver that is null or not an AngleTool throws on the cast.
     */
    override fun get(receiver: Any?): Point2D? {
        return (receiver as AngleTool).bCropPointC
    }

    /**
     * A null value or a value that is not a Point2D fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AngleTool).bCropPointC = value as Point2D
    }

}
