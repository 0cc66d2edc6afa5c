/*
 * Gives reflective access to AngleTool's angleValue through one shared KMutableProperty1; get
 * boxes the double, and set converts any Number.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

private class AngleValueProperty: MutablePropertyReference1() {
    companion object {
        /**
         * Static field, so every caller shares one object.
         */
        @JvmField
        val INSTANCE: KMutableProperty1<*, *> = AngleValueProperty()
    }

    override val name: String
        get() = "angleValue"

    override fun getSignature(): String {
        return "getAngleValue()D"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AngleTool::class.java)
    }

    /**
     * A null or non-AngleTool receiver throws on the cast.
     */
    override fun get(receiver: Any?): Double? {
        return (receiver as AngleTool).angleValue
    }

    /**
     * Widens any Number, so Long 10 is stored as 10.0. A null or non-Number value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AngleTool).angleValue = (value as Number).toDouble()
    }

}
