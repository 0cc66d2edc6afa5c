/*
 * Represents the modelName property of onRobotRGEditViewRow as a property reference that reports
 * its name, its String getter signature, its owner and a reader.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object ModelNameProperty : PropertyReference1() {
    override val name: String
        get() = "modelName"

    override fun getSignature(): String {
        return "getModelName()Ljava/lang/String;"
    }

    /**
     * The owning KClass is looked up through Reflection on every call rather than kept in a field.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(onRobotRGEditViewRow::class.java)
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as onRobotRGEditViewRow).modelName
    }
}
