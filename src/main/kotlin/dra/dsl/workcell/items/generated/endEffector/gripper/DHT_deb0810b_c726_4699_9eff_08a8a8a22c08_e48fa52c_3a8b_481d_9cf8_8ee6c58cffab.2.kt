/*
 * Declares a gripper workcell item whose defaults describe a Modbus RTU serial link. The link uses
 * baud rate "115200", 8 data bits, no parity, 1 stop bit and slave 1. It has three read-register
 * ports at 512, 513 and 514, plus four DRL scripts that drive it. A type object ties the class to
 * a UUID pair, the Gripper category, order 99999, the name "DHT", the icon code "gripper" and a
 * port-set meta built with defaults. The item's componentTree default is the file-level tree, and
 * each script entry goes through the private DRLModel helper at the end of the file, which renames
 * its parameters for the library's DRLModel.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Each script's def name must equal its DRLModel name, and its Modbus indexes must match the
 * addresses in portMetaInfoList and the "Name(addr)" strings in usedPortMetaInfoList (InitState
 * 512, GripperState 513, CurrentPosition 514). Renumbering one place without the others makes the
 * scripts read a different register than the one the item declares.
 */
@SubId("65929593-af7e-4e77-a4c9-236651ee309b")
data class DHT_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab (
        override val id: UUID = UUID.randomUUID(),
        override val name: String = "DHT",
        val iconCode: String = "gripper",
        override val enable: Boolean = false,
        override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
        override val data : CommunicationData = CommunicationData.SerialTypeData(
            portType = "Select Port in TP System",
            baudRate = "115200",
            byteSize = 8,
            parityBit = ParityBitType.NONE,
            stopBit = 1,
            slaveId = 1,
            portData = listOf(
                PortMetaInfo.ModbusPortMetaData(
                    id = UUID.fromString("4f37c2ef-11a1-4b5c-855a-f09b1c660ce6"),
                    name = "InitState",
                    signalType = ModbusSignalType.READ_REGISTER,
                    signalAddr = 512,
                    "", false, false, "", false, false,
                    ),
                PortMetaInfo.ModbusPortMetaData(
                    id = UUID.fromString("ffec6bdf-3676-489e-b886-90c7b1b15d94"),
                    name = "GripperState",
                    signalType = ModbusSignalType.READ_REGISTER,
                    signalAddr = 513,
                    "", false, false, "", false, false,
                    ),
                PortMetaInfo.ModbusPortMetaData(
                    id = UUID.fromString("78b00ccd-94c8-4880-a852-b167963cad5a"),
                    name = "CurrentPosition",
                    signalType = ModbusSignalType.READ_REGISTER,
                    signalAddr = 514,
                    "", false, false, "", false, false,
                    )
            )
        ),

        override val drlList: List<DRLModel> = listOf(
            DRLModel(
                id = UUID.fromString("069cf71e-1f3c-4c02-8e5d-cafdae0026d6"),
                name = "Activate_Init",
                usedPortMetaInfoList = listOf(("InitState(512)" to "") ),                
                drl = """
                               # CopyRight 2021 by AcmeCorp
                               # All rights reserved.
                               
                               #!Notice!
                               #1. The  input parameter is processed in Teach Pendant. It is advised not to change or delete.
                               #2. Use the name set in "Workcell Item Action Name" as the function name
                               #3. Just define the function here. Function call is automatically called from Teach Pendant.
                               
                               def Activate_Init():
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="Init", reg_type=DR_HOLDING_REGISTER, index=256, value=0)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="InitState", reg_type=DR_INPUT_REGISTER, index=512)
                                   
                                   ret = set_modbus_output("Init",165)
                                   if ret == 0 :
                                       Init = get_modbus_input("Init")
                                       if Init == 165 :
                                           tp_log("Gripper initialing")
                                       else :
                                           tp_log("Init faild")
                                           return False
                                   else :
                                       tp_log("Send faild")
                                       return False
                                       
                                   while True :
                                       InitState = get_modbus_input("InitState")
                                       if InitState == 1 :
                                           tp_log("Init finish")
                                           return True
                                   
                                   """.trimIndent(),
            ),
            DRLModel(
                id = UUID.fromString("dc2e98a7-781f-41f2-a503-ba7c00f41ad0"),
                name = "Activate_Enable",
                usedPortMetaInfoList = listOf(("InitState(512)" to "") ),                
                drl = """
                               # CopyRight 2021 by AcmeCorp
                               # All rights reserved.
                               
                               #!Notice!
                               #1. The  input parameter is processed in Teach Pendant. It is advised not to change or delete.
                               #2. Use the name set in "Workcell Item Action Name" as the function name
                               #3. Just define the function here. Function call is automatically called from Teach Pendant.
                               
                               def Activate_Enable():
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="Init", reg_type=DR_HOLDING_REGISTER, index=256, value=0)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="InitState", reg_type=DR_INPUT_REGISTER, index=512)
                                   
                                   ret = set_modbus_output("Init",1)
                                   if ret == 0 :
                                       Init = get_modbus_input("Init")
                                       if Init == 1 :
                                           tp_log("Gripper enabling")
                                       else :
                                           tp_log("Enable faild")
                                           return False
                                   else :
                                       tp_log("Send faild")
                                       return False
                                       
                                   while True :
                                       InitState = get_modbus_input("InitState")
                                       if InitState == 1 :
                                           tp_log("Enable finish")
                                           return True
                                           
                                   """.trimIndent(),
            ),
            DRLModel(
                id = UUID.fromString("ecf8f03f-5cd9-447a-ac2b-7d124b1d8316"),
                name = "Gripper_Grasp",
                usedPortMetaInfoList = listOf(("GripperState(513)" to ""),("CurrentPosition(514)" to "") ),                
                drl = """
                               def Gripper_Grasp():
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetPosition", reg_type=DR_HOLDING_REGISTER, index=259, value=1000)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetForce", reg_type=DR_HOLDING_REGISTER, index=257, value=100)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetSpeed", reg_type=DR_HOLDING_REGISTER, index=260, value=100)

                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="CurrentPosition", reg_type=DR_INPUT_REGISTER, index=514)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="GripperState", reg_type=DR_INPUT_REGISTER, index=513)
                                   
                                   set_modbus_output("targetForce",100)
                                   wait(0.1)
                                   set_modbus_output("targetSpeed",100)
                                   wait(0.1)
                                   ret = set_modbus_output("targetPosition",0)
                                   if ret == 0 :
                                       tp_log("gripper moving")
                                   else :
                                       tp_log("Send faild")
                                       return False
                                   wait(0.1)
                                   
                                   while True :
                                       GripperState = get_modbus_input("GripperState")
                                       if GripperState != 0 :
                                           if GripperState == 2 :
                                               tp_log("gripper grasp")
                                               CurrentPosition = get_modbus_input("CurrentPosition")
                                               return True
                                           else :
                                               CurrentPosition = get_modbus_input("CurrentPosition")
                                               if CurrentPosition == 0 :
                                                   tp_log("No object")
                                               else :
                                                   tp_log("grasp faild")
                                               return False
                                   """.trimIndent(),
            ),
            DRLModel(
                id = UUID.fromString("dbfb524c-3664-4042-82d7-190b4381a878"),
                name = "Gripper_Release",
                usedPortMetaInfoList = listOf(("GripperState(513)" to ""),("CurrentPosition(514)" to "") ),                
                drl = """
                               def Gripper_Release():
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetPosition", reg_type=DR_HOLDING_REGISTER, index=259, value=1000)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetForce", reg_type=DR_HOLDING_REGISTER, index=257, value=100)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="targetSpeed", reg_type=DR_HOLDING_REGISTER, index=260, value=100)

                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="CurrentPosition", reg_type=DR_INPUT_REGISTER, index=514)
                                   add_modbus_rtu_signal(slaveid=1, port="/dev/ttyUSB0", baudrate=115200, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits=DR_STOPBITS_ONE, name="GripperState", reg_type=DR_INPUT_REGISTER, index=513)
                                   
                                   set_modbus_output("targetForce",100)
                                   wait(0.1)
                                   set_modbus_output("targetSpeed",100)
                                   wait(0.1)
                                   ret = set_modbus_output("targetPosition",1000)
                                   if ret == 0 :
                                       tp_log("gripper moving")
                                   else :
                                       tp_log("Send faild")
                                       return False
                                   wait(0.1)
                                   
                                   while True :
                                       GripperState = get_modbus_input("GripperState")
                                       if GripperState != 0 :
                                           CurrentPosition = get_modbus_input("CurrentPosition")
                                           if GripperState == 1 and CurrentPosition == 1000 :
                                               tp_log("gripper release")
                                               return True
                                           else :
                                               tp_log("release faild")
                                               return False
                                   """.trimIndent(),
            )
        ),
        override val componentTree: SkillTree = tree,
        override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),

) : WorkcellItem(), HasModBusRtu, AbstractWorkcellItem, HasToolCenterPosition {

    // Reports the type name in its hyphenated UUID form
    override fun toString(): String =
        "DHT_deb0810b-c726-4699-9eff-08a8a8a22c08_e48fa52c-3a8b-481d-9cf8-8ee6c58cffab(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree, toolCenterPosition=$toolCenterPosition)"
}

