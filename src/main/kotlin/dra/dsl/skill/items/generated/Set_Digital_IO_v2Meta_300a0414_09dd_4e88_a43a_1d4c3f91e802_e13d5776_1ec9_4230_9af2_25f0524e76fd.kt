/*
 * Describes the Set_Digital_IO_v2 skill: a SkillMeta singleton plus the form tree that collects
 * its parameters and the script that uses them. The tree holds a radio group, two time inputs and
 * three accordion toggles with nested integer inputs. A closing FunctionComponent maps each
 * parameter name to the UUID of the component that supplies it, and embeds the script text. At run
 * time the script sets outputs first, then optionally waits on an input, then sleeps for
 * wait_Time. These UUIDs tie the parts together, so changing a component UUID also means changing
 * the ArgumentModel that names it.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.skillTreeOf

/**
 * Matches the other skill entries in shape, but its skillTree is the file-private tree declared
 * below, so only this object can refer to it. It shares Pick_v2's robot model list of four models,
 * and its workcell type list is empty.
 */
@SubId("98ecb7ed-d074-45db-ac69-05649c64539e")
object Set_Digital_IO_v2Meta_300a0414_09dd_4e88_a43a_1d4c3f91e802_e13d5776_1ec9_4230_9af2_25f0524e76fd : SkillMeta(
    primaryKey = UUID.fromString("300a0414-09dd-4e88-a43a-1d4c3f91e802") to UUID.fromString("e13d5776-1ec9-4230-9af2-25f0524e76fd"),
    name = "Set_Digital_IO_v2",
    nameCode = NameCode("Set_Digital_IO_v2"),
    iconCode = "set",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nesting shows structure: each skillTreeOf call pairs a component with the subtrees that follow
 * it, so each accordion toggle owns its inputs. The radio group's sixth argument equals the
 * Controller option's UUID. Option values carry escaped quotes, so they reach the script as string
 * literals. The integer ranges are 1 to 16 for port numbers and 0 to 1 for values, but the script
 * itself caps Flange ports at 6. For example, Flange with out_Num 8 passes the range check, skips
 * set_tool_digital_output and shows an alarm popup. With both toggles on, no output is set and
 * only an alarm is raised.
 */
private val tree = skillTreeOf(
        Main(UUID.fromString("49e097db-148b-4796-8c4d-86c06c8ee18e"), "", null, false),

        skillTreeOf(
                RadioGroup(
                        UUID.fromString("9e291c53-f628-4a6e-82a8-40804e60910d"),
                        "Select DIO Source (Flange/Controller)",
                        null,
                        true,
                        NameCode("W_TP_02709_01"),
                        UUID.fromString("04c6543a-77e4-4a2c-aacf-379e7d8b2c77"),
                        listOf(
                                RadioGroupOption(
                                        UUID.fromString("43e4e2a3-6b4a-412a-abc5-1851cf5392c4"),
                                        NameCode("W_TP_00277_01"),
                                        "\"Flange\""
                                ),
                                RadioGroupOption(
                                        UUID.fromString("04c6543a-77e4-4a2c-aacf-379e7d8b2c77"),
                                        NameCode("W_TP_00152_01"),
                                        "\"Controller\""
                                )
                        ),
                        false,
                        "DIO_type"
                )
        ),
        skillTreeOf(
                InputInline(
                        UUID.fromString("a9403255-2759-47ac-9ad5-533e35f3cdf6"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_00945_01"),
                        "0.5",
                        "wait_Time",
                        UserInputDouble(
                                listOf(
                                        DoubleRange(
                                                UUID.fromString("de5a3f96-8918-42f9-8de4-4a13779d4462"),
                                                0.0,
                                                10000.0
                                        )
                                )
                        ),
                        Defined(Second)
                )
        ),
        skillTreeOf(
                InputInline(
                        UUID.fromString("39c91afc-4777-420a-be0c-7e218b86790a"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_01274_01"),
                        "10",
                        "Timeout",
                        UserInputDouble(
                                listOf(
                                        DoubleRange(
                                                UUID.fromString("324c79b4-2b64-4c6d-a185-0f4bb0b1a549"),
                                                0.0,
                                                10000.0
                                        )
                                )
                        ),
                        Defined(Second)
                )
        ),
        skillTreeOf(
                AccordionToggleComponent(
                        UUID.fromString("d3038806-571a-4202-a9c3-0c592d518099"),
                        "",
                        "W_TP_02710_01",
                        true,
                        "Single_Action_type",
                        true
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("8d4e2b02-77d8-4754-ad73-b5b972f1921c"),
                                "",
                                "W_TP_02711_01",
                                true,
                                NameCode("W_TP_02712_01"),
                                "1",
                                "out_Num",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("2e1554d3-3682-42fc-9a87-526f3d4ce8e9"),
                                                        1,
                                                        16
                                                )
                                        )
                                ),
                                null
                        )
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("b974dcb6-094e-4bb7-97a2-0a129cb50b96"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_00522_01"),
                                "1",
                                "out_Val",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("bf05edbf-1421-476b-b0f7-ba11ad925b17"),
                                                        0,
                                                        1
                                                )
                                        )
                                ),
                                Custom(NameCode(" "))
                        )
                )
        ),
        skillTreeOf(
                AccordionToggleComponent(
                        UUID.fromString("d65e7a50-37e5-4082-a900-431eb2554d7a"),
                        "",
                        "W_TP_02711_01",
                        true,
                        "Double_Action_type",
                        false
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("6cb7508a-bf67-47d3-ac0e-acbc5eef8706"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_02713_01"),
                                "1",
                                "out_Num_1",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("22a48166-4b50-4075-8f22-e0ab7a804bd9"),
                                                        1,
                                                        16
                                                )
                                        )
                                ),
                                null
                        )
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("72704673-e3dc-44e2-8da6-ca23cd0bf0ae"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_02714_01"),
                                "2",
                                "out_Num_2",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("398ad5ca-923b-4347-8c5b-a483f3be9508"),
                                                        1,
                                                        16
                                                )
                                        )
                                ),
                                null
                        )
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("2f1f0210-c636-4241-ae8c-a8061d42dde9"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_02715_01"),
                                "0",
                                "out_Val_1",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("64ef49a3-c798-453a-86fb-48f6e77c9fa8"),
                                                        0,
                                                        1
                                                )
                                        )
                                ),
                                Custom(NameCode(" "))
                        )
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("dad33181-c2d2-4133-b9be-6bd08c690206"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_02716_01"),
                                "1",
                                "out_Val_2",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("e9f733f1-596e-420c-8fcf-63ea6ecfa6ec"),
                                                        0,
                                                        1
                                                )
                                        )
                                ),
                                Custom(NameCode(" "))
                        )
                )
        ),
        skillTreeOf(
                AccordionToggleComponent(
                        UUID.fromString("5e75aa0e-fce2-404d-8605-8f03f3cfcd39"),
                        "",
                        "W_TP_02717_01",
                        true,
                        "check_Input",
                        false
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("24cd4ef9-97c0-47b6-b21a-e7a62d6cd7c7"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_02718_01"),
                                "1",
                                "in_Num",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("7879af9c-a2c9-45f3-9727-3383a19fcb4f"),
                                                        1,
                                                        16
                                                )
                                        )
                                ),
                                null
                        )
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("2c308859-eeb4-489e-9ed2-43b5a48872b6"),
                                "",
                                null,
                                true,
                                NameCode("W_TP_02719_01"),
                                "1",
                                "target_Val",
                                UserInputInteger(
                                        listOf(
                                                IntRange(
                                                        UUID.fromString("d5030026-f43a-48d0-9f55-42f2f82ca28b"),
                                                        0,
                                                        1
                                                )
                                        )
                                ),
                                Custom(NameCode(" "))
                        )
                )
        ),

        skillTreeOf(
                FunctionComponent(
                        UUID.fromString("4987e601-16cd-4a11-a240-0b2ad7831f08"),
                        "Set_Digital_IO",
                        null,
                        false,
                        Pair(UUID.fromString("64328c04-7b95-448c-9499-08a7cd564d8b"), UUID.fromString("72974ae1-27ed-4664-9e9f-e0f0251a81fc")),
                        listOf(
                                ArgumentModel("DIO_type", "DIO_type", UUID.fromString("9e291c53-f628-4a6e-82a8-40804e60910d")),
                                ArgumentModel("wait_Time", "wait_Time", UUID.fromString("a9403255-2759-47ac-9ad5-533e35f3cdf6")),
                                ArgumentModel("Timeout", "Timeout", UUID.fromString("39c91afc-4777-420a-be0c-7e218b86790a")),
                                ArgumentModel("Single_Action_type", "Single_Action_type", UUID.fromString("d3038806-571a-4202-a9c3-0c592d518099")),
                                ArgumentModel("out_Num", "out_Num", UUID.fromString("8d4e2b02-77d8-4754-ad73-b5b972f1921c")),
                                ArgumentModel("out_Val", "out_Val", UUID.fromString("b974dcb6-094e-4bb7-97a2-0a129cb50b96")),
                                ArgumentModel("Double_Action_type", "Double_Action_type", UUID.fromString("d65e7a50-37e5-4082-a900-431eb2554d7a")),
                                ArgumentModel("out_Num_1", "out_Num_1", UUID.fromString("6cb7508a-bf67-47d3-ac0e-acbc5eef8706")),
                                ArgumentModel("out_Val_1", "out_Val_1", UUID.fromString("2f1f0210-c636-4241-ae8c-a8061d42dde9")),
                                ArgumentModel("out_Num_2", "out_Num_2", UUID.fromString("72704673-e3dc-44e2-8da6-ca23cd0bf0ae")),
                                ArgumentModel("out_Val_2", "out_Val_2", UUID.fromString("dad33181-c2d2-4133-b9be-6bd08c690206")),
                                ArgumentModel("check_Input", "check_Input", UUID.fromString("5e75aa0e-fce2-404d-8605-8f03f3cfcd39")),
                                ArgumentModel("in_Num", "in_Num", UUID.fromString("24cd4ef9-97c0-47b6-b21a-e7a62d6cd7c7")),
                                ArgumentModel("target_Val", "target_Val", UUID.fromString("2c308859-eeb4-489e-9ed2-43b5a48872b6"))
                        ),
                        "",
                        """# Set_Digital_IO Skill Start
def Set_Digital_IO(DIO_type, wait_Time, Timeout, Single_Action_type, out_Num, out_Val, Double_Action_type, out_Num_1, out_Val_1, out_Num_2, out_Val_2, check_Input, in_Num, target_Val):
    # Output
    if Single_Action_type == True and Double_Action_type == False:
        if DIO_type == "Flange":
            if out_Num <= 6: 
                set_tool_digital_output(out_Num, out_Val)
            else:
                tp_popup("The number of Flange Output Ports is 6!", DR_PM_ALARM)
        elif DIO_type == "Controller":
            set_digital_output(out_Num, out_Val)
    if Double_Action_type == True and Single_Action_type == False:
        if DIO_type == "Flange":
            if out_Num_1 <= 6 and out_Num_2 <= 6: 
                set_tool_digital_output(out_Num_1, out_Val_1)
                set_tool_digital_output(out_Num_2, out_Val_2)
            else:
                tp_popup("The number of Flange Output Ports is 6!", DR_PM_ALARM)
        elif DIO_type == "Controller":
            set_digital_output(out_Num_1, out_Val_1)
            set_digital_output(out_Num_2, out_Val_2)
    
    if Single_Action_type == True and Double_Action_type == True:
        tp_popup("Select One Output Action Type!", DR_PM_ALARM)
        
    # Check Input
    if check_Input == True:
        if DIO_type == "Flange":
            if in_Num <= 6: 
                res = wait_tool_digital_input(in_Num, target_Val, Timeout)
            else:
                res = None
                tp_popup("The number of Flange Input Ports is 6!", DR_PM_ALARM)
        elif DIO_type == "Controller":
            res = wait_digital_input(in_Num, target_Val, Timeout)
        if res == -1:
            tp_popup("Fail(Timeout)!",DR_PM_MESSAGE)
        elif res == 0:
            pass 
            #tp_log("Success!")
        else: 
            pass
        
    # Wait Time
    wait(wait_Time)    
"""
                )
        )
)


