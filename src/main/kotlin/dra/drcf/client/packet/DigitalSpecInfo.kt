/*
 * Holds one data item's spec: type, digit count, value range, byte and bit position in
 * communication data, and valid size.
 */
package dra.drcf.client.packet

/**
 * Every field defaults to zero, so any omitted argument reads as zero.
 */
data class DigitalSpecInfo(
    val used: Short = 0,
    val dataType: Short = 0,
    val dataDigit: Short = 0,
    val dataMinValue: Float = 0f,
    val dataMaxValue: Float = 0f,
    val byteCommunicationDataLocation: Short = 0,
    val bitCommunicationDataLocation: Short = 0,
    val communicationDataType: Short = 0,
    val validDataSize: Short = 0,
)
