/*
 * Turns raw integer status words from workcell devices into code strings, and reads or replaces
 * configuration parts of workcell items. inputSignalCodeConverting picks a branch by device name.
 * It masks bit fields out of the high or low byte of the code and maps each field to one of the
 * string constants declared above. The copy overloads and itemCopy put one configuration object
 * into an item that implements the matching Has- interface, and leave every other item as it is.
 * The last two functions load an item's stored ioPortType JSON from the database and turn its
 * flangeType into a fixed set of flange ports.
 */
package dra.wci.loader

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.minek.kotlin.everywhere.lenses.reflectCopy
import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.HasSchunkCoact
import dra.dsl.workcell.HasZimmerGEP2000
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortSet
import dra.engine.database.binding.Base64Crypto
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.wci.model.model.HasOmronMC3
import dra.wci.model.model.HasSickSafetyLC
import dra.wci.model.model.HasSickSafetyLS
import dra.wci.model.model.OutputSignal
import dra.wci.model.model.SafetyLaserData
import dra.wci.model.model.SafetySignalData
import java.util.ArrayList
import java.util.UUID
import javafx.util.StringConverter
import kotlin.Pair

/**
 * Codes appended by the first branch of inputSignalCodeConverting, one for each set bit it tests;
 * they are concatenated with no separator between them.
 */
const val ZIMMER_HCR_03 = "ZimmerHCR03"
const val ZIMMER_HCR_03_SENSOR = "0x06"
const val ZIMMER_HCR_03_MOVING = "0x08"
const val ZIMMER_HCR_03_PRESS_EX_L = "0x09"
const val ZIMMER_HCR_03_PRESS_EX_R = "0x0A"
const val ZIMMER_HCR_03_PRESS_IN_L = "0x0B"
const val ZIMMER_HCR_03_PRESS_IN_R = "0x0C"
const val ZIMMER_HCR_03_CHANGE_MODULE = "0x0D"
const val ZIMMER_HCR_03_SWITCH_MANUAL = "0x0E"
const val ZIMMER_HCR_03_DOUBLE_GRIP_ST = "0x0F"

/**
 * Name key and field codes for the branch that splits the high byte into four comma-separated
 * fields. The same strings recur across groups ("0x00" appears in several), so a field's meaning
 * comes from its position in the output, not from the string alone.
 */
const val ROBOTIQ2F_INPUT = "Robotiq2f Gripper Status"
const val ROBOTIQ2F_INPUT_GRIP_STATUS = "0x0"
const val ROBOTIQ2F_INPUT_GRIP_RUNNING= "0x1"
const val ROBOTIQ2F_INPUT_MOTION_STOPPED_INNER_OBJ = "0x00"//0x00
const val ROBOTIQ2F_INPUT_MOTOR_STOPPED_OPENING = "0x01"//0x1
const val ROBOTIQ2F_INPUT_MOTOR_STOPPED_CLOSING = "0x02"//0x2
const val ROBOTIQ2F_INPUT_MOTOR_STOPPED_OUTTER_OBJ = "0x03"//0x3

/**
 * Name key and codes for the fault branch, which reads only the low four bits of the high byte;
 * each code string is written in hex as the bit value that selects it, so bits 0101 give "0x05".
 */
const val ROBOTIQ2F_INPUT_FAULT_STATUS = "Robotiq2f Fault Status"
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_NO_MINER_FAULT = "0x00"//0x00
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_ACTION_DELAYED = "0x05"//0x5
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_ACTION_IMMEDIATELY = "0x07"//0x7
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_ACTIVATION_BIT_NOT_SET = "0x08"//0x8
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_GRIPPER_AUTO_RELEASED = "0x09"//0x9
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_AUTO_RELEASE_IN_PROGRESS = "0x0a"//0xa
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_MECHANICAL_COLLISION_OPENING = "0x0b"//0xb
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_MECHANICAL_COLLISION_CLOSING = "0x0c"//0xc
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_FINGER_SIDE = "0x0d"//0xd
const val ROBOTIQ2F_INPUT_PRIORITY_FAULT_SELF_COLLISION = "0x0e"//0xe
const val ROBOTIQ2F_INPUT_MINER_FAULT_OVERCURRENT_CYCLE_CLOSE = "0x0f"//0xf