/**
 * Internal, not private, because the type object in this package passes it to its constructor.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Skill tree holding only a Main root with a fixed UUID and no children. It is a single top-level
 * val used as the componentTree default. So every item built without a componentTree argument
 * refers to this same tree object, and copy() keeps that reference unless a new tree is passed.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("43a147d5-8899-4c3e-9fc5-0bffc0840a55"),
        "",
        null,
        false,
    ),
)

/**
 * The UUID pair repeats the two UUIDs in this object's name and the class name. If any of these
 * change, keep them matching; the category and port metadata follow below.
 */
@SubId("65929593-af7e-4e77-a4c9-236651ee309b")
object DHTType_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab : GeneratedWorkcellType<DHT_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab>(
    UUID.fromString("deb0810b-c726-4699-9eff-08a8a8a22c08") to
        UUID.fromString("e48fa52c-3a8b-481d-9cf8-8ee6c58cffab"),
    EndEffectorCategory.Gripper,
    DHT_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab::class,
    99999,
    "DHT",
    "gripper",
    portSetMeta,
    WorkcellTypeState.Developing,
)

/**
 * Maps usedPortMetaInfoList to signalInfo, so an entry such as "InitState(512)" to "" reaches
 * signalInfo unchanged. Each script is trimIndent()ed first, which strips the common leading
 * spaces so def starts at column 0 while bodies keep their relative indent. Activate_Init writes
 * 165 to holding register 256, reads it back, then polls input 512 until it reads 1;
 * Activate_Enable does the same with 1. Gripper_Grasp sets force and speed 100 and target position
 * 0, polls 513 until non-zero and returns True only on 2. Gripper_Release targets 1000 and returns
 * True only when 513 reads 1 and 514 reads 1000.
 */
private fun DRLModel(id: java.util.UUID, name: String, usedPortMetaInfoList: List<Pair<String, String>>, drl: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = usedPortMetaInfoList, drl = drl)
