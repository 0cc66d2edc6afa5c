/*
 * Declares one deprecated skill definition as a SkillMeta singleton and builds the node tree it
 * carries. The object combines a UUID pair for itself, a display name, a NameCode, the string
 * palletPick, the tree, two workcell UUID pairs, State.Deprecated and four robot models. The tree
 * has a Main root whose children are workcell, input, vision, option and call nodes. Later call
 * nodes refer back to earlier nodes by repeating their UUIDs, so those ids are the only links
 * between the nodes. The private functions at the end each forward their parameters to the
 * same-named dra.dsl.skill declaration, under different argument names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * Among these skills, the second pair, 77c2a8b0, appears only here. The first pair is the 4ed32fe8
 * entry shared by all Pick Pallet variants.
 */
@SubId("69b7da15-523c-40c4-b269-dc24d8ef9936")
object _1_5_Skill_Pick_Pallet__Schmalz_FXCB_Meta_ed2a2268_1123_45e1_a818_c2b53501470a_b3feccac_de1b_43a8_b539_e96a6fabd6cd : SkillMeta(
    UUID.fromString("ed2a2268-1123-45e1-a818-c2b53501470a") to UUID.fromString(
	"b3feccac-de1b-43a8-b539-e96a6fabd6cd"
    ),
    "1_5 Skill Pick Pallet (Schmalz_FXCB)",
    NameCode("W_TP_01074_01"),
    "palletPick",
    tree,
    listOf(
	Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
	Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * As a private top-level val, this is built when the file's top-level properties initialize; the
 * object above is its only shown reader. Node UUIDs also serve as link targets. Pallet c442c8a2
 * feeds both JavaCallFun inputs, and each PyCallFunArgValue.ReferenceNode names a node declared
 * earlier, so changing a node's id breaks that link. Radio defaults are picked by option id:
 * direction's a6ae9877 is the DR_AXIS_Z option, and accAppRet's 6bcd4c8a is the "1000" option. The
 * Python argument order differs from tree order: applyForce precedes tolerance, and gripper time
 * bd74fe85 appears twice.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"), "", null, false),
        skillTreeOf(
            WorkcellPallet(
                UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                "palletUI",
                fromTemplate = true,
                workcell = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))
            )
        ),

        skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("dbe164bb-3a1e-42f2-a9cb-c64f4cde7a89"),
                "SuctionUI",
                fromTemplate = true,
                workcell = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                output = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
                devTeaching = true
            )
        ),

        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("78f57dcc-2822-4712-b3a4-cfd007d5262d"),
                "outSuction",
                fromTemplate = true,
                workcell = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                output = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
                pythonVariable = "outSuction"
            )
        ),

        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("da240d28-4ce4-41da-9ae4-d278c1481cbb"),
                "outVent",
                fromTemplate = true,
                workcell = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                output = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
                pythonVariable = "outVent"
            )
        ),

        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("ccc03da0-1b00-4cd3-9a25-0cbb948bef5b"),
                "normallyOpenClose",
                fromTemplate = true,
                workcell = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                output = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
                pythonVariable = "normallyOpenClose"
            )
        ),

        skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("3f40d0e5-ded5-436c-8e41-66e4695d5344"),
                "inGraspSensing",
                fromTemplate = true,
                workcell = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
                input = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
                pythonVariable = "inGraspSensing"
            )
        ),

        // velPick
        skillTreeOf(
            InputInline(
                UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                "velPick",
                fromTemplate = true,
                label = NameCode("W_TP_00980_01"),
                defaultValue = "100",
                pythonVariable = "velPick",
                type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"), 1.0, 2000.0))),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),

        skillTreeOf(
            RepeatValue(
                UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                "repeatCondition",
                fromTemplate = true,
                pythonVariable = "repeatCondition"
            )
        ),

        // vision

        skillTreeOf(
            VisionJob(UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"), "visionJob", fromTemplate = true, pythonVariable = "visionJob")
        ),

        skillTreeOf(
            VisionVariable(
                UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                "visionVariable",
                "W_TP_01026_01",
                fromTemplate = true,
                restricts = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job
                ),
                pythonVariable = "visionVariable"
            )
        ),

        // setTCP
        skillTreeOf(
            TcpSelect(UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"), "setTCP", workcell =  Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),)
        ),

        // Advanced Options
        skillTreeOf(
            AdvancedOptions(UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"), fromTemplate = true, nameCode = "W_TP_01144_01"),
                // area
                skillTreeOf(
                    Area(
                        UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                        "app/ret setting",
                        fromTemplate = true,
                        nameCode = NameCode("W_TP_01171_01")
                    )
                ),

                // direction
                skillTreeOf(
                    RadioGroup(
                        UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        "direction",
                        null,
                        true,
                        NameCode("W_TP_00261_01"),
                        UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                        options = listOf(
                            RadioGroupOption(UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"), nameCode = NameCode("W_TP_00970_01"), value = "DR_AXIS_X"),
                            RadioGroupOption(UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"), nameCode = NameCode("W_TP_00972_01"), value = "DR_AXIS_Y"),
                            RadioGroupOption(UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"), nameCode = NameCode("W_TP_00976_01"), value = "DR_AXIS_Z")
                        ),
                        devTeaching = true,
                        pythonVariable = "direction"
                    )
                ),

                // distApp
                skillTreeOf(
                    InputInline(
                        UUID.fromString("50fbe7e5-678e-486b-9d37-9143deac2a69"),
                        "distApp",
                        fromTemplate = true,
                        defaultValue = "100.0",
                        label = NameCode("W_TP_00060_01"),
                        type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("bc95b6fa-646b-4c68-88dd-cad928660174"), 0.0, 1000.0))),
                        unit = UserInputTypeUnit.Defined(MilliMeter),
                        pythonVariable = "distApp"
                    )
                ),

                // distRet
                skillTreeOf(
                    InputInline(
                        UUID.fromString("ccd45a4a-442c-41a1-ada7-1a998ba523c2"),
                        "distRet",
                        fromTemplate = true,
                        label = NameCode("W_TP_00662_01"),
                        defaultValue = "100.0",
                        pythonVariable = "distRet",
                        type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e90d8274-fa1f-4f19-a0cd-a3cbc2c07881"), 0.0, 1000.0))),
                        unit = UserInputTypeUnit.Defined(MilliMeter)
                    )
                ),

                // velApp
                skillTreeOf(
                    InputInline(
                        UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        "velApp",
                        fromTemplate = true,
                        label = NameCode("W_TP_01172_01"),
                        defaultValue = "250",
                        pythonVariable = "velApp",
                        type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"), 1.0, 2000.0))),
                        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),

                // velRet
                skillTreeOf(
                    InputInline(
                        UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        "velRet",
                        fromTemplate = true,
                        label = NameCode("W_TP_01173_01"),
                        defaultValue = "250",
                        pythonVariable = "velRet",
                        type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"), 1.0, 2000.0))),
                        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),

                // accAppRet
                skillTreeOf(
                    RadioGroup(
                        UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        "accAppRet",
                        null,
                        true,
                        NameCode("W_TP_01174_01"),
                        UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                        listOf(
                            RadioGroupOption(UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"), nameCode = NameCode("W_TP_01175_01"), value = "250"),
                            RadioGroupOption(UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"), nameCode = NameCode("W_TP_01176_01"), value = "500"),
                            RadioGroupOption(UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"), nameCode = NameCode("W_TP_01177_01"), value = "1000")
                        ),
                        pythonVariable = "accAppRet",
                        devTeaching = false
                    )
                ),

                // compliance
                skillTreeOf(
                    ConditionVisible(
                        UUID.fromString("9e72a24c-9f18-438c-befc-0b4980d98724"),
                        "check FTS",
                        null,
                        true,
                        SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        true,
                        false
                    ),
                        // compMod
                        skillTreeOf(
                            Compliance(
                                UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                                "compliance",
                                null,
                                true,
                                "compMod",
                                "compStx",
                                "compTime",
                                false,
                                "3000",
                                "3000",
                                "3000",
                                "200",
                                "200",
                                "200"
                            )
                        ),

                        // contactCheck
                        skillTreeOf(
                            ToggleButton(
                                UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                                "contactCheck",
                                nameCode = NameCode("W_TP_01178_01"),
                                defaultValue = false,
                                pythonVariable = "contactCheck",
                                fromTemplate = true,
                            )
                        ),

                        // contactCheckForce
                        skillTreeOf(
                            InputInline(
                                UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                                "contact Check Force",
                                fromTemplate = true,
                                label = NameCode("W_TP_00144_01"),
                                defaultValue = "10",
                                type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("b6fc13a2-9a4b-4448-a90c-27218a90a74b"), 0.0, 99999.0))),
                                unit = UserInputTypeUnit.Defined(Force),
                                pythonVariable = "contactForce"
                            )
                        ),

                        // tolerance
                        skillTreeOf(
                            InputInline(
                                UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                                "tolerance",
                                fromTemplate = true,
                                label = NameCode("W_TP_01179_01"),
                                defaultValue = "2",
                                pythonVariable = "tolerance",
                                type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("8f792609-4145-41a7-bdf4-f3d4360eac5d"), 0.0, 9999.0))),
                                unit = UserInputTypeUnit.Defined(MilliMeter)
                            )
                        ),

                        // applyForce
                        skillTreeOf(
                            InputInline(
                                UUID.fromString("0030e21a-9b8d-45ae-a896-9b582009d8b1"),
                                "applyForce",
                                fromTemplate = true,
                                label = NameCode("W_TP_00285_01"),
                                defaultValue = "15",
                                type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d04850b3-eaec-4064-9a01-2a22097e4364"), 0.0, 99999.0))),
                                unit = UserInputTypeUnit.Defined(Force),
                                pythonVariable = "applyForce"
                            )
                        ),

                        // scratchOffset
                        skillTreeOf(
                            InputInline(
                                UUID.fromString("4ae031fc-999e-4dba-b8e6-1fed4c90d64c"),
                                "scratchOffset",
                                fromTemplate = true,
                                label = NameCode("W_TP_01548_01"),
                                defaultValue = "2",
                                type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("524d7738-0f52-4696-bf2a-2e41f8cfdc57"), 0.0, 99999.0))),
                                unit = UserInputTypeUnit.Defined(MilliMeter),
                                pythonVariable = "scratchOffset"
                            )
                        )
                ),

                // gripper
                skillTreeOf(
                    Area(
                        UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                        "gripper",
                        fromTemplate = true,
                        nameCode = NameCode("W_TP_00945_01")
                    )
                ),

                // Gripper Time
                skillTreeOf(
                    InputInline(
                        UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        "Gripper Time",
                        fromTemplate = true,
                        label = NameCode("W_TP_01163_01"),
                        defaultValue = "0.5",
                        pythonVariable = "timeGripper",
                        type = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("65c84572-d92e-49a7-9ec3-e46cc46c7feb"), 0.0, 9999.0))),
                        unit = UserInputTypeUnit.Defined(Second)
                    )
                ),

                // releaseBeforePick
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("425a5ace-4ced-4ad2-acd6-1d500ad4a5ae"),
                        "releaseBeforePick",
                        nameCode = NameCode("W_TP_01617_01"),
                        fromTemplate = true,
                        defaultValue = false,
                        pythonVariable = "releaseBeforePick"
                    )
                ),

                // ToolWeight
                skillTreeOf(
                    ToolWeight(
                        UUID.fromString("af4544b7-710a-4fd7-942c-da3c5aef52d2"),
                        "ToolWeight",
                        nameCode = "ToolWeight",
                        fromTemplate = true,
                        devTeaching = false
                    )
                )
        ),

        // cal and get pallet pos
        skillTreeOf(
            JavaCallFun(
                UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
                functionRef = "cal pallet Pose",
                fromTemplate = true,
                reference = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
                inputs = listOf(
                    JavaCallFunArg(
                        UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                        JavaCallFunArgValue.ReferenceNode(
                            UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                            reference = JavaReferenceType.JavaPalletReference
                        )

                    )
                ),
                response = "PalletedPosexes"
            )
        ),

        // set coordinate
        skillTreeOf(
            JavaCallFun(
                UUID.fromString("689f517d-3838-4ed2-8c71-df1337330591"),
                functionRef = "JavaCoordinate",
                fromTemplate = true,
                reference = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
                inputs = listOf(
                    JavaCallFunArg(
                        UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        JavaCallFunArgValue.ReferenceNode(
                            UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                            reference = JavaReferenceType.JavaPalletReference
                        )

                    )
                ),
                response = "JavaCoordinate"

            )
        ),

        // python call

        skillTreeOf(
            PyCallFun(
                UUID.fromString("a62693a3-79c7-4c73-a961-3dd0895327d8"),
                functionRef = "PickPalletSchmalz",
                fromTemplate = true,
                reference = Pair(UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"), UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")),
                inputs = listOf(
                    PyCallFunArg(
                        UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        PyCallFunArgValue.Custom(
                            value = "JavaCoordinate"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"), PyReferenceType.PyVisionVariable
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("50fbe7e5-678e-486b-9d37-9143deac2a69"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("ccd45a4a-442c-41a1-ada7-1a998ba523c2"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceMode
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceTime
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("0030e21a-9b8d-45ae-a896-9b582009d8b1"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("4ae031fc-999e-4dba-b8e6-1fed4c90d64c"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("425a5ace-4ced-4ad2-acd6-1d500ad4a5ae"), PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("af4544b7-710a-4fd7-942c-da3c5aef52d2"), PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), PyReferenceType.PyRepeatValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        PyCallFunArgValue.Custom(
                            value = "[\"Schmalz\",\"Pick\"]"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("ccc03da0-1b00-4cd3-9a25-0cbb948bef5b"), PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("78f57dcc-2822-4712-b3a4-cfd007d5262d"), PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("da240d28-4ce4-41da-9ae4-d278c1481cbb"), PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("3f40d0e5-ded5-436c-8e41-66e4695d5344"), PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue
                        )
                    )

                )
            )
        )
)
/**
 * Passes id and name through unchanged to dra.dsl.skill.WorkcellPallet. The String? parameter
 * fromTemplate becomes nameCode, and the Boolean workcell becomes visible. No workcell pair is
 * taken or forwarded, so this function never sets which workcell the pallet belongs to. None of
 * the four parameters has a default, so every call must supply all of them. Passing null for
 * fromTemplate gives the pallet a null nameCode.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, fromTemplate: String?, workcell: Boolean) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = fromTemplate, visible = workcell)
/**
 * Passes id and name through unchanged. fromTemplate becomes nameCode, and the Boolean workcell
 * becomes visible. The output Pair is forwarded as workcellTypePrimaryKey, and the UUID named
 * devTeaching as outputPortId. For example, a call with output = Pair(a, b) and devTeaching = p
 * yields a component keyed to workcell type (a, b) and port p. It keeps the same parameter
 * positions as the Python port builders below but feeds different target names.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, fromTemplate: String?, workcell: Boolean, output: Pair<java.util.UUID, java.util.UUID>, devTeaching: java.util.UUID) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = fromTemplate, visible = workcell, workcellTypePrimaryKey = output, outputPortId = devTeaching)
/**
 * Passes id and name through unchanged. fromTemplate becomes nameCode, and the Boolean workcell
 * becomes visible. The output Pair is forwarded as primaryKey, and the UUID named pythonVariable
 * as portId. No Python variable name string is forwarded at all: the only string beyond name is
 * fromTemplate, which ends up as nameCode. Except for the third-party parameter being named
 * output, its shape matches PyWorkcellInputPort below.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, fromTemplate: String?, workcell: Boolean, output: Pair<java.util.UUID, java.util.UUID>, pythonVariable: java.util.UUID) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = fromTemplate, visible = workcell, primaryKey = output, portId = pythonVariable)
/**
 * Has the same shape and mapping as PyWorkcellOutputPort above, but the Pair parameter is named
 * input. id and name pass through unchanged. fromTemplate becomes nameCode, and workcell becomes
 * visible. input becomes primaryKey, and the UUID named pythonVariable becomes portId. All six
 * parameters lack defaults, so a caller must supply both the workcell key pair and the port UUID.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, fromTemplate: String?, workcell: Boolean, input: Pair<java.util.UUID, java.util.UUID>, pythonVariable: java.util.UUID) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = fromTemplate, visible = workcell, primaryKey = input, portId = pythonVariable)
/**
 * Takes eight parameters, all without defaults, and renames them for dra.dsl.skill.InputInline. id
 * and name pass through unchanged, and fromTemplate becomes nameCode. The Boolean label becomes
 * visible, and the NameCode defaultValue becomes labelCode. The String? type becomes the forwarded
 * defaultValue, and the String? unit becomes valueAssignName. The UserInputType? pythonVariable
 * becomes type. For example, passing type = "100" sets the input's forwarded defaultValue to
 * "100".
 */
private fun InputInline(id: java.util.UUID, name: String, fromTemplate: String?, label: Boolean, defaultValue: dra.common.view.NameCode, type: String?, unit: String?, pythonVariable: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = fromTemplate, visible = label, labelCode = defaultValue, defaultValue = type, valueAssignName = unit, type = pythonVariable)
/**
 * Has the same parameter types in the same positions as the InputInline above; only the names of
 * the fourth and fifth parameters are swapped. Here the Boolean defaultValue becomes visible, and
 * the NameCode label becomes labelCode. As before, type becomes the forwarded defaultValue, unit
 * becomes valueAssignName, and pythonVariable becomes type. With named arguments, a caller writing
 * defaultValue = true sets visibility, not the initial value.
 */
private fun InputInline(id: java.util.UUID, name: String, fromTemplate: String?, defaultValue: Boolean, label: dra.common.view.NameCode, type: String?, unit: String?, pythonVariable: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = fromTemplate, visible = defaultValue, labelCode = label, defaultValue = type, valueAssignName = unit, type = pythonVariable)
/**
 * Has the same parameter types as the two InputInline functions above, with another naming. label
 * becomes visible, and defaultValue becomes labelCode. The String? pythonVariable becomes the
 * forwarded defaultValue, and the String? type becomes valueAssignName. The UserInputType? unit
 * becomes type. For example, pythonVariable = "2" with type = "tolerance" yields an input whose
 * initial value is "2" and whose assigned variable name is "tolerance". No unit argument is
 * forwarded.
 */
private fun InputInline(id: java.util.UUID, name: String, fromTemplate: String?, label: Boolean, defaultValue: dra.common.view.NameCode, pythonVariable: String?, type: String?, unit: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = fromTemplate, visible = label, labelCode = defaultValue, defaultValue = pythonVariable, valueAssignName = type, type = unit)
/**
 * Passes id and name through unchanged to dra.dsl.skill.RepeatValue. fromTemplate becomes
 * nameCode, and the Boolean named pythonVariable becomes visible. No variable name string is
 * forwarded, so this builder never sets what Python name the repeat value is assigned to. All four
 * parameters are required. A null fromTemplate gives a null nameCode.
 */
private fun RepeatValue(id: java.util.UUID, name: String, fromTemplate: String?, pythonVariable: Boolean) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = fromTemplate, visible = pythonVariable)
/**
 * Mirrors RepeatValue exactly but targets dra.dsl.skill.VisionJob. id and name are unchanged,
 * fromTemplate becomes nameCode, and the Boolean pythonVariable becomes visible. Like RepeatValue,
 * it forwards no assigned-name string. Only these four values reach the vision job node.
 */
private fun VisionJob(id: java.util.UUID, name: String, fromTemplate: String?, pythonVariable: Boolean) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = fromTemplate, visible = pythonVariable)
/**
 * Passes id, name and nameCode through under their own names. The Boolean fromTemplate becomes
 * visible. The restricts list is forwarded as types, and the String? pythonVariable as assign. In
 * the tree above, the same-named node lists Position and Job. Whether an empty restricts list
 * means no types or every type depends on dra.dsl.skill.VisionVariable, not on this forwarder.
 */
