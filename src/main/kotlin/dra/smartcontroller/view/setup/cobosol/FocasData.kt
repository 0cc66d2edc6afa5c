/*
 * Describes one FOCAS signal by data type, address type and address; offset and count default to
 * zero.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.FocasDataType

data class FocasData (
    val signalDataType : FocasDataType,
    val signalAddressType: FocasAddressType,
    val signalAddr: Int,
    val dataOffset : Int = 0,
    val dataCount : Int = 0
) : NetworkData
