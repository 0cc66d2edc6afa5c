/*
 * A reflective handle to gatewayId on KTSmartFactoryData, described by its name, owning class and
 * JVM getter signature.
 */
package dra.smartcontroller.view.setup

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object GatewayIdReference : PropertyReference1() {
    /**
     * The cast means any receiver that is not a KTSmartFactoryData throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KTSmartFactoryData).gatewayId
    }

    override val name: String
        get() = "gatewayId"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(KTSmartFactoryData::class.java)
    }

    override fun getSignature(): String {
        return "getGatewayId()Ljava/lang/String;"
    }
}