/**
 * Name key and codes for the branch that splits the high byte into five fields. The control codes
 * serve both gMOD and gIMC, and the pinch and open control constants hold the same string.
 */
const val ROBOTIQ3F_INPUT = "Robotiq3f Gripper Status"
const val ROBOTIQ3F_INPUT_GRIP_STATUS = "0x0"
const val ROBOTIQ3F_INPUT_GRIP_RUNNING = "0x1"
const val ROBOTIQ3F_INPUT_OPEN_CONTROL = "0x00"
const val ROBOTIQ3F_INPUT_BASIC_CONTROL = "0x01"
const val ROBOTIQ3F_INPUT_PRE_CONTROL = "0x02"
const val ROBOTIQ3F_INPUT_ADVANCED_CONTROL = "0x03"
const val ROBOTIQ3F_INPUT_PINCH_CONTROL = "0x00" //00
const val ROBOTIQ3F_INPUT_STATE_STOPPED_MANUAL_MOTION = "0x00" //00
const val ROBOTIQ3F_INPUT_STATE_STOPPED_MANUA_JOINT_STOPPED = "0x01" //01
const val ROBOTIQ3F_INPUT_STATE_STOPPED_MANUA_FINGER_DETECTED = "0x02" //10
const val ROBOTIQ3F_INPUT_STATE_STOPPED_MANUA_HALF_OPEN = "0x03" //11

/**
 * Name key and finger codes for the branch that reads the low byte as four 2-bit fields; all four
 * finger groups use the same four strings.
 */
const val ROBOTIQ3F_INPUT_OBJ_STATUS = "Robotiq3f Object Status"
const val ROBOTIQ3F_INPUT_INNER_FINGER_MOVING = "0x00" //00
const val ROBOTIQ3F_INPUT_INNER_FINGER_STOPPED_FINGER_AT_OPEN = "0x01" //01
const val ROBOTIQ3F_INPUT_INNER_FINGER_STOPPED_FINGER_AT_CLOSED = "0x02" //10
const val ROBOTIQ3F_INPUT_INNER_FINGER_STOPPED_NO_OBJ = "0x03" //11

const val ROBOTIQ3F_INPUT_MIDDLE_FINGER_MOVING = "0x00" //00
const val ROBOTIQ3F_INPUT_MIDDLE_FINGER_STOPPED_FINGER_AT_OPEN = "0x01" //01
const val ROBOTIQ3F_INPUT_MIDDLE_FINGER_STOPPED_FINGER_AT_CLOSED = "0x02" //10
const val ROBOTIQ3F_INPUT_MIDDLE_FINGER_STOPPED_NO_OBJ = "0x03" //11

const val ROBOTIQ3F_INPUT_OUTER_FINGER_MOVING = "0x00" //00
const val ROBOTIQ3F_INPUT_OUTER_FINGER_STOPPED_FINGER_AT_OPEN = "0x01" //01
const val ROBOTIQ3F_INPUT_OUTER_FINGER_STOPPED_FINGER_AT_CLOSED = "0x02" //10
const val ROBOTIQ3F_INPUT_OUTER_FINGER_STOPPED_NO_OBJ = "0x03" //11

const val ROBOTIQ3F_INPUT_FINGER_A_MOVING = "0x00" //00
const val ROBOTIQ3F_INPUT_FINGER_A_STOPPED_FINGER_AT_OPEN = "0x01" //01
const val ROBOTIQ3F_INPUT_FINGER_A_STOPPED_FINGER_AT_CLOSED = "0x02" //10
const val ROBOTIQ3F_INPUT_FINGER_A_STOPPED_NO_OBJ = "0x03" //11

/**
 * One-way converter: toString shows only the signal's name and drops the Int of the pair.
 * fromString always throws NotSupportedConverterException, so text can never be parsed back into a
 * pair.
 */
