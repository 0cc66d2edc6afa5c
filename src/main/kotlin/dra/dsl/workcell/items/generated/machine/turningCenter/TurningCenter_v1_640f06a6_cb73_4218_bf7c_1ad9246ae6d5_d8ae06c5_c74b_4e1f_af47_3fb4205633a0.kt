/*
 * Defines one turning-center workcell item: a data class whose defaults hold its digital I/O port
 * table, its robot script actions and a skill tree, and a type object that registers that class
 * under a pair of UUIDs. Port names tie the two lists together: each DRLModel names the ports it
 * uses in its pair list, and its script takes those same names, in the same order, as parameters
 * and reads each one's "portNo". Outputs and inputs are numbered separately from 1, so
 * out_INTLK_On and Machine_Ready_in both carry number 1. The file-private portSetMeta and tree
 * reach the item only through the type object and the componentTree default.
 */
package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID
import dra.dsl.SubId
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Built once with default arguments and handed only to the type object below, so every use of the
 * type sees this same instance; being private to the file, it does not clash with same-named
 * values in other item files.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Holds a single Main node with a fixed UUID and the remaining arguments "", null and false. As
 * the componentTree default, it is the same SkillTree object for every item built without that
 * argument and for every copy() of such an item, rather than a fresh tree per item.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("09d00aaa-ebb9-4f18-837c-97b0c2429c3e"), "", null, false)
)

/**
 * Every argument has a default, but id is a fresh random UUID per construction, so two
 * default-built items are not equal under data-class equality, while copy() keeps the existing id.
 * In each script "On" becomes set_digital_output(port,1) and "Off" becomes 0, applied in pair
 * order: INTLK_On writes 0 to out_INTLK_Off, then 1 to out_INTLK_On. Reset_IO zeroes the ten
 * outputs other than the two interlock ports. Check_Machine_Input gives its input an empty pair
 * value and returns what wait_digital_input reports after waiting up to WaitTime 10 for
 * Machine_Ready_in to read 1. toString lists the constructor's eight properties by hand.
 */
