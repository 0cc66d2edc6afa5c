/*
 * Shared mutable property reference through which reflective callers get and set the output signal
 * type stored on a RemoteControlData.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SignalTypeOutput

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Property reference to RemoteControlData.emergencyStopStatusSignal.
internal object EmergencyStopStatusSignalProperty : MutablePropertyReference1() {
    override val name: String get() = "emergencyStopStatusSignal"
    /**
     * Getter descriptor, which takes nothing and returns SignalTypeOutput.
     */
    override fun getSignature(): String = "getEmergencyStopStatusSignal()Ldra/drcf/client/packet/SignalTypeOutput;"
    /**
     * Names RemoteControlData as the class that declares the property.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RemoteControlData::class.java)
    /**
     * The cast throws if the receiver is null or is not a RemoteControlData.
     */
    override fun get(receiver: Any?): Any? = (receiver as RemoteControlData).emergencyStopStatusSignal
    /**
     * A null value or one of another type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RemoteControlData).emergencyStopStatusSignal = value as SignalTypeOutput }
}