val outputPortToNameConverter: StringConverter<Pair<Int, OutputSignal>> = object : StringConverter<Pair<Int, OutputSignal>>() {
    override fun toString(value: Pair<Int, OutputSignal>): String {
        return value.second.name
    }

    override fun fromString(string: String?): Pair<Int, OutputSignal> {
        throw NotSupportedConverterException
    }
}

/**
 * Decodes code for the device given by name and returns its code string. A name that matches no
 * branch, or a field value with no case, leaves the result as the empty string; it is never null.
 */
fun inputSignalCodeConverting(name: String, code: Int): String {
    var statusCode: String = ""
    when (name) {
        // Each test is non-zero exactly when that bit is set, because shr only moves the masked
        // bit without dropping it. Set bits among 6 and 8 to 15 append their codes in ascending
        // bit order, so code 0x0140 (bits 6 and 8) gives "0x060x08". Bits 0 to 5 and bit 7 are not
        // read here.
        ZIMMER_HCR_03 -> {
            if ((code and (1 shl 6)) shr 5 != 0)
                statusCode+= ZIMMER_HCR_03_SENSOR
            if ((code and (1 shl 8)) shr 7 != 0)
                statusCode+= ZIMMER_HCR_03_MOVING

            if ((code and (1 shl 9)) shr 8 != 0)
                statusCode+= ZIMMER_HCR_03_PRESS_EX_L
            if ((code and (1 shl 10)) shr 9 != 0)
                statusCode+= ZIMMER_HCR_03_PRESS_EX_R
            if ((code and (1 shl 11)) shr 10 != 0)
                statusCode+= ZIMMER_HCR_03_PRESS_IN_L
            if ((code and (1 shl 12)) shr 11!= 0)
                statusCode+= ZIMMER_HCR_03_PRESS_IN_R

            if ((code and (1 shl 13)) shr 12 != 0)
                statusCode+= ZIMMER_HCR_03_CHANGE_MODULE
            if ((code and (1 shl 14)) shr 13 != 0)
                statusCode+= ZIMMER_HCR_03_SWITCH_MANUAL
            if ((code and (1 shl 15)) shr 14 != 0)
                statusCode+= ZIMMER_HCR_03_DOUBLE_GRIP_ST
        }
        ROBOTIQ2F_INPUT -> {
            val gStCode = code shr 8 // <- 앞의 8비트 값을 받아옴
            // The fields come from bits 8 to 15 of code. Kotlin infix calls run left to right, so
            // the mask applies before the shift: gGTO is (gStCode and 0b1000) shr 3, which is 0 or
            // 1, and gSTA and gSOBJ each fall in 0 to 3.
            val gSACT = gStCode and 0b00000001 // gSACT 변수
            val gGTO = gStCode and 0b00001000 shr 3 // gGTO 변수
            val gSTA = gStCode and 0b00110000 shr 4 // gSTA 변수
            val gSOBJ = gStCode and 0b11000000 shr 6 // gSOBJ 변수

            var gSAct_codeData =""
            var gGTO_codeData =""
            var gSTA_codeData =""
            var gSOOJ_codeData =""
            when (gSACT) {
                0b0 -> gSAct_codeData += ROBOTIQ2F_INPUT_GRIP_STATUS
                0b1 -> gSAct_codeData += ROBOTIQ2F_INPUT_GRIP_RUNNING
            }
            when (gGTO) {
                0b0 -> gGTO_codeData += ROBOTIQ2F_INPUT_GRIP_STATUS
                0b1 -> gGTO_codeData += ROBOTIQ2F_INPUT_GRIP_RUNNING
            }
            // gSTA and gSOBJ map through the same four constants, so the third and fourth output
            // fields are told apart only by position.
            when (gSTA) {
                0b00 -> gSTA_codeData+= ROBOTIQ2F_INPUT_MOTION_STOPPED_INNER_OBJ
                0b01 -> gSTA_codeData+=ROBOTIQ2F_INPUT_MOTOR_STOPPED_OPENING
                0b10 -> gSTA_codeData+=ROBOTIQ2F_INPUT_MOTOR_STOPPED_CLOSING
                0b11 -> gSTA_codeData+=ROBOTIQ2F_INPUT_MOTOR_STOPPED_OUTTER_OBJ
            }
            when (gSOBJ) {
                0b00 -> gSOOJ_codeData+=ROBOTIQ2F_INPUT_MOTION_STOPPED_INNER_OBJ
                0b01 -> gSOOJ_codeData+=ROBOTIQ2F_INPUT_MOTOR_STOPPED_OPENING
                0b10 -> gSOOJ_codeData+=ROBOTIQ2F_INPUT_MOTOR_STOPPED_CLOSING
                0b11 -> gSOOJ_codeData+=ROBOTIQ2F_INPUT_MOTOR_STOPPED_OUTTER_OBJ
            }

            // Example: code 0xC900 gives high byte 0xC9 (1100_1001). That makes gSACT=1, gGTO=1,
            // gSTA=0 and gSOBJ=3, and the result is "0x1,0x1,0x00,0x03".
            statusCode = "$gSAct_codeData,$gGTO_codeData,$gSTA_codeData,$gSOOJ_codeData"
        }
        ROBOTIQ2F_INPUT_FAULT_STATUS -> {
            val gFaultCode = code shr 8 // <- 앞의 8비트 값을 받아옴
            // Only the low nibble of the high byte counts. Values 1 to 4 and 6 have no case and
            // yield an empty string. Example: code 0x0B00 gives gFLT 0xB and the result "0x0b".
            val gFLT = gFaultCode and 0b00001111

            when (gFLT) {
                0b00000000 -> statusCode+= ROBOTIQ2F_INPUT_PRIORITY_FAULT_NO_MINER_FAULT
                0b00000101 -> statusCode+= ROBOTIQ2F_INPUT_PRIORITY_FAULT_ACTION_DELAYED
                0b00000111 -> statusCode+= ROBOTIQ2F_INPUT_PRIORITY_FAULT_ACTION_IMMEDIATELY
                0b00001000 -> statusCode+= ROBOTIQ2F_INPUT_PRIORITY_FAULT_ACTIVATION_BIT_NOT_SET
                0b00001001 -> statusCode+= ROBOTIQ2F_INPUT_PRIORITY_FAULT_GRIPPER_AUTO_RELEASED
                0b00001010 -> statusCode += ROBOTIQ2F_INPUT_PRIORITY_FAULT_AUTO_RELEASE_IN_PROGRESS
                0b00001011 -> statusCode += ROBOTIQ2F_INPUT_PRIORITY_FAULT_MECHANICAL_COLLISION_OPENING
                0b00001100 -> statusCode += ROBOTIQ2F_INPUT_PRIORITY_FAULT_MECHANICAL_COLLISION_CLOSING
                0b00001101  -> statusCode += ROBOTIQ2F_INPUT_PRIORITY_FAULT_FINGER_SIDE
                0b00001110 -> statusCode+= ROBOTIQ2F_INPUT_PRIORITY_FAULT_SELF_COLLISION
                0b00001111 -> statusCode+= ROBOTIQ2F_INPUT_MINER_FAULT_OVERCURRENT_CYCLE_CLOSE
            }
        }
        ROBOTIQ3F_INPUT -> {
            val gripStatus = code shr 8 // <- 앞의 8비트 값을 받아옴
            val gSACT = gripStatus and 0b00000001
            // Each two-bit field is masked and then shifted down, so gMOD, gIMC and gSTA range
            // over 0 to 3, while gSACT and gGTO are 0 or 1.
            val gMOD = gripStatus and 0b00000110 shr 1
            val gGTO = gripStatus and 0b00001000 shr 3
            val gIMC = gripStatus and 0b00110000 shr 4
            val gSTA = gripStatus and 0b11000000 shr 6

            var GSACTData =""
            var GMODData =""
            var GGTOData =""
            var GIMCData =""
            var GSTAData =""

            when (gSACT) {
                0b0 -> GSACTData+= ROBOTIQ3F_INPUT_GRIP_STATUS
                0b1 -> GSACTData+= ROBOTIQ3F_INPUT_GRIP_RUNNING
            }
            when (gMOD) {
                0b00 -> GMODData+=ROBOTIQ3F_INPUT_PINCH_CONTROL
                0b01 -> GMODData+=ROBOTIQ3F_INPUT_BASIC_CONTROL
                0b10 -> GMODData+=ROBOTIQ3F_INPUT_PRE_CONTROL
                0b11 -> GMODData+=ROBOTIQ3F_INPUT_ADVANCED_CONTROL
            }
            when (gGTO) {
                0b0 -> GGTOData+= ROBOTIQ3F_INPUT_GRIP_STATUS
                0b1 -> GGTOData+= ROBOTIQ3F_INPUT_GRIP_RUNNING
            }
            when (gIMC) {
                0b00 -> GIMCData+=ROBOTIQ3F_INPUT_OPEN_CONTROL
                0b01 -> GIMCData+=ROBOTIQ3F_INPUT_BASIC_CONTROL
                0b10 -> GIMCData+=ROBOTIQ3F_INPUT_PRE_CONTROL
                0b11 -> GIMCData+=ROBOTIQ3F_INPUT_ADVANCED_CONTROL
            }
            when (gSTA) {
                0b00 -> GSTAData+=ROBOTIQ3F_INPUT_STATE_STOPPED_MANUAL_MOTION
                0b01 -> GSTAData+=ROBOTIQ3F_INPUT_STATE_STOPPED_MANUA_JOINT_STOPPED
                0b10 -> GSTAData+=ROBOTIQ3F_INPUT_STATE_STOPPED_MANUA_FINGER_DETECTED
                0b11 -> GSTAData+=ROBOTIQ3F_INPUT_STATE_STOPPED_MANUA_HALF_OPEN
            }

            // The joined result holds gMOD, gGTO, gIMC and gSTA in that order. For example, code
            // 0x0900 (high byte 0000_1001) gives "0x00,0x1,0x00,0x00".
            statusCode = "$GMODData,$GGTOData,$GIMCData,$GSTAData"
        }

        ROBOTIQ3F_INPUT_OBJ_STATUS -> {
            // Unlike the other branches, this one reads the low byte of code; bits above 7 are
            // dropped by the 0xFF mask.
            val objectStatus = code and 0xFF
            val gDTS =  objectStatus and 0b11000000 shr 6
            val gDTC = objectStatus and 0b00110000 shr 4
            val gDTB = objectStatus and 0b00001100 shr 2
            val gDTA = objectStatus and 0b00000011

            var GDTSData =""
            var GDTCData =""
            var GDTBData =""
            var GDTAData =""

            when (gDTS) {
                0b00 -> GDTSData+=ROBOTIQ3F_INPUT_INNER_FINGER_MOVING
                0b01 -> GDTSData+=ROBOTIQ3F_INPUT_INNER_FINGER_STOPPED_FINGER_AT_OPEN
                0b10 -> GDTSData+=ROBOTIQ3F_INPUT_INNER_FINGER_STOPPED_FINGER_AT_CLOSED
                0b11 -> GDTSData+=ROBOTIQ3F_INPUT_INNER_FINGER_STOPPED_NO_OBJ
            }
            when (gDTC ) {
                0b00 -> GDTCData+=ROBOTIQ3F_INPUT_MIDDLE_FINGER_MOVING
                0b01 -> GDTCData+=ROBOTIQ3F_INPUT_MIDDLE_FINGER_STOPPED_FINGER_AT_OPEN
                0b10 -> GDTCData+=ROBOTIQ3F_INPUT_MIDDLE_FINGER_STOPPED_FINGER_AT_CLOSED
                0b11 -> GDTCData+=ROBOTIQ3F_INPUT_MIDDLE_FINGER_STOPPED_NO_OBJ
            }
            when (gDTB) {
                0b00 -> GDTBData+=ROBOTIQ3F_INPUT_OUTER_FINGER_MOVING
                0b01 -> GDTBData+=ROBOTIQ3F_INPUT_OUTER_FINGER_STOPPED_FINGER_AT_OPEN
                0b10 -> GDTBData+=ROBOTIQ3F_INPUT_OUTER_FINGER_STOPPED_FINGER_AT_CLOSED
                0b11 -> GDTBData+=ROBOTIQ3F_INPUT_OUTER_FINGER_STOPPED_NO_OBJ
            }

            when (gDTA) {
                0b00 -> GDTAData+=ROBOTIQ3F_INPUT_FINGER_A_MOVING
                0b01 -> GDTAData+=ROBOTIQ3F_INPUT_FINGER_A_STOPPED_FINGER_AT_OPEN
                0b10 -> GDTAData+=ROBOTIQ3F_INPUT_FINGER_A_STOPPED_FINGER_AT_CLOSED
                0b11 -> GDTAData+=ROBOTIQ3F_INPUT_FINGER_A_STOPPED_NO_OBJ
            }

            // Example: code 0x00E4 (1110_0100) gives gDTS=3, gDTC=2, gDTB=1 and gDTA=0, and the
            // result is "0x03,0x02,0x01,0x00".
            statusCode = "$GDTSData,$GDTCData,$GDTBData,$GDTAData"
        }
    }
    return statusCode
}

