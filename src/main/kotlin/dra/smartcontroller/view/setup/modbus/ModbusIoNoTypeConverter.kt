/*
 * Shows each ModbusIoNoType as its message text; converting text back to a type is not supported.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.NotSupportedConverterException
import dra.drcf.client.packet.ModbusIoNoType

import javafx.util.StringConverter

/**
 * 타입 -> 메시지 변환기 (역변환은 지원하지 않음)
 */
class ModbusIoNoTypeConverter : StringConverter<ModbusIoNoType>() {
    /**
     * A null value shows as "Unknown".
     */
    override fun toString(value: ModbusIoNoType?): String = value?.message ?: "Unknown"
    /**
     * Every call throws, so this converter suits display only.
     */
    override fun fromString(value: String?): ModbusIoNoType = throw NotSupportedConverterException
}
