/*
 * Gives reflective get and set access to AngleTool's aCropPointB through one shared
 * KMutableProperty1; each access casts the receiver to AngleTool before touching the property.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool

import javafx.geometry.Point2D

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

private class ACropPointBProperty: MutablePropertyReference1() {
    companion object {
        /**
         * Exposed as a static field, so one object serves every caller.
         */
        @JvmField
        val INSTANCE: KMutableProperty1<*, *> = ACropPointBProperty()
    }

    override val name: String
        get() = "aCropPointB"

    override fun getSignature(): String {
        return "getACropPointB()Ljavafx/geometry/Point2D;"
    }

    /**
     * Resolves AngleTool's KClass, so reflection reports the property as a member of AngleTool.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AngleTool::class.java)
    }

    /**
     * A null or non-AngleTool receiver throws on the cast.
     */
    override fun get(receiver: Any?): Point2D? {
        return (receiver as AngleTool).aCropPointB
    }

    /**
     * A null value or a value that is not a Point2D fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AngleTool).aCropPointB = value as Point2D
    }

}
