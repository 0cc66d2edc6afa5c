package dra.dsl.workcell.static_.peripherals.welding

/**
 * One entry of a digital welding machine interface: what it is, how it is shown and where it sits
 * in the process data (addrByte, addrBit, dataType).
 */
data class SettingValues(
    val name: String = "",
    val isMandatory: Boolean = false,
    var enable: Boolean = false,
    var displayName: String = "",
    var type: FunctionType = FunctionType.NONE,
    var unit: String = "",
    var digit: DecimalPlace = DecimalPlace.NONE,
    var min: String = "",
    var default: String = "",
    var max: String = "",
    var addrByte: String = "",
    var addrBit: String = "",
    var dataType: DataType = DataType.NONE,
    var validDataSize: String = "",
    val isAdded: Boolean = false,
    val isFixedType: Boolean = false,
    val isFixedDigit: Boolean = false
)
