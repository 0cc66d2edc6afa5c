/*
 * Describes a screwdriver end-effector tool as a workcell item, with defaults for its digital I/O
 * ports, its scripted actions and its skill tree. The port list and the action list are linked by
 * name. Each action pairs port names from the port list with an On or Off state. Its script
 * declares parameters with those same names and reads their "portNo" entry to set or wait on that
 * port. The item starts disabled, in the Tools category, with a new random id and a default tool
 * center position.
 */
package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.DioTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import java.util.UUID

/**
 * Because id defaults to UUID.randomUUID(), two instances built with defaults have different ids,
 * so data-class equality treats them as different; copy() keeps the id unless one is passed.
 * Outputs use ports 1 to 4, and the torque input also uses number 1, since its port type is
 * different. Vacuum_On and Vacuum_Off clear the opposite output before setting the requested one,
 * and their pair lists follow that same order. Check_TorqueOK_Input waits for its input to read 1,
 * with WaitTime set to 10, and returns the wait result. The toString override prints the class
 * name with hyphens in place of underscores.
 */
@SubId("f252981e-d7df-4f90-8d1e-407ad28cae13")
data class ScrewDriver_v1_c3e50647_fbc5_4e21_87e9_5e21557aa6c1_a8ae0a5e_328d_4f2e_937c_087bf45c2fd6(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ScrewDriver_v1",
    val iconCode: String = "screwdriver",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Tools,
    override val data: CommunicationData = DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("ba221050-1b9f-44c4-8258-0372d81b1269"),
                "out_Run",
                DioPortTypeList.CONTROL_OUTPUT,
                1,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("4e1814b2-9664-43c5-9116-6999ae3b8937"),
                "out_Reverse_Mode",
                DioPortTypeList.CONTROL_OUTPUT,
                2,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("15b61046-2e06-404c-9cd4-0f42453e4dae"),
                "out_Vacuum_On",
                DioPortTypeList.CONTROL_OUTPUT,
                3,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("1ff25d15-edb7-4420-899f-7437bf807c5e"),
                "out_Vacuum_Off",
                DioPortTypeList.CONTROL_OUTPUT,
                4,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("f61c0e1c-de39-4114-99f6-abe454d87e29"),
                "Torque_OK_in",
                DioPortTypeList.CONTROL_INPUT,
                1,
                false,
                true,
                false
            )
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            "Run",
            listOf(
                Pair("out_Run", "On")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Run\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Run(out_Run):\n" +
                "    set_digital_output(out_Run[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            "Stop",
            listOf(
                Pair("out_Run", "Off")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Run\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Stop(out_Run):\n" +
                "    set_digital_output(out_Run[\"portNo\"],0)"
        ),
        DRLModel(
            UUID.fromString("aa0ba509-9de6-4c78-831e-552c24558bf3"),
            "Reverse_Mode_On",
            listOf(
                Pair("out_Reverse_Mode", "On")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Reverse_Mode\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Reverse_Mode_On(out_Reverse_Mode):\n" +
                "    set_digital_output(out_Reverse_Mode[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("b366dae4-2a9d-425b-b8bb-46ad8d6cf098"),
            "Reverse_Mode_Off",
            listOf(
                Pair("out_Reverse_Mode", "Off")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Reverse_Mode\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Reverse_Mode_Off(out_Reverse_Mode):\n" +
                "    set_digital_output(out_Reverse_Mode[\"portNo\"],0)"
        ),
        DRLModel(
            UUID.fromString("2f6c84bf-1eba-466f-bfa0-70cdf8d84a0f"),
            "Vacuum_On",
            listOf(
                Pair("out_Vacuum_Off", "Off"),
                Pair("out_Vacuum_On", "On")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Vacuum_Off,out_Vacuum_On\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Vacuum_On(out_Vacuum_Off,out_Vacuum_On):\n" +
                "    set_digital_output(out_Vacuum_Off[\"portNo\"],0)\n" +
                "    set_digital_output(out_Vacuum_On[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("0d636000-48b1-4da4-86e1-c8191f6446a4"),
            "Vacuum_Off",
            listOf(
                Pair("out_Vacuum_On", "Off"),
                Pair("out_Vacuum_Off", "On")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Vacuum_On,out_Vacuum_Off\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Vacuum_Off(out_Vacuum_On,out_Vacuum_Off):\n" +
                "    set_digital_output(out_Vacuum_On[\"portNo\"],0)\n" +
                "    set_digital_output(out_Vacuum_Off[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("f882cfa3-c90a-4414-ab23-fa6d171cf86a"),
            "Check_TorqueOK_Input",
            listOf(
                Pair("Torque_OK_in", "")
            ),
            "# CopyRight 2021 by ExampleWorks\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"Torque_OK_in\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Check_TorqueOK_Input(Torque_OK_in):\n" +
                "    WaitTime=10\n" +
                "    ret_Torque_OK_in=wait_digital_input(Torque_OK_in[\"portNo\"],1,WaitTime)\n" +
                "    return ret_Torque_OK_in"
        )
    ),
    override val componentTree: SkillTree = screwDriverTree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition {

    // Reports the item under its hyphenated identifier.
    override fun toString(): String =
        "ScrewDriver_v1_c3e50647-fbc5-4e21-87e9-5e21557aa6c1_a8ae0a5e-328d-4f2e-937c-087bf45c2fd6(id=" + id +
            ", name=" + name + ", iconCode=" + iconCode + ", enable=" + enable + ", category=" + category +
            ", data=" + data + ", drlList=" + drlList + ", componentTree=" + componentTree +
            ", toolCenterPosition=" + toolCenterPosition + ")"
}
