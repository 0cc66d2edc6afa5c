/*
 * Defines the RH_GRASP skill as a singleton SkillMeta. The object ties a UUID pair, its label, its
 * resource keys and four target robot models to a private tree of UI and function nodes. The tree
 * collects a grasp position and an overwrite flag from the user. The rh_grasp function node
 * receives those values and the RH helper node as arguments, linked through the ids of those
 * nodes. Its embedded script reads the global rh_baudrate, which rh_init assigns, so rh_init has
 * to run first for the user's baud rate choice to reach the serial open.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * The skill is marked Developing and has no requirements. Its tree comes from graspTree below, a
 * private file-level val, so only code in this file can reach that tree directly.
 */
@SubId("65d8e736-cfe6-4e01-ae73-3f8fec98fe8c")
object RH_GRASPMeta_976a8f44_9b7e_4965_a41e_40329065e3bf_a581537d_80ae_40ac_8fc7_3ad37c343cf4 : SkillMeta(
    /*skillId =*/ UUID.fromString("976a8f44-9b7e-4965-a41e-40329065e3bf") to UUID.fromString("a581537d-80ae-40ac-8fc7-3ad37c343cf4"),
    /*label =*/ "RH_GRASP",
    /*resourceKey =*/ NameCode("RH_GRASP"),
    /*resourceCollection =*/ "grasp",
    /*tree =*/ graspTree,
    /*requirements =*/ emptyList(),
    /*state =*/ SkillMeta.State.Developing,
    /*targetRobotModels =*/ listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)

/**
 * The Main root has four children in this order: the grasp position input (default 575, bounded by
 * 0 and 1150, in pulse units), an advanced group with a help text and the overwrite toggle, the RH
 * node, and rh_grasp. Each ArgumentModel's third value must equal the id of the node that feeds
 * it. The script opens the flange serial port and only logs a failure before continuing. It then
 * sets torque_enable to 1. If FlagOverwrite is true it writes goal_position at once. If it is
 * false, it polls moving, logging a retry count, until moving reads false, then writes the goal
 * and closes the port.
 */
private val graspTree: SkillTree = skillTreeOf(
    Main(
        /*id =*/ UUID.fromString("58503452-b7a7-4468-8541-c6c5adf420c7"),
        /*label =*/ "",
        /*desc =*/ null,
        /*enable =*/ false,
    ),
    skillTreeOf(
        InputInline(
            /*id =*/ UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6"),
            /*label =*/ "GRASP POSITION",
            /*desc =*/ null,
            /*enable =*/ true,
            /*description =*/ NameCode("GRASP POSITION"),
            /*default =*/ "575",
            /*variableName =*/ "GraspPosition",
            /*userInputType =*/ UserInputType.UserInputInteger(listOf(IntValidator.IntRange(
                /*id =*/ UUID.fromString("edbc302c-3d56-4280-953a-acb53be0325e"),
                /*min =*/ 0,
                /*max =*/ 1150,
            ))),
            /*unit =*/ UserInputTypeUnit.Custom(/*unitLabel =*/ NameCode("pulse")),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            /*id =*/ UUID.fromString("d13d722f-2a39-43dd-8a67-9a8eec6b8be9"),
            /*label =*/ "ADVANCED OPTION",
            /*desc =*/ null,
            /*enable =*/ true,
        ),
        skillTreeOf(
            LongText(
                /*id =*/ UUID.fromString("02dafeee-6299-4c79-a0b6-5a1c562e655f"),
                /*label =*/ "Description",
                /*desc =*/ null,
                /*enable =*/ true,
                /*default =*/ "Set the \"COMMAND OVERWRITE\" option to False to wait until the previous motion command is completed.",
            ),
        ),
        skillTreeOf(
            ToggleButton(
                /*id =*/ UUID.fromString("dc22ffc9-5564-41eb-862d-b4a117067edc"),
                /*label =*/ "Command Overwrite",
                /*desc =*/ null,
                /*enable =*/ true,
                /*description =*/ NameCode("COMMAND OVERWRITE"),
                /*default =*/ true,
                /*variableName =*/ "FlagOverwrite",
            ),
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            /*id =*/ UUID.fromString("49266c4b-af38-4a08-aaf3-81f7355a1846"),
            /*label =*/ "RH",
            /*desc =*/ null,
            /*enable =*/ false,
            /*targetFunctionId =*/ UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508") to UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338"),
            /*defaultFunctionArgModel =*/ listOf(ArgumentModel("cmd", "None", null),ArgumentModel("d", "None", null)),
            /*returnVariableName =*/ "ret",
            /*variant =*/ null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            /*id =*/ UUID.fromString("e02bfa1e-0953-447d-ab79-9b20ffdb5c05"),
            /*label =*/ "rh_grasp",
            /*desc =*/ null,
            /*enable =*/ false,
            /*targetFunctionId =*/ UUID.fromString("90eee103-12c4-4c02-95bd-fb1f75579ea3") to UUID.fromString("1587c3c9-2cbe-4793-801e-b8fe42997372"),
            /*defaultFunctionArgModel =*/ listOf(
                ArgumentModel("GraspPosition", "GraspPosition", UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6")),
                ArgumentModel("FlagOverwrite", "FlagOverwrite", UUID.fromString("dc22ffc9-5564-41eb-862d-b4a117067edc")),
                ArgumentModel("RH", "RH", UUID.fromString("49266c4b-af38-4a08-aaf3-81f7355a1846")),
            ),
            /*returnVariableName =*/ "",
            /*variant =*/ """
        |def rh_grasp(GraspPosition, FlagOverwrite, RH) :
        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)
        |    wait(0.1)
        |    if ret != 0 : RH("debug_print",["Serial Comm Connection fail", "ERROR"]) 
        |    
        |    RH("debug_print",["GRASP [{}][Overwite{}]".format(GraspPosition, FlagOverwrite),"_CMD_"])
        |
        |    RH("md_set_data", ['torque_enable', 1])
        |    if FlagOverwrite : RH("md_set_data",['goal_position', GraspPosition])
        |    else : 
        |        retry_cnt = 0
        |        while RH("md_get_data", ["moving"])  : 
        |            retry_cnt += 1
        |            RH("debug_print",["Performing previous command[{}]".format(retry_cnt),"DEBUG"])
        |        RH("md_set_data",['goal_position', GraspPosition])
        |
        |    flange_serial_close()
        """.trimMargin(),
        ),
    ),
)
