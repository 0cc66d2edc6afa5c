/*
 * Defines one press-machine workcell item version: a data class whose constructor defaults carry
 * two digital I/O ports and five DRL script actions, plus a type object that describes that class
 * by a pair of UUIDs, category, order, icon and development state. The private DioPortMetaData and
 * DRLModel functions at the bottom shadow the imported constructors inside this file. Because of
 * that, the named arguments in the class defaults are translated to the library's parameter names.
 * The default component tree is a single top-level value, so every item built without an explicit
 * tree shares it. The JvmName annotation fixes the JVM facade class that holds these top-level
 * declarations.
 */
@file:JvmName("PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0Kt")
package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.DioTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellItem

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Two default-built instances differ only in id, because UUID.randomUUID() runs on each
 * construction; enable starts false. In each DRLModel, a pair ties a port name from data to a
 * state, and the script's function takes a parameter of that same name and reads its portNo.
 * Machine_Start drives out_Machine_Start to 1 and Reset_IO drives it to 0. Check_Machine_Input
 * waits up to WaitTime 10 for Machine_Ready_in to read 1 and returns what wait_digital_input
 * gives.
 */
@SubId("a9e11533-3c55-467d-b97e-2557fd7d7d7d")
data class PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "PressMachine_v1",
    val iconCode: String = "press",
    override val enable: Boolean = false,
    override val category: MachineCategory = MachineCategory.PressMachine,

    override val data: CommunicationData = DioTypeData(
        listOf(
            DioPortMetaData(
                id = UUID.fromString("6cc9a6dc-a1c1-4422-9d59-4a6fb2f16bf9"),
                name = "out_Machine_Start",
                type = DioPortTypeList.CONTROL_OUTPUT,
                initialSelectedCellNoByIndex = 1,
                dataMappingIsByIndex = true,
                dataOutput = true,
                dataInput = false
            ),
            DioPortMetaData(
                id = UUID.fromString("83fd8fd0-6d53-4e77-a32e-cabb4b443bd7"),
                name = "Machine_Ready_in",
                type = DioPortTypeList.CONTROL_INPUT,
                initialSelectedCellNoByIndex = 1,
                dataMappingIsByIndex = false,
                dataOutput = true,
                dataInput = false
            )

        )
    ),

    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            name = "INTLK_On",
            portConfiguration = listOf(),
            script = "def INTLK_On():\n" +
                    "    pass"
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            name = "INTLK_Off",
            portConfiguration = listOf(),
            script = "def INTLK_Off():\n" +
                    "    pass"
        ),
        DRLModel(
            id = UUID.fromString("651912df-db6f-4433-8369-da5df6db2171"),
            name = "Machine_Start",
            portConfiguration = listOf(
                "out_Machine_Start" to "On"
            ),
            script = "# CopyRight 2021 by ExampleWorks\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Machine_Start\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Machine_Start(out_Machine_Start):\n" +
                    "    set_digital_output(out_Machine_Start[\"portNo\"],1)"
        ),
        DRLModel(
            id = UUID.fromString("d806cf88-5c22-4616-8df5-a4b5df3b2473"),
            name = "Reset_IO",
            portConfiguration = listOf(
                "out_Machine_Start" to "Off"
            ),
            script = "# CopyRight 2021 by ExampleWorks\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Machine_Start\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Reset_IO(out_Machine_Start):\n" +
                    "    set_digital_output(out_Machine_Start[\"portNo\"],0)"
        ),
        DRLModel(
            id = UUID.fromString("e72b2e4c-900f-45a4-a0eb-c22e36060f05"),
            name = "Check_Machine_Input",
            portConfiguration = listOf(
                "Machine_Ready_in" to ""
            ),
            script = "# CopyRight 2021 by ExampleWorks\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"Machine_Ready_in\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Check_Machine_Input(Machine_Ready_in):\n" +
                    "    WaitTime=10\n" +
                    "    ret_Machine_Ready_in=wait_digital_input(Machine_Ready_in[\"portNo\"],1,WaitTime)\n" +
                    "    return ret_Machine_Ready_in"
        ),

        ),


    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem {
    // The item and version ids appear in their dashed UUID form here.
    override fun toString(): String =
        "PressMachine_v1_ce4b07f3-4c23-46cf-969f-2620d4cd6d5d_5e67d68a-de6c-4d3c-87e7-2109c61127b0(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree)"
}

/**
 * One WorkcellPortSetMeta instance, created when this file's facade class initializes and handed
 * only to the type object below.
 */
private val portSetMeta = WorkcellPortSetMeta()
/**
 * Default for componentTree. The class defaults read this top-level value, so items built without
 * an explicit tree all hold this same SkillTree reference.
 */
private val tree = skillTreeOf(Main(UUID.fromString("eca15ee7-fc11-4a58-986d-0dc9b4370bc4"), "", null, false))

/**
 * The primaryKey pair holds the same two UUIDs that appear, with underscores, in both type names.
 * Category, nameCode and iconCode repeat the item's defaults, and the object carries the same
 * SubId value as the class. State is Developing and order is 99999.
 */
@SubId("a9e11533-3c55-467d-b97e-2557fd7d7d7d")
object PressMachine_v1Type_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0 : GeneratedWorkcellType<PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0>(
    primaryKey = UUID.fromString("ce4b07f3-4c23-46cf-969f-2620d4cd6d5d") to UUID.fromString("5e67d68a-de6c-4d3c-87e7-2109c61127b0"),
    category = MachineCategory.PressMachine,
    itemClass = PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0::class,
    order = 99999,
    nameCode = "PressMachine_v1",
    iconCode = "press",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)

/**
 * The named calls in the class defaults resolve here, since only this function has these parameter
 * names. It renames each argument for the library constructor: type becomes portType,
 * initialSelectedCellNoByIndex becomes portNo, dataMappingIsByIndex becomes isWriteAble,
 * dataOutput becomes isLocked and dataInput becomes isOn. For out_Machine_Start that gives portNo
 * 1, isWriteAble true, isLocked true and isOn false, while Machine_Ready_in differs only in
 * isWriteAble false.
 */
private fun DioPortMetaData(id: java.util.UUID, name: String, type: dra.dsl.workcell.DioPortTypeList, initialSelectedCellNoByIndex: Int, dataMappingIsByIndex: Boolean, dataOutput: Boolean, dataInput: Boolean) = dra.dsl.workcell.DioPortMetaData(id = id, name = name, portType = type, portNo = initialSelectedCellNoByIndex, isWriteAble = dataMappingIsByIndex, isLocked = dataOutput, isOn = dataInput)
/**
 * The same shadowing applies to DRL actions: portConfiguration becomes signalInfo and script
 * becomes drl, with id and name passed unchanged. A pair list such as out_Machine_Start to On
 * therefore reaches the library as signal info.
 */
private fun DRLModel(id: java.util.UUID, name: String, portConfiguration: List<Pair<String, String>>, script: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = portConfiguration, drl = script)
