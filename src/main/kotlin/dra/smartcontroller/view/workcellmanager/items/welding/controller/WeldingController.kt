/*
 * Turns welding machine settings held by workcell items into configuration packets and sends them
 * through the engine client of the shared IoController. For an analog machine, four signal
 * descriptions and five output port numbers go out in one packet. For a digital machine, each
 * setting group's parameter rows become a list of DigitalSpecInfo records, which is padded when
 * needed and sent by the client call picked from the group's name. The convert helpers map welding
 * enums to the short codes stored in those records.
 */
package dra.smartcontroller.view.workcellmanager.items.welding.controller

import dra.drcf.client.packet.DigitalSpecInfo
import dra.drcf.client.packet.SetAnalogWeldingMachineMode
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DataType
import dra.dsl.workcell.static_.peripherals.welding.DecimalPlace
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import tornadofx.Controller
import tornadofx.find
import tornadofx.get

class WeldingController : Controller(){
    /**
     * The only state the controller holds; every send goes through io.engine.client, and the
     * condition lists go through io.engine.workCellManager.
     */
    private val io = find(IoController::class)

    private fun getMachineSignalValues(signal: AnalogSignalValues): SetAnalogWeldingMachineMode.SpecInfo {
        // The port number comes from the leading digit of the port text, so "2_Current" and
        // "2_Voltage" both give 2; any other text, including empty, gives 0.
        val portNum = when(signal.port)  {
            "1_Current" -> 1
            "2_Voltage" -> 2
            "2_Current" -> 2
            "1_Voltage" -> 1
            else -> {0}
        }.toShort()
        val type = when(signal.portType)  {
            AnalogType.CURRENT -> 0
            AnalogType.VOLTAGE -> 1
        }.toShort()
        // Text that does not parse as a number becomes 0f instead of throwing, e.g. "" or "abc"
        // gives 0f.
        val valMin = signal.valueForMin.toFloatOrNull() ?: 0f
        val valMax = signal.min.toFloatOrNull() ?: 0f
        val posMin = signal.valueForMax.toFloatOrNull() ?: 0f
        val posMax = signal.max.toFloatOrNull() ?: 0f
        return SetAnalogWeldingMachineMode.SpecInfo(portNum, type, valMin, valMax, posMin, posMax)
    }

    suspend fun sendAnalogWeldingMachinePacket(item: WorkcellItem, enable: Boolean) {
        // Any other item type is ignored and nothing is sent.
        if (item is AnalogWeldingMachine) {
            // The flag is sent as 1 or 0, and the four signals go in the order output voltage,
            // output wire-feed speed, input voltage, input current. The port arguments read
            // outputPorts indexes 5, 4, 2, 3, 6 in that order, so the list needs at least seven
            // entries; a disabled port sends 0 instead of its number.
            io.engine.client.sendSetAnalogWeldingMachineMode((if (enable) 1 else 0).toShort(), getMachineSignalValues(item.analogOutputVoltage), getMachineSignalValues(item.analogOutputWFSpeed), getMachineSignalValues(item.analogInputVoltage),
                getMachineSignalValues(item.analogInputCurrent), if (item.outputPorts[5].enable) item.outputPorts[5].portNum.toShort() else 0, if (item.outputPorts[4].enable) item.outputPorts[4].portNum.toShort() else 0,
                if (item.outputPorts[2].enable) item.outputPorts[2].portNum.toShort() else 0, if (item.outputPorts[3].enable) item.outputPorts[3].portNum.toShort() else 0,
                if (item.outputPorts[6].enable) item.outputPorts[6].portNum.toShort() else 0)
        }
    }

    fun convertFunctionType(functionType: FunctionType): Short {
        val funcType = when (functionType) {
            FunctionType.ONOFF -> 0
            FunctionType.SELECT -> 1
            FunctionType.VALUE -> 2
            else -> 1
        }
        return funcType.toShort()
    }

    fun convertDecimalPlace(decimalPlace: DecimalPlace): Short {
        val decimal = when(decimalPlace) {
            DecimalPlace.INTEGER -> 0
            DecimalPlace.ONEDECIMAL -> 1
            DecimalPlace.TWODECIMAL -> 2
            else -> 0
        }
        return decimal.toShort()
    }

    fun convertDataType(dataType: DataType): Short {
        val type = when(dataType) {
            DataType.ONEBITLOW -> 0
            DataType.ONEBITHIGH -> 1
            DataType.TWOBIT -> 2
            DataType.FOURBIT -> 3
            DataType.EIGHTBIT -> 4
            DataType.FIFTEENBIT -> 5
            DataType.SIXTEENBIT -> 6
            DataType.THIRTYTWOBIT -> 7
            else -> 8
        }
        return type.toShort()
    }

    /**
     * Gives a data type's width in bits, where convertDataType gives its code; both one-bit types
     * give 1, and any unlisted value gives 1.
     */
    fun convertDataTypeToBit(dataType: DataType): Short {
        val type = when(dataType) {
            DataType.ONEBITLOW -> 1
            DataType.ONEBITHIGH -> 1
            DataType.TWOBIT -> 2
            DataType.FOURBIT -> 4
            DataType.EIGHTBIT -> 8
            DataType.FIFTEENBIT -> 15
            DataType.SIXTEENBIT -> 16
            DataType.THIRTYTWOBIT -> 32
            else -> 1
        }
        return type.toShort()
    }