/**
 * Copy target WorkcellItem subclass object using reflection.
 * @param item Reflection copy object is stored in this parameter.
 * @return argument value
 */
fun <T : WorkcellItem> itemCopy(workcellItem: WorkcellItem, item: Any): T {
    // Picks the copy overload by the runtime type of item, and the receiver decides whether the
    // value is applied. An item of any other type is returned itself. The as T cast is unchecked,
    // so a wrong T only fails where the caller uses the result.
    return when (item) {
        is InputOutputSignals -> { workcellItem.copy(item) }
        is SafetySignalData -> { workcellItem.copy(item) }
        is SafetyLaserData -> { workcellItem.copy(item) }
        is IoPortSet -> { workcellItem.copy(item) }
        else -> item
    } as T
}

/**
 * Registers a item in
 * [InputOutputSignals.outputSignals]
 * field as copied to the inheritance class object using reflection.
 * @param newInputOutputSignal new [InputOutputSignals] object
 */
fun <T : WorkcellItem> T.copy(newInputOutputSignal: InputOutputSignals)
        = if (this is HasInputOutputSignals)
            /**
             * reflectCopy is given the property reference and the new value. An item without
             * HasInputOutputSignals comes back as the same instance.
             */
            this.reflectCopy(this::inputOutputSignals, newInputOutputSignal) as T
        else
            this

