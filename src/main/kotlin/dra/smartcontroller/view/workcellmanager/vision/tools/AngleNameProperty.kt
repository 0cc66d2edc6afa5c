/*
 * Gives read and write access to AngleTool's angleName as a KMutableProperty1 object; get and set
 * cast the receiver to AngleTool and use the String property directly.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

private class AngleNameProperty: MutablePropertyReference1() {
    companion object {
        /**
         * JvmField makes INSTANCE a static field, so one object serves every caller.
         */
        @JvmField
        val INSTANCE: KMutableProperty1<*, *> = AngleNameProperty()
    }

    override val name: String
        get() = "angleName"

    override fun getSignature(): String {
        // Descriptor of a no-argument getter that returns a String.
        return "getAngleName()Ljava/lang/String;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AngleTool::class.java)
    }

    /**
     * A receiver that is null or not an AngleTool throws on the cast.
     */
    override fun get(receiver: Any?): String? {
        return (receiver as AngleTool).angleName
    }

    /**
     * A null value or a value that is not a String fails the cast and
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AngleTool).angleName = value as String
    }

}
