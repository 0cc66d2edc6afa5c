/*
 * Describes the ports of a workcell as one sealed family with a subtype per signal kind. Each
 * subtype carries the shared id, name, address, initial value, write and lock flags and byte data,
 * and adds its own typed signal fields. Because the family is sealed, a `when` over PortMetaInfo
 * can handle all four subtypes without an else branch.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson
import java.util.UUID

sealed class PortMetaInfo : TypedJson() {
    abstract val id: UUID
    abstract val name: String
    abstract val signalAddr: Int
    abstract val signalInitValue: String
    abstract val isWriteAble: Boolean
    abstract val isLocked: Boolean
    abstract val byteData: String


    /**
     * Only this variant has mutable flags; since isEnrolled and isAddFail are constructor
     * properties of a data class, changing them also changes equals and hashCode.
     */
    data class ModbusPortMetaData(
        override val id: UUID,
        override val name: String,
        val signalType: ModbusSignalType,
        override val signalAddr: Int,
        override val signalInitValue: String,
        override val isWriteAble: Boolean,
        override val isLocked: Boolean,
        override val byteData: String = "",
        var isEnrolled: Boolean = false,
        var isAddFail: Boolean = false
    ) : PortMetaInfo()

    data class GeneralPortMetaData(
        override val id: UUID,
        override val name: String,
        val signalType: GeneralSignalType,
        override val signalAddr: Int,
        override val signalInitValue: String,
        override val isWriteAble: Boolean,
        override val isLocked: Boolean,
        override val byteData: String = ""
    ) : PortMetaInfo()

    data class EthernetIpPortMetaData(
        override val id: UUID,
        override val name: String,
        val signalType: EthernetIpSignalType,
        override val signalAddr: Int,
        override val signalInitValue: String,
        override val isWriteAble: Boolean,
        override val isLocked: Boolean,
        override val byteData: String = ""
    ) : PortMetaInfo()

    /**
     * Every field except id and name has a default, so a signal can be built from those two alone,
     * with byteData "0" rather than the other variants' empty string.
     */
    data class FocasSignalMetaData(
        override val id: UUID,
        override val name: String,
        override val signalAddr: Int = 0,
        override val signalInitValue: String = "0",
        override val isWriteAble: Boolean = false,
        override val isLocked: Boolean = false,
        override val byteData: String = "0",
        val signalAddressType: FocasAddressType = FocasAddressType.R,
        val signalDataType: FocasDataType = FocasDataType.Bit,
        val dataOffset: Int = 0,
        val dataCount: Int = 1,
        val fromAppBuilder: Boolean = false,
        val canDelete: Boolean = true,
        val enabled: Boolean = false
    ): PortMetaInfo()
}
