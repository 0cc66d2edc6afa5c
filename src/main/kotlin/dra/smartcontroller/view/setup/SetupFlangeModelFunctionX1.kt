/*
 * Reflective mutable property reference to SetupFlange.function8, shared through the single
 * INSTANCE; get and set go straight to the property, while name, signature and owner describe it
 * to Kotlin reflection.
 */
package dra.smartcontroller.view.setup

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

class SetupFlangeModelFunctionX1 : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as SetupFlange).function8
    }

    /**
     * Both casts fail with an exception for a receiver that is not a SetupFlange or for a null
     * value passed as the new value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetupFlange).function8 = value as CSDigitalOutputtypeFunction
    }

    override val name: String
        get() {
            return "function8"
        }

    override fun getSignature(): String {
        return "getFunction8()Ldra/smartcontroller/view/setup/CSDigitalOutputtypeFunction;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(SetupFlange::class.java)
    }

    companion object {
        @JvmField
        val INSTANCE: KMutableProperty1<*, *> = SetupFlangeModelFunctionX1()
    }
}
