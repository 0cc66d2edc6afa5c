/*
 * Represents the readyState property of onRobotRGEditViewRow as a property reference whose value
 * is a JavaFX SimpleBooleanProperty.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object OnRobotRGEditViewRowReadyStateProperty : PropertyReference1() {
    override val name: String
        get() = "readyState"

    override fun getSignature(): String {
        return "getReadyState()Ljavafx/beans/property/SimpleBooleanProperty;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(onRobotRGEditViewRow::class.java)
    }

    /**
     * Returns the SimpleBooleanProperty object itself rather than its boolean value, so a caller
     * can observe or bind it.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as onRobotRGEditViewRow).readyState
    }
}