private fun VisionVariable(id: java.util.UUID, name: String, nameCode: String?, fromTemplate: Boolean, restricts: List<dra.dsl.skill.VisionVariableType>, pythonVariable: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = nameCode, visible = fromTemplate, types = restricts, assign = pythonVariable)
/**
 * Forwards only three values. id and name are unchanged, and the String? named workcell becomes
 * nameCode. No visibility flag and no workcell pair are passed, so a TCP selector built here
 * carries no workcell link of its own. Passing null for workcell gives a null nameCode.
 */
private fun TcpSelect(id: java.util.UUID, name: String, workcell: String?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = workcell)
/**
 * Takes no name parameter. The non-null String fromTemplate becomes name, and the String? nameCode
 * is forwarded under its own name. No visibility flag is passed. Because fromTemplate is
 * non-nullable, a caller must supply a real string for the node name, while nameCode may be null.
 */
private fun AdvancedOptions(id: java.util.UUID, fromTemplate: String, nameCode: String?) = dra.dsl.skill.AdvancedOptions(id = id, name = fromTemplate, nameCode = nameCode)
/**
 * Passes id and name through unchanged to dra.dsl.skill.Area. The String? fromTemplate becomes
 * nameCode, and the Boolean named nameCode becomes visible. A caller using named arguments
 * therefore controls visibility with nameCode = true or false and supplies the label code through
 * fromTemplate.
 */