/**
 * Registers a item in
 * [SafetySignalData]
 * field as copied to the inheritance class object using reflection.
 * @param newDataObj new [SafetySignalData] object
 */
fun <T : WorkcellItem> T.copy(newDataObj: SafetySignalData)
        = if (this is HasOmronMC3)
            /**
             * The checks run in order, so an item implementing both interfaces takes the first
             * branch; both branches replace safetySignal, and any other item is returned
             * unchanged.
             */
            this.reflectCopy(this::safetySignal, newDataObj) as T
        else if (this is HasSickSafetyLC)
            this.reflectCopy(this::safetySignal, newDataObj) as T
        else this

/**
 * Registers a item in
 * [SafetyLaserData]
 * field as copied to the inheritance class object using reflection.
 * @param newDataObj new [SafetyLaserData] object
 */
fun <T : WorkcellItem> T.copy(newDataObj: SafetyLaserData)
        = if (this is HasSickSafetyLS)
            /**
             * Only items of this one interface take laser data into safetySignal; all others are
             * returned unchanged.
             */
            this.reflectCopy(this::safetySignal, newDataObj) as T
        else this


/**
 * Registers a item in
 * [IoPortSet]
 * field as copied to the inheritance class object using reflection.
 * @param newIoType new [IoPortSet] object
 */
