/*
 * Represents the onDeleteMe property of onRobotRGEditViewRow as a property reference; its getter
 * signature shows the value is a two-argument function.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object OnDeleteMeProperty : PropertyReference1() {
    override val name: String
        get() = "onDeleteMe"

    override fun getSignature(): String {
        return "getOnDeleteMe()Lkotlin/jvm/functions/Function2;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(onRobotRGEditViewRow::class.java)
    }

    /**
     * Returns the stored function, typed as Any?, without invoking it.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as onRobotRGEditViewRow).onDeleteMe
    }
}