    suspend fun sendPacket(settings: SettingInterface, isR2M: Boolean) {
        val info = arrayListOf<DigitalSpecInfo>()
        val data = settings.parameters
        val name = settings.name
        // An unconfirmed group still sends one all-zero record per parameter, so the list has the
        // same length as for a confirmed group.
        if (!settings.isConfirm) {
            data.forEach {
                info.add(DigitalSpecInfo(0, 0, 0, 0f, 0f, 0, 0, 0, 0))
            }
        } else {
            data.forEach {
                val enable: Short = if (it.enable) 1 else 0
                val type: Short = convertFunctionType(it.type)
                val digit: Short = convertDecimalPlace(it.digit)
                // Blank text gives 0 (a disabled row's address may be left blank), but any other
                // text that is not a number throws.
                val min: Float = if (it.min.isNotBlank()) it.min.toFloat() else 0f
                val max: Float = if (it.max.isNotBlank()) it.max.toFloat() else 0f
                val addrByte: Short = if (it.addrByte.isNotBlank()) it.addrByte.toShort() else 0
                val addrBit: Short = if (it.addrBit.isNotBlank()) it.addrBit.toShort() else 0
                val dataType: Short = convertDataType(it.dataType)
                // A blank valid data size falls back to the type's bit width, e.g. EIGHTBIT gives
                // 8 and FIFTEENBIT gives 15.
                val dataSize: Short = if (it.validDataSize.isNotBlank()) it.validDataSize.toShort() else convertDataTypeToBit(it.dataType)
                val spec = DigitalSpecInfo(enable, type, digit, min, max, addrByte, addrBit, dataType, dataSize)
                info.add(spec)
            }
        }
        // The group is chosen by testing whether its name contains localized message text, and the
        // first match wins; a name matching none sends nothing.
        if (name.contains(messages["W_TP_02202_01"])) {
            if (isR2M){
                // This branch and the condition branch do not pad, so they need at least three
                // (R2M), five (M2R) or five entries, or indexing throws.
                io.engine.client.sendSetDigitalWeldingMachineRTMProcess(info[0], info[1], info[2])
            } else {
                io.engine.client.sendSetDigitalWeldingMachineMTRProcess(info[0], info[1], info[2], info[3], info[4])
            }

        } else if (name.contains(messages["W_TP_02234_01"])) {
            // Short groups are padded with default records up to the count the client call takes;
            // e.g. two parameters gain two defaults here.
            while (info.count() < 4) {
                info.add(DigitalSpecInfo())
            }
            io.engine.client.sendSetDigitalWeldingMachineRTMMode(info[0], info[1], info[2], info[3])
        } else if (name.contains(messages["W_TP_02235_01"])) {
            while (info.count() < 7) {
                info.add(DigitalSpecInfo())
            }
            // The third record is passed first, followed by the first, second and then the fourth
            // to seventh.
            io.engine.client.sendSetDigitalWeldingMachineRTMTest(info[2], info[0], info[1],  info[3], info[4], info[5], info[6])
        } else if (name.contains(messages["W_TP_01979_01"])) {
            io.engine.client.sendSetDigitalWeldingMachineRTMCondition(info[0], info[1],  info[2], info[3], info[4])
        } else if (name.contains(messages["W_TP_02236_01"])) {
            while (info.count() < 15) {
                info.add(DigitalSpecInfo())
            }
            io.engine.client.sendSetDigitalWeldingMachineRTMOption(info[0], info[1], info[2], info[3], info[4], info[5], info[6], info[7], info[8],  info[9], info[10], info[11], info[12], info[13], info[14])
        } else if (name.contains(messages["W_TP_02237_01"])) {
            while (info.count() < 6) {
                info.add(DigitalSpecInfo())
            }
            io.engine.client.sendSetDigitalWeldingMachineMTRMonitoring(info[0], info[1],  info[2], info[3], info[4], info[5])
        } else if (name.contains(messages["W_TP_02238_01"])) {
            while (info.count() < 10) {
                info.add(DigitalSpecInfo())
            }
            io.engine.client.sendSetDigitalWeldingMachineMTROthers(info[0], info[1],  info[2], info[3], info[4], info[5], info[6], info[7], info[8], info[9])
        }
    }

    /**
     * The welding and weaving condition lists, which an enabled welding machine works with, are
     * stored once; their pages then show the built-in conditions.
     */
    fun addConditionLists() = listOf(WeldingCondition(), WeavingCondition())
        .filter { io.engine.workCellManager.one(it.id) == null }
        .forEach { io.engine.workCellManager.add(it) }

    suspend fun sendDigitalWeldingMachinePacket(item: WorkcellItem?) {
        if (item == null) return
        // Anything but a digital machine, including null, sends nothing.
        if (item !is DigitalWeldingMachine) return
        // The groups are sent one after another, each waiting for the previous send: five
        // robot-to-machine groups first, then three machine-to-robot groups.
        sendPacket(item.robotProcessControlR2M, true)
        sendPacket(item.weldingModeR2M, true)
        sendPacket(item.testSignalR2M, true)
        sendPacket(item.weldingConditionR2M, true)
        sendPacket(item.weldingOptionsR2M, true)
        sendPacket(item.robotProcessControlM2R, false)
        sendPacket(item.monitoringM2R, false)
        sendPacket(item.othersM2R, false)
    }
}