fun <T : WorkcellItem> T.copy(newIoType: IoPortSet)
        = if (this is HasZimmerGEP2000)
    /**
     * The three interfaces are tried in order, and each branch replaces ioPortType. An item
     * implementing none of them is returned as it is.
     */
    this.reflectCopy(this::ioPortType, newIoType) as T
else if (this is HasSchunkCoact)
    this.reflectCopy(this::ioPortType, newIoType) as T
else if (this is HasSchmalzFxcb)
    this.reflectCopy(this::ioPortType, newIoType) as T
else this

/**
 * Returns the outputSignals list held by the item's inputOutputSignals, or null for an item
 * without that interface, so callers must handle null.
 */
fun findNewWCIOutputPortList(item: WorkcellItem): MutableList<Pair<Int, OutputSignal>>? {
    return when (item) {
        is HasInputOutputSignals ->
            item.inputOutputSignals.outputSignals
        else -> null
    }
}

/**
 * Selects the WORK_CELL_ITEM rows whose ID equals wci.id, decrypts each stored workCellItem with
 * Base64Crypto and parses it with Gson into a JsonObject. Returns the ioPortType member of the
 * first row, or null when no row matches or that member is absent.
 */
fun getSchunkCoactWCI1(wci: WorkcellItem): JsonObject? {

    val ioportType = ctx.selectFrom(Tables.WORK_CELL_ITEM)
        .where(Tables.WORK_CELL_ITEM.ID.eq(wci.id)).fetch().map {
            val decryptStr = Base64Crypto.decrypt(it.workCellItem)
            val gson = GsonBuilder().serializeNulls().create()
            val wciJSON = gson.fromJson(decryptStr, JsonObject::class.java)
            // If ioPortType is present but is not a JSON object, Gson's asJsonObject throws
            // IllegalStateException instead of returning null.
            wciJSON.get("ioPortType")?.asJsonObject
        }
    return ioportType.firstOrNull()
}

