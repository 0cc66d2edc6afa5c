/*
 * Gives read and write access to AngleTool's angleToleranceTo as a single KMutableProperty1; set
 * widens any Number to a double before storing it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

private class AngleToleranceToProperty : MutablePropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KMutableProperty1<*, *> = AngleToleranceToProperty()
    }

    override val name: String
        get() = "angleToleranceTo"

    override fun getSignature(): String {
        // Descriptor of a no-argument getter that returns a primitive double.
        return "getAngleToleranceTo()D"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AngleTool::class.java)
    }

    /**
     * Returns the double boxed. A null or non-AngleTool receiver throws.
     */
    override fun get(receiver: Any?): Double? {
        return (receiver as AngleTool).angleToleranceTo
    }

    /**
     * An Int 3 becomes 3.0. A null or non-Number value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AngleTool).angleToleranceTo = (value as Number).toDouble()
    }
}
