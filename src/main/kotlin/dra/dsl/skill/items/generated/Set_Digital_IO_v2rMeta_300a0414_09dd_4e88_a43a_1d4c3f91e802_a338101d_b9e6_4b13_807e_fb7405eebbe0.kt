/*
 * Declares the Set_Digital_IO_v2r skill and builds the input form that feeds its embedded robot
 * script. The form is a tree of components. A radio group picks the I/O source. Two fields set
 * timing. Three accordions with toggles group the port and value fields for single output, double
 * output and the input check. A closing FunctionComponent lists fourteen ArgumentModels that link
 * each script parameter to the UUID of the component supplying it. The script sets the outputs,
 * optionally waits on an input and then sleeps for the chosen wait time. Changing a component UUID
 * or parameter name means updating the matching ArgumentModel and the def signature together.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * The SkillMeta entry for this skill passes the tree value, the entry string "set", an empty list,
 * the Developing state and the same four robot models as the other v3 skills. It is keyed by the
 * UUID pair on the next line.
 */
@SubId("9096bafa-302a-4f40-aa75-8c0100f87ee3")
object Set_Digital_IO_v2rMeta_300a0414_09dd_4e88_a43a_1d4c3f91e802_a338101d_b9e6_4b13_807e_fb7405eebbe0 : SkillMeta(
    UUID.fromString("300a0414-09dd-4e88-a43a-1d4c3f91e802") to UUID.fromString("a338101d-b9e6-4b13-807e-fb7405eebbe0"),
    "Set_Digital_IO_v2r",
    NameCode("Set_Digital_IO_v2r"),
    "set",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The tree has Main as its root, followed by child subtrees in display order. The radio group's
 * default is the Controller option, since the UUID it names matches that option's UUID. The option
 * values carry their own quotes, matching the string literals the script compares DIO_type
 * against. Port fields accept 1 to 16 and value fields accept 0 or 1. For Flange, however, the
 * script acts only on ports up to 6 and otherwise shows an alarm popup. For example, with
 * Controller, the single toggle on, the double toggle off, and out_Num and out_Val both at 1, the
 * script calls set_digital_output(1, 1). When check_Input is false it skips the input wait and
 * ends with wait(0.5). If both toggles are on, it sets no output and shows "Select One Output
 * Action Type!". If both are off, it sets nothing. When the input check is on, a result of -1 from
 * the wait call shows a timeout message, bounded by Timeout (10 seconds by default). Any other
 * result passes silently.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("49e097db-148b-4796-8c4d-86c06c8ee18e"), "", null, false),
    skillTreeOf(
        RadioGroup(
            UUID.fromString("9e291c53-f628-4a6e-82a8-40804e60910d"),
            "Select DIO Source (Flange/Controller)",
            null,
            true,
            NameCode("DIO Type"),
            UUID.fromString("04c6543a-77e4-4a2c-aacf-379e7d8b2c77"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("43e4e2a3-6b4a-412a-abc5-1851cf5392c4"),
                    NameCode("Flange"),
                    "\"Flange\""
                ),
                RadioGroupOption(
                    UUID.fromString("04c6543a-77e4-4a2c-aacf-379e7d8b2c77"),
                    NameCode("Controller"),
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
            "Wait Time",
            null,
            true,
            NameCode("Wait Time"),
            "0.5",
            "wait_Time",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("de5a3f96-8918-42f9-8de4-4a13779d4462"),
                        0.0,
                        10000.0
                    )
                )
            ),
            UserInputTypeUnit.Defined(Second)
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("39c91afc-4777-420a-be0c-7e218b86790a"),
            "Timeout",
            null,
            true,
            NameCode("Timeout"),
            "10",
            "Timeout",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("324c79b4-2b64-4c6d-a185-0f4bb0b1a549"),
                        0.0,
                        10000.0
                    )
                )
            ),
            UserInputTypeUnit.Defined(Second)
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("d3038806-571a-4202-a9c3-0c592d518099"),
            "",
            "Output Setting: Single Type",
            true,
            "Single_Action_type",
            true
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8d4e2b02-77d8-4754-ad73-b5b972f1921c"),
                "Output Setting: Double Type",
                null,
                true,
                NameCode("Output Port"),
                "1",
                "out_Num",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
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
                "Output Value",
                null,
                true,
                NameCode("Output Value"),
                "1",
                "out_Val",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
                            UUID.fromString("bf05edbf-1421-476b-b0f7-ba11ad925b17"),
                            0,
                            1
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode(" "))
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("d65e7a50-37e5-4082-a900-431eb2554d7a"),
            "",
            "Output Setting:  Double Type ",
            true,
            "Double_Action_type",
            false
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("6cb7508a-bf67-47d3-ac0e-acbc5eef8706"),
                "Output Port1",
                null,
                true,
                NameCode("Output Port1"),
                "1",
                "out_Num_1",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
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
                "Output Port2",
                null,
                true,
                NameCode("Output Port2"),
                "2",
                "out_Num_2",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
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
                "Output Value1",
                null,
                true,
                NameCode("Output Value1"),
                "0",
                "out_Val_1",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
                            UUID.fromString("64ef49a3-c798-453a-86fb-48f6e77c9fa8"),
                            0,
                            1
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode(" "))
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("dad33181-c2d2-4133-b9be-6bd08c690206"),
                "Output Value2",
                null,
                true,
                NameCode("Output Value2"),
                "1",
                "out_Val_2",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
                            UUID.fromString("e9f733f1-596e-420c-8fcf-63ea6ecfa6ec"),
                            0,
                            1
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode(" "))
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("5e75aa0e-fce2-404d-8605-8f03f3cfcd39"),
            "",
            "Input Setting",
            true,
            "check_Input",
            false
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("24cd4ef9-97c0-47b6-b21a-e7a62d6cd7c7"),
                "Input Port",
                null,
                true,
                NameCode("Input Port"),
                "1",
                "in_Num",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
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
                "Target Value",
                null,
                true,
                NameCode("Target Value"),
                "1",
                "target_Val",
                UserInputType.UserInputInteger(
                    listOf(
                        IntValidator.IntRange(
                            UUID.fromString("d5030026-f43a-48d0-9f55-42f2f82ca28b"),
                            0,
                            1
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode(" "))
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("4987e601-16cd-4a11-a240-0b2ad7831f08"),
            "Set_Digital_IO",
            null,
            false,
            Pair(
                UUID.fromString("64328c04-7b95-448c-9499-08a7cd564d8b"),
                UUID.fromString("72974ae1-27ed-4664-9e9f-e0f0251a81fc")
            ),
            listOf(
                ArgumentModel(
                    "DIO_type",
                    "DIO_type",
                    UUID.fromString("9e291c53-f628-4a6e-82a8-40804e60910d")
                ),
                ArgumentModel(
                    "wait_Time",
                    "wait_Time",
                    UUID.fromString("a9403255-2759-47ac-9ad5-533e35f3cdf6")
                ),
                ArgumentModel(
                    "Timeout",
                    "Timeout",
                    UUID.fromString("39c91afc-4777-420a-be0c-7e218b86790a")
                ),
                ArgumentModel(
                    "Single_Action_type",
                    "Single_Action_type",
                    UUID.fromString("d3038806-571a-4202-a9c3-0c592d518099")
                ),
                ArgumentModel(
                    "out_Num",
                    "out_Num",
                    UUID.fromString("8d4e2b02-77d8-4754-ad73-b5b972f1921c")
                ),
                ArgumentModel(
                    "out_Val",
                    "out_Val",
                    UUID.fromString("b974dcb6-094e-4bb7-97a2-0a129cb50b96")
                ),
                ArgumentModel(
                    "Double_Action_type",
                    "Double_Action_type",
                    UUID.fromString("d65e7a50-37e5-4082-a900-431eb2554d7a")
                ),
                ArgumentModel(
                    "out_Num_1",
                    "out_Num_1",
                    UUID.fromString("6cb7508a-bf67-47d3-ac0e-acbc5eef8706")
                ),
                ArgumentModel(
                    "out_Val_1",
                    "out_Val_1",
                    UUID.fromString("2f1f0210-c636-4241-ae8c-a8061d42dde9")
                ),
                ArgumentModel(
                    "out_Num_2",
                    "out_Num_2",
                    UUID.fromString("72704673-e3dc-44e2-8da6-ca23cd0bf0ae")
                ),
                ArgumentModel(
                    "out_Val_2",
                    "out_Val_2",
                    UUID.fromString("dad33181-c2d2-4133-b9be-6bd08c690206")
                ),
                ArgumentModel(
                    "check_Input",
                    "check_Input",
                    UUID.fromString("5e75aa0e-fce2-404d-8605-8f03f3cfcd39")
                ),
                ArgumentModel(
                    "in_Num",
                    "in_Num",
                    UUID.fromString("24cd4ef9-97c0-47b6-b21a-e7a62d6cd7c7")
                ),
                ArgumentModel(
                    "target_Val",
                    "target_Val",
                    UUID.fromString("2c308859-eeb4-489e-9ed2-43b5a48872b6")
                )
            ),
            "",
            """
        |###################################
        |# CopyRight 2021 by ExampleCorp
        |###################################
        |# Set_Digital_IO Skill 
        |# WCI: None 
        |# WCI Action List: None
        |def Set_Digital_IO(DIO_type,wait_Time,Timeout,Single_Action_type,out_Num,out_Val,Double_Action_type,out_Num_1,out_Val_1,out_Num_2,out_Val_2,check_Input,in_Num,target_Val):
        |    # Output
        |    if Single_Action_type == True and Double_Action_type == False:
        |        if DIO_type == "Flange":
        |            if out_Num <= 6: 
        |                set_tool_digital_output(out_Num, out_Val)
        |            else:
        |                tp_popup("The number of Flange Output Ports is 6!", DR_PM_ALARM)
        |        elif DIO_type == "Controller":
        |            set_digital_output(out_Num, out_Val)
        |    if Double_Action_type == True and Single_Action_type == False:
        |        if DIO_type == "Flange":
        |            if out_Num_1 <= 6 and out_Num_2 <= 6: 
        |                set_tool_digital_output(out_Num_1, out_Val_1)
        |                set_tool_digital_output(out_Num_2, out_Val_2)
        |            else:
        |                tp_popup("The number of Flange Output Ports is 6!", DR_PM_ALARM)
        |        elif DIO_type == "Controller":
        |            set_digital_output(out_Num_1, out_Val_1)
        |            set_digital_output(out_Num_2, out_Val_2)
        |    
        |    if Single_Action_type == True and Double_Action_type == True:
        |        tp_popup("Select One Output Action Type!", DR_PM_ALARM)
        |        
        |    # Check Input
        |    if check_Input == True:
        |        if DIO_type == "Flange":
        |            if in_Num <= 6: 
        |                res = wait_tool_digital_input(in_Num, target_Val, Timeout)
        |            else:
        |                res = None
        |                tp_popup("The number of Flange Input Ports is 6!", DR_PM_ALARM)
        |        elif DIO_type == "Controller":
        |            res = wait_digital_input(in_Num, target_Val, Timeout)
        |        if res == -1:
        |            tp_popup("Fail(Timeout)!",DR_PM_MESSAGE)
        |        elif res == 0: # Success!
        |            pass 
        |        else: 
        |            pass
        |        
        |    # Wait Time
        |    wait(wait_Time)    
        |""".trimMargin()
        )
    )
)
