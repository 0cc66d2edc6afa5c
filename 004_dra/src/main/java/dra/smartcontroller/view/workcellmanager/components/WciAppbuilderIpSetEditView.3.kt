package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortSignalType
import dra.engine.communicator.ClientManager.ModbusTcpPacketModel
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty

class WciAppbuilderIpSetEditView: BaseView("[title]"), AppbuilderWciProperty  {

    private val slaveId = SimpleIntegerProperty(0)

    internal val ipAClass = SimpleStringProperty("")
    internal val ipBClass = SimpleStringProperty("")
    internal val ipCClass = SimpleStringProperty("")
    internal val ipDClass = SimpleStringProperty("")
    internal val portProperty: StringProperty = SimpleStringProperty("")

    private val portEditFragments : MutableList<WciAppbuilderCommonPortEditView> = mutableListOf<WciAppbuilderCommonPortEditView>()

    private val robotInfo : RobotInfoController = find()

    private val modbusMultiData = SimpleStringProperty("")
    private val regex = "^(\\d+,\\s*)*\\d+\$".toRegex()  // CSV 형태만 허용

    private val actionName = SimpleStringProperty("")

    // Registers each port row's Modbus I/O with the controller and marks the rows that fail.
    suspend fun connectModbus() {

        var isValueAbnormal = false

        // Rows skipped with continue keep their previous result value.
        loop@ for (p in portEditFragments) {

            if (p.portNameProperty.value.isEmpty()) {

                p.root.styleClass.setAll("error-bg")
                p.modbusSignalAddFail.set(true)

                popupView.errorMessage(template["MSG_COMMUN_VAL_076"])
                continue
            }

            if(p.signalTypeProperty.value == null){

                p.root.styleClass.setAll("error-bg")
                p.modbusSignalAddFail.set(true)

                popupView.errorMessage(template["MSG_WORKCELL_VAL_201"])
                continue
            }

            // Signal types not listed here are sent as DIGITAL_OUTPUT.
            val type = when ( p.signalTypeProperty.value as PortSignalType ) {
                ModbusSignalType.WRITE_COIL -> ModbusIoNoType.DIGITAL_OUTPUT
                ModbusSignalType.READ_COIL -> ModbusIoNoType.DIGITAL_INPUT
                ModbusSignalType.WRITE_REGISTER -> ModbusIoNoType.REGISTER_OUTPUT
                ModbusSignalType.READ_REGISTER -> ModbusIoNoType.REGISTER_INPUT
                ModbusSignalType.WRITE_MULTIPLE_COILS ->  ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT
                ModbusSignalType.WRITE_MULTIPLE_REGISTERS ->  ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
                else -> ModbusIoNoType.DIGITAL_OUTPUT
            }

            val ipInfo = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value)

            val modBusInfo = ModbusTcpPacketModel( p.portNameProperty.value,
                ipInfo.ip(),
                portProperty.value.toInt(),
                slaveId.value.toLong(),
                type,
                p.signalAddrIndexProperty.value.toInt(),
                p.signalInitValueProperty.value.ifEmpty { "0" }.toInt()
            )

            var result = false

            if(type == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT || type == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT){

                // A port registered by an earlier call is removed first, so the add replaces it.
                if(p.result.value)
                    io.engine.client.sendRemoveMultipleModbusIO(p.portNameProperty.value)

                modbusMultiData.set(p.byteData.value)
                val st = p.byteData.value


                // Only plain comma-separated integers pass, e.g. "10,20,30".
                if(!regex.matches(st) || st.isEmpty()){

                    p.root.styleClass.setAll("error-bg")
                    p.modbusSignalAddFail.set(true)
                    isValueAbnormal = true
                    continue@loop
                }

                val componentList = ArrayList<Int>()

                for(i in st.split(",").filter{it.isNotEmpty()}) {
                    try {
                        // A value can match the pattern and still fail here, e.g. "99999999999"
                        // overflows Int.
                        componentList.add(i.toInt())
                    }catch(e: Exception){

                        p.root.styleClass.setAll("error-bg")
                        p.modbusSignalAddFail.set(true)
                        isValueAbnormal = true
                        continue@loop
                    }
                }

                // Only the count of values is sent, e.g. "10,20,30" gives 3.
                result = io.engine.client.sendAddMultipleModbusIO(modBusInfo, componentList.size.toShort())
            }
            else {

                if(p.result.value){

                    io.engine.client.sendRemoveModbusIO(p.portNameProperty.value)

                    // Input ports carry a listener, which is dropped before re-registration and
                    // attached again only on success.
                    if(type == ModbusIoNoType.DIGITAL_INPUT || type == ModbusIoNoType.REGISTER_INPUT){
                        p.removeListener()
                    }
                }

                result = io.engine.client.sendSetModbusIO(modBusInfo)
            }

            // Any AlarmLog received after the send marks the row failed, even if the send itself
            // returned true.
            if(io.engine.client.receive(10, AlarmLog::class) != null)
            {
                result = false
                p.root.styleClass.setAll("error-bg")
                p.modbusSignalAddFail.set(true)
            }
            else {
                val b = robotInfo.isModBusError().value
                if(b) {
                    // The flag is reset here so the next row starts without this row's error.
                    robotInfo.isModBusError().set(false)
                    result = false
                    p.root.styleClass.setAll("error-bg")
                    p.modbusSignalAddFail.set(true)
                }
            }

            if(result){

                p.root.styleClass.clear()

                if(type == ModbusIoNoType.DIGITAL_INPUT || type == ModbusIoNoType.REGISTER_INPUT){

                    p.modbusListenerExcute()
                }
            }
            else{

                p.root.styleClass.setAll("error-bg")

                p.modbusSignalAddFail.set(true)
            }

            // The stored outcome tells the next call whether this port must be removed from the
            // controller before it is added again.
            p.result.set(result)
        }

        // Bad multi-value data raises one popup after the loop. An empty name or missing type
        // raises one popup per row.
        if(isValueAbnormal)
            popupView.errorMessage(template["MSG_COM_VAL_004"])

        btnStatusCheck(actionName.value)
    }
}
