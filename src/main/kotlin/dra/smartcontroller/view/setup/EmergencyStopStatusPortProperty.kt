/*
 * Shared mutable property reference that lets reflective callers read and write the port value
 * held by a RemoteControlData instance.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Property reference to RemoteControlData.emergencyStopStatusPort.
internal object EmergencyStopStatusPortProperty : MutablePropertyReference1() {
    override val name: String get() = "emergencyStopStatusPort"
    /**
     * JVM descriptor of the getter, which takes no arguments and returns GPIOPorts.
     */
    override fun getSignature(): String = "getEmergencyStopStatusPort()Ldra/drcf/client/packet/GPIOPorts;"
    /**
     * Reports RemoteControlData as the declaring class.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RemoteControlData::class.java)
    /**
     * A null receiver or one of another class makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as RemoteControlData).emergencyStopStatusPort
    /**
     * A null value or one of another type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RemoteControlData).emergencyStopStatusPort = value as GPIOPorts }
}
