/*
 * Declares a skill whose tree holds a root node, two integer port inputs and a function component
 * carrying an embedded Python script. The script's parameters `check_Port` and `arcoff_Port` are
 * filled from the inputs whose UUIDs the function's argument models name. The script switches the
 * check port on and treats a return of -4 as simulation mode. In that case it switches the arc-off
 * port off and shows a popup; any other result does nothing.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.skillTreeOf

/**
 * Pairs the tree below with the skill identified by the two UUIDs, in the Developing state and
 * listed for four robot models. "gluePoint" and the empty list are passed as they stand.
 */
@SubId("839eb9fd-9285-4b0b-9ceb-c3656a74b4be")
object SimCheck_Arcoff_v1Meta_4e26feab_a5d9_4693_830f_e65987dd6c72_08bcd490_ec6b_47b9_a947_9ebe142ffc75 : SkillMeta(
    UUID.fromString("4e26feab-a5d9-4693-830f-e65987dd6c72") to UUID.fromString("08bcd490-ec6b-47b9-a947-9ebe142ffc75"),
    "SimCheck_Arcoff_v1",
    NameCode("SimCheck_Arcoff_v1"),
    "gluePoint",
    tree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Each ArgumentModel names the UUID of one InputInline, so the ports entered by the user reach the
 * script's parameters of the same name; changing an input's UUID without its ArgumentModel breaks
 * that link. Both inputs accept integers from 1 to 16. With the defaults, the script runs as
 * simcheck_arcoff(16, 1). The first input has a Custom unit with an empty name code, and the
 * second has no unit.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("d4a13244-ba2e-4e6a-a60f-119d0f7580fb"), "", null, false),
    skillTreeOf(
        InputInline(
            UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb"),
            "Simulation Check Port",
            null,
            true,
            NameCode("Simulation Check Port"),
            "16",
            "check_Port",
            UserInputInteger(
                listOf(
                    IntRange(
                        UUID.fromString("0e672059-3821-43cb-a72e-572a337b36e4"),
                        1,
                        16
                    )
                )
            ),
            Custom(NameCode(""))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268"),
            "Arc Off Port",
            null,
            true,
            NameCode("Arc Off Port"),
            "1",
            "arcoff_Port",
            UserInputInteger(
                listOf(
                    IntRange(
                        UUID.fromString("687ef592-5c57-4f08-8de9-5d52bdbd83d1"),
                        1,
                        16
                    )
                )
            ),
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            "simcheck_arcoff",
            null,
            false,
            Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
            listOf(
                ArgumentModel(
                    "check_Port",
                    "check_Port",
                    UUID.fromString("cfe4918c-8b30-4183-8120-58b7b1b888fb")
                ),
                ArgumentModel(
                    "arcoff_Port",
                    "arcoff_Port",
                    UUID.fromString("ada084f8-eba0-46ed-a044-dd1701d8d268")
                )
            ),
            "",
            """
        |###################################
        |# CopyRight 2023 by Example Corp
        |###################################
        |# SeamSearch Skill 
        |# WCI: None
        |# WCI Action List: None
        |def simcheck_arcoff(check_Port,arcoff_Port):
        |    simulation_on_off =  PythonMgr.py_set_digital_output(check_Port, ON)  # Real: 1, Sim: -4
        |    
        |    if simulation_on_off == -4:
        |        set_digital_output(arcoff_Port, OFF)    
        |        tp_popup("Simulation Mode & Arc Off")
        |        #tp_popup("Port={0} Port={1}".format(check_Port, arcoff_Port))
        |    else :
        |        pass
        """.trimMargin()
        )
    )
)
