package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.EthernetIpSignalType
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortSignalType

import javafx.beans.property.SimpleObjectProperty

import kotlin.jvm.functions.Function1

internal class EthernetIpReadBinding(private val view: WciAppbuilderCommonPortEditView) :
    Function1<SimpleObjectProperty<PortSignalType>, Boolean> {
    /**
     * The ethernetIpType check applies only to the six GPR getters. The Modbus multiple writes,
     * WRITE_BYTE and a null signal type give true whatever the port type, and boundProperty is ignored.
     */
    override fun invoke(boundProperty: SimpleObjectProperty<PortSignalType>): Boolean =
        view.ethernetIpType.value && (view.signalType.value == EthernetIpSignalType.GET_OUTPUT_BIT_GPR ||
                view.signalType.value == EthernetIpSignalType.GET_OUTPUT_INT_GPR ||
                view.signalType.value == EthernetIpSignalType.GET_OUTPUT_FLOAT_GPR ||
                view.signalType.value == EthernetIpSignalType.GET_INPUT_BIT_GPR ||
                view.signalType.value == EthernetIpSignalType.GET_INPUT_INT_GPR ||
                view.signalType.value == EthernetIpSignalType.GET_INPUT_FLOAT_GPR) ||
                view.signalType.value == ModbusSignalType.WRITE_MULTIPLE_COILS ||
                view.signalType.value == ModbusSignalType.WRITE_MULTIPLE_REGISTERS ||
                view.signalType.value == GeneralSignalType.WRITE_BYTE ||
                view.signalType.value == null

}