/**
 * Builds the port set for the flange named in the object returned by the previous function. A null
 * object gets a WorkcellPortSet built from its default arguments.
 */
fun getSchunkCoactWorkcellPortSet(coactObject: JsonObject?): WorkcellPortSet? {
    if (coactObject != null) {
        // "X1" uses flange ports 1 and 2, and "X2" uses ports 4 and 5. Each set has two static
        // outputs and two static inputs.
        when (coactObject.get("flangeType").asString) {
            "X1" -> return WorkcellPortSet(
                outputPorts = ArrayList<WorkcellOutputPort>().apply {
                    // The four UUIDs are fixed and shared by both flange types, so a port keeps
                    // its id when the flange changes; only the port number differs.
                    add(WorkcellOutputPort.Static(
                        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                        WorkcellPort.Flange(port = 1),
                        true))
                    add(WorkcellOutputPort.Static(
                        UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                        WorkcellPort.Flange(port = 2),
                        true))
                },
                inputPorts = ArrayList<WorkcellInputPort>().apply {
                    add(WorkcellInputPort.Static(
                        UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                        WorkcellPort.Flange(port = 1),
                        true))
                    add(WorkcellInputPort.Static(
                        UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                        WorkcellPort.Flange(port = 2),
                        true))
                })
            "X2" -> return WorkcellPortSet(
                outputPorts = ArrayList<WorkcellOutputPort>().apply {
                    add(WorkcellOutputPort.Static(
                        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                        WorkcellPort.Flange(port = 4),
                        true))
                    add(WorkcellOutputPort.Static(
                        UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                        WorkcellPort.Flange(port = 5),
                        true))
                },
                inputPorts = ArrayList<WorkcellInputPort>().apply {
                    add(WorkcellInputPort.Static(
                        UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                        WorkcellPort.Flange(port = 4),
                        true))
                    add(WorkcellInputPort.Static(
                        UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                        WorkcellPort.Flange(port = 5),
                        true))
                })
        }
        // Any flangeType other than "X1" or "X2" falls through to a WorkcellPortSet built from its
        // default arguments, the same as the null branch.
        return WorkcellPortSet()
    }else
        return WorkcellPortSet()
}