private fun Area(id: java.util.UUID, name: String, fromTemplate: String?, nameCode: Boolean) = dra.dsl.skill.Area(id = id, name = name, nameCode = fromTemplate, visible = nameCode)
/**
 * Passes id, name, nameCode, visible, labelCode, defaultValue and options through under their own
 * names. The Boolean devTeaching becomes horizontal, and the String? pythonVariable becomes
 * valueAssignName. defaultValue is a UUID? that is not checked against options here. In the tree
 * above, each radio group's default id equals the id of one of its own options, which is how a
 * default option is picked.
 */
private fun RadioGroup(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, devTeaching: Boolean, pythonVariable: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = nameCode, visible = visible, labelCode = labelCode, defaultValue = defaultValue, options = options, horizontal = devTeaching, valueAssignName = pythonVariable)
/**
 * Has the same parameter types in the same order as the RadioGroup above; only the last two names
 * are swapped. The Boolean pythonVariable becomes horizontal, and the String? devTeaching becomes
 * valueAssignName. The other seven parameters forward exactly as in the first overload, including
 * the unchecked UUID? defaultValue.
 */
private fun RadioGroup(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, pythonVariable: Boolean, devTeaching: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = nameCode, visible = visible, labelCode = labelCode, defaultValue = defaultValue, options = options, horizontal = pythonVariable, valueAssignName = devTeaching)
/**
 * Passes id and value through unchanged, and the NameCode named nameCode becomes labelCode. value
 * is the string an option stands for. In the tree above these strings are axis constants such as
 * DR_AXIS_X, or numbers held as text such as "250". Nothing here parses or validates that string.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = value)
/**
 * Passes id, name and nameCode through unchanged. The Boolean defaultValue becomes visible. The
 * NameCode pythonVariable becomes labelCode, and the Boolean fromTemplate becomes the forwarded
 * defaultValue. For example, defaultValue = true with fromTemplate = false gives a visible toggle
 * that starts off. No assigned variable name is forwarded.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, defaultValue: Boolean, pythonVariable: dra.common.view.NameCode, fromTemplate: Boolean) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = defaultValue, labelCode = pythonVariable, defaultValue = fromTemplate)
/**
 * Has the same parameter types as the ToggleButton above, with the last three names rotated. Here
 * the Boolean fromTemplate becomes visible. The NameCode defaultValue becomes labelCode, and the
 * Boolean pythonVariable becomes the forwarded defaultValue. So fromTemplate = true with
 * pythonVariable = false yields a visible toggle that starts off.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, fromTemplate: Boolean, defaultValue: dra.common.view.NameCode, pythonVariable: Boolean) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = fromTemplate, labelCode = defaultValue, defaultValue = pythonVariable)
/**
 * Passes id through unchanged, and the String functionRef becomes name. The String? fromTemplate
 * becomes nameCode, and the Boolean reference becomes visible. The Pair inputs is forwarded as
 * funPrimaryKey, and the List of JavaCallFunArg named response becomes args. An empty response
 * list forwards an empty args list. No response-variable string is taken.
 */
private fun JavaCallFun(id: java.util.UUID, functionRef: String, fromTemplate: String?, reference: Boolean, inputs: Pair<java.util.UUID, java.util.UUID>, response: List<dra.dsl.skill.JavaCallFunArg>) = dra.dsl.skill.JavaCallFun(id = id, name = functionRef, nameCode = fromTemplate, visible = reference, funPrimaryKey = inputs, args = response)
/**
 * Passes id through unchanged, and functionRef becomes name. fromTemplate becomes nameCode, and
 * the Boolean reference becomes visible. The nullable Pair inputs becomes funPrimaryKey, so null
 * may be passed for the function key. No argument list is accepted or forwarded, so a Python call
 * built through this function gets no arguments from the caller.
 */
private fun PyCallFun(id: java.util.UUID, functionRef: String, fromTemplate: String?, reference: Boolean, inputs: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.PyCallFun(id = id, name = functionRef, nameCode = fromTemplate, visible = reference, funPrimaryKey = inputs)
