/*
 * Plain data behind an EtherNetSignal; with no arguments it is a signed Bit signal with an empty
 * description.
 */
package dra.smartcontroller.view.status.monitoring.models

data class EtherNetSignalJsonModel(
    override val valueType: ValueType = ValueType.Signed,
    override val description: String = "",
    val group: EtherNetGroup = EtherNetGroup.Bit,
    val information: String = "Bit Input Register 0"
) : SignalModel