@SubId("0095c6bf-9337-45f9-9b73-6432862fc2d1")
data class TurningCenter_v1_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "TurningCenter_v1",
    val iconCode: String = "turningCenter",
    override val enable: Boolean = false,
    override val category: MachineCategory = MachineCategory.TurningCenter,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("a27d51c9-f179-421e-9228-57ace442aaeb"),
                "out_INTLK_On",
                DioPortTypeList.CONTROL_OUTPUT,
                1,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("1d53e125-8e68-40a4-87e1-c718410ca2ef"),
                "out_INTLK_Off",
                DioPortTypeList.CONTROL_OUTPUT,
                2,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("8641bb84-29d1-433f-8c1d-10c9fe4e126e"),
                "out_Machine_Start",
                DioPortTypeList.CONTROL_OUTPUT,
                3,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("97e73c06-16d5-4d1f-9515-127ba509911a"),
                "out_Door_Open",
                DioPortTypeList.CONTROL_OUTPUT,
                4,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("7f242024-28fb-4adb-986e-e914394291c7"),
                "out_Door_Close",
                DioPortTypeList.CONTROL_OUTPUT,
                5,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("c071335c-3c39-4c1a-b0c2-accd693c631b"),
                "out_Machine_Reset",
                DioPortTypeList.CONTROL_OUTPUT,
                6,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("cdb4ef84-8664-473a-b67d-fdac48c42ba3"),
                "out_Robot_Online",
                DioPortTypeList.CONTROL_OUTPUT,
                7,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("136e7f03-7c0a-4885-879c-06a84bbb905b"),
                "out_Workpiece_Clean",
                DioPortTypeList.CONTROL_OUTPUT,
                8,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("44c15258-c9de-4826-aedd-c0854cad5985"),
                "out_TS_Forward",
                DioPortTypeList.CONTROL_OUTPUT,
                9,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("06c2c3a1-5924-420a-b862-a4ba912d7a20"),
                "out_TS_Backward",
                DioPortTypeList.CONTROL_OUTPUT,
                10,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("fb1ba064-6827-485d-a05f-a2e1dceaf295"),
                "out_SR_Unclamp",
                DioPortTypeList.CONTROL_OUTPUT,
                11,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("f87e0d1a-f8d1-4e31-a0ad-c58cc9827576"),
                "out_SR_Clamp",
                DioPortTypeList.CONTROL_OUTPUT,
                12,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("9227110f-292d-40e2-9f5b-2a49448a31e0"),
                "Machine_Ready_in",
                DioPortTypeList.CONTROL_INPUT,
                1,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("d7844638-8002-4d31-8aab-f21f3d3f3373"),
                "Chuck_Open_in",
                DioPortTypeList.CONTROL_INPUT,
                2,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("aeece298-c2c9-4476-88f9-bc518f8f2f3c"),
                "Chuck_Close_in",
                DioPortTypeList.CONTROL_INPUT,
                3,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("2d3d1dff-9f7d-41db-8c94-0ca04b6f21d5"),
                "Door_Open_in",
                DioPortTypeList.CONTROL_INPUT,
                4,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("f76eb87c-49b7-4cc7-9009-a2775efa64ef"),
                "Door_Close_in",
                DioPortTypeList.CONTROL_INPUT,
                5,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("f9e5468b-f0dd-478a-926f-14615862cabd"),
                "Workpiece_Clean_in",
                DioPortTypeList.CONTROL_INPUT,
                6,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("4cc59ff9-9685-430a-9f46-4d6cce813230"),
                "TS_Forward_in",
                DioPortTypeList.CONTROL_INPUT,
                7,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("2bfb8c57-f172-403e-a0a7-6d022b571b55"),
                "TS_Backward_in",
                DioPortTypeList.CONTROL_INPUT,
                8,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("3acaa6f4-7c1f-4f61-a7dd-b5634d8e72c2"),
                "SR_Unclamp_in",
                DioPortTypeList.CONTROL_INPUT,
                9,
                false,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("0f795e76-7f8d-46af-b490-deee50b5ae3f"),
                "SR_Clamp_in",
                DioPortTypeList.CONTROL_INPUT,
                10,
                false,
                true,
                false
            ),
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), "INTLK_On", listOf(
                Pair("out_INTLK_Off", "Off"),
                Pair("out_INTLK_On", "On"),
            ), "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_INTLK_Off,out_INTLK_On\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def INTLK_On(out_INTLK_Off,out_INTLK_On):\n" +
                    "    set_digital_output(out_INTLK_Off[\"portNo\"],0)\n" +
                    "    set_digital_output(out_INTLK_On[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"), "INTLK_Off", listOf(
                Pair("out_INTLK_On", "Off"),
                Pair("out_INTLK_Off", "On"),
            ), "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_INTLK_On,out_INTLK_Off\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def INTLK_Off(out_INTLK_On,out_INTLK_Off):\n" +
                    "    set_digital_output(out_INTLK_On[\"portNo\"],0)\n" +
                    "    set_digital_output(out_INTLK_Off[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("d3d24e67-883b-4c68-b886-4af5fe6f9bb3"),
            "Machine_Start",
            listOf(Pair("out_Machine_Start", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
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
            UUID.fromString("62340629-be4f-4b77-8ea2-46ba6c0a7a53"), "Door_Open", listOf(
                Pair("out_Door_Open", "On"),
            ), "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Door_Open\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Door_Open(out_Door_Open):\n" +
                    "    set_digital_output(out_Door_Open[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("e6cf3a3f-e309-4533-bb3c-987d1928051f"),
            "Door_Close",
            listOf(Pair("out_Door_Close", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Door_Close\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Door_Close(out_Door_Close):\n" +
                    "    set_digital_output(out_Door_Close[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("256b608c-c596-4520-a863-6cb4eb7276f7"),
            "Machine_Reset",
            listOf(Pair("out_Machine_Reset", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Machine_Reset\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Machine_Reset(out_Machine_Reset):\n" +
                    "    set_digital_output(out_Machine_Reset[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("34d46593-a421-45d8-9a25-4b2e44f279ed"),
            "Robot_Online",
            listOf(Pair("out_Robot_Online", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Robot_Online\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Robot_Online(out_Robot_Online):\n" +
                    "    set_digital_output(out_Robot_Online[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("c19bd493-69bb-4691-8f85-aa2016a1ab94"),
            "Workpiece_Clean",
            listOf(Pair("out_Workpiece_Clean", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Workpiece_Clean\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Workpiece_Clean(out_Workpiece_Clean):\n" +
                    "    set_digital_output(out_Workpiece_Clean[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("b8a89f4e-453b-4c29-8606-f96fd065f37c"),
            "Tailstock_Forward",
            listOf(Pair("out_TS_Forward", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_TS_Forward\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Tailstock_Forward(out_TS_Forward):\n" +
                    "    set_digital_output(out_TS_Forward[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("5ba558d9-a9d6-4d14-a088-28d1857deb61"),
            "Tailstock_Backward",
            listOf(Pair("out_TS_Backward", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_TS_Backward\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Tailstock_Backward(out_TS_Backward):\n" +
                    "    set_digital_output(out_TS_Backward[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("5d5c871d-e081-4fc1-8714-fe3215075be7"),
            "Steady_Rest_Unclamp",
            listOf(Pair("out_SR_Unclamp", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_SR_Unclamp\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Steady_Rest_Unclamp(out_SR_Unclamp):\n" +
                    "    set_digital_output(out_SR_Unclamp[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("38795f61-2203-4439-a18d-9f22832b6ff5"),
            "Steady_Rest_Clamp",
            listOf(Pair("out_SR_Clamp", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_SR_Clamp\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Steady_Rest_Clamp(out_SR_Clamp):\n" +
                    "    set_digital_output(out_SR_Clamp[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("6a5ef2ff-1781-4eda-bd25-64248d491605"),
            "Reset_IO",
            listOf(
                Pair("out_Machine_Start", "Off"),
                Pair("out_Door_Open", "Off"),
                Pair("out_Door_Close", "Off"),
                Pair("out_Machine_Reset", "Off"),
                Pair("out_Robot_Online", "Off"),
                Pair("out_Workpiece_Clean", "Off"),
                Pair("out_TS_Forward", "Off"),
                Pair("out_TS_Backward", "Off"),
                Pair("out_SR_Unclamp", "Off"),
                Pair("out_SR_Clamp", "Off")
            ),
            "# CopyRight 2021 by AcmeCorp\n" +
                    "# All rights reserved.\n" +
                    "\n" +
                    "#!Notice!\n" +
                    "#1. The \"out_Machine_Start,out_Door_Open,out_Door_Close,out_Machine_Reset,out_Robot_Online,out_Workpiece_Clean,out_TS_Forward,out_TS_Backward,out_SR_Unclamp,out_SR_Clamp\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                    "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                    "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                    "\n" +
                    "def Reset_IO(out_Machine_Start,out_Door_Open,out_Door_Close,out_Machine_Reset,out_Robot_Online,out_Workpiece_Clean,out_TS_Forward,out_TS_Backward,out_SR_Unclamp,out_SR_Clamp):\n" +
                    "    set_digital_output(out_Machine_Start[\"portNo\"],0)\n" +
                    "    set_digital_output(out_Door_Open[\"portNo\"],0)\n" +
                    "    set_digital_output(out_Door_Close[\"portNo\"],0)\n" +
                    "    set_digital_output(out_Machine_Reset[\"portNo\"],0)\n" +
                    "    set_digital_output(out_Robot_Online[\"portNo\"],0)\n" +
                    "    set_digital_output(out_Workpiece_Clean[\"portNo\"],0)\n" +
                    "    set_digital_output(out_TS_Forward[\"portNo\"],0)\n" +
                    "    set_digital_output(out_TS_Backward[\"portNo\"],0)\n" +
                    "    set_digital_output(out_SR_Unclamp[\"portNo\"],0)\n" +
                    "    set_digital_output(out_SR_Clamp[\"portNo\"],0)\n" +
                    "    "
        ),
        DRLModel(
            UUID.fromString("802ab9e9-7507-4826-bd0a-60ae5b453e36"),
            "Check_Machine_Input",
            listOf(
                Pair("Machine_Ready_in", ""),
            ),
            "# CopyRight 2021 by AcmeCorp\n" +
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
        )
    ),
    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem {

    // Reports the item name with its UUID parts in hyphenated form
    override fun toString(): String =
        "TurningCenter_v1_640f06a6-cb73-4218-bf7c-1ad9246ae6d5_d8ae06c5-c74b-4e1f-af47-3fb4205633a0(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree)"
}

/**
 * Registers the item class under the UUID pair that is also spelled out in both class names, with
 * the same SubId as the data class. The category, "TurningCenter_v1" and "turningCenter" repeat
 * the data class's defaults, and nothing here checks that they agree, so a rename has to touch
 * both places. It receives the file-private portSetMeta, and its state is
 * WorkcellTypeState.Developing.
 */
@SubId("0095c6bf-9337-45f9-9b73-6432862fc2d1")
object TurningCenter_v1Type_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0 :
    GeneratedWorkcellType<TurningCenter_v1_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0>(
        UUID.fromString("640f06a6-cb73-4218-bf7c-1ad9246ae6d5") to UUID.fromString("d8ae06c5-c74b-4e1f-af47-3fb4205633a0"),
        MachineCategory.TurningCenter,
        TurningCenter_v1_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0::class,
        99999,
        "TurningCenter_v1",
        "turningCenter",
        portSetMeta,
        WorkcellTypeState.Developing,
    )
