/*
 * Supplies a mutable property reference to the UUID machineWorkcellID of SetFocasNode. It reports
 * the property's name, getter signature and owner and forwards get and set to the field.
 */
package dra.node.advanced

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object MachineWorkcellIdReference : MutablePropertyReference1() {
    override val name: String get() = "machineWorkcellID"

    override fun getSignature(): String = "getMachineWorkcellID()Ljava/util/UUID;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).machineWorkcellID
    }

    /**
     * Only a UUID or null passes the cast; null clears the stored id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).machineWorkcellID = value as UUID?
    }
}
