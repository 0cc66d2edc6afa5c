/*
 * Declares a deprecated chuck pick skill as a SkillMeta object and builds each node of its tree
 * with positional arguments, so a value's meaning comes from its place in the called signature.
 * Gripper port nodes use the first workcell pair of the SkillMeta list and chuck port nodes use
 * the second, checkMachineReady included. A Position group holds one Movel pose whose uuid both
 * RetractDistance nodes and the first eight Python arguments reference. The single PyCallFun takes
 * 33 arguments and ends with the open port before the close port for each output and input pair;
 * the checkMachineReady port and the UI output components are not among them.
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
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Both list pairs are identical to those of the chuck place object, so pick and place depend on
 * the same two entries while keeping their own UUID pair, SubId, NameCode and key.
 */
@SubId("8367387d-28bd-4153-94ba-01aed8a4a653")
object _1_6_3_Skill_Pick_TC_Chuck_Doosan_TC__Electric_Gripper_Meta_02a023a4_6869_4e57_b7f1_be985a74944d_a64f3062_e52b_42a1_bd80_8b404d48bb9f :
    SkillMeta(
        UUID.fromString("02a023a4-6869-4e57-b7f1-be985a74944d") to UUID.fromString("a64f3062-e52b-42a1-bd80-8b404d48bb9f"),
        "1_6_3 Skill Pick TC Chuck(Contoso TC)(Electric Gripper)",
        NameCode("W_TP_01076_01"),
        "chuckPick",
        tree,
        listOf(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

/**
 * Nodes point at each other only by UUID, so every UUID here acts as a key. The call node at the
 * end passes values by naming other nodes' UUIDs, so giving any referenced node a new UUID without
 * changing its references leaves that argument pointing at nothing in this tree.
 */
private val tree = skillTreeOf(Main(
    UUID.fromString("89c6ae97-ceb2-4a0c-ad30-930eecac19c6"),
    "",
    null,
    false
), skillTreeOf(
    WorkcellOutputPortComponent(
        UUID.fromString("cbfd1b7e-5d08-46f4-9e6b-525a9c7d01f1"),
        "GripperCloseUI",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        true
    )
), skillTreeOf(
    WorkcellOutputPortComponent(
        UUID.fromString("9661b977-f0b4-4e1d-8147-19790bdb2541"),
        "GripperOpenUI",
        null,
        false,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        true
    )
), skillTreeOf(
    WorkcellOutputPortComponent(
        UUID.fromString("c502ac87-40c2-4abb-be09-73b0543436c6"),
        "TCChuckCloseUI",
        null,
        true,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
        true
    )
), skillTreeOf(
    WorkcellOutputPortComponent(
        UUID.fromString("e5b7ee6f-d5cb-4d8b-b507-519dbec786e8"),
        "TCChuckOpenUI",
        null,
        false,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
        true
    )
), skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("ff39b857-39fa-40b8-a887-62d5e450a292"),
        "outGripperClose",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        "outGripperClose"
    )
), skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("d1ef6f1e-7831-4e36-b05a-f5ff01ec2aa2"),
        "outGripperOpen",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        "outGripperOpen"
    )
), skillTreeOf(
    PyWorkcellInputPort(
        UUID.fromString("c8de897e-a179-44a4-99ef-e76c04f647ca"),
        "checkGripperClose",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
        "checkGripperClose"
    )
), skillTreeOf(
    PyWorkcellInputPort(
        UUID.fromString("c1b8a012-88db-4956-aa13-d1f8cd512f58"),
        "checkGripperOpen",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
        "checkGripperOpen"
    )
), skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("edb154da-f962-4f40-9060-422248e75aec"),
        "outChuckCloseTC",
        null,
        true,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
        "outChuckCloseTC"
    )
), skillTreeOf(
    PyWorkcellOutputPort(
        UUID.fromString("cc12844a-8445-4358-94b7-d297ad339042"),
        "outChuckOpenTC",
        null,
        true,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
        "outChuckOpenTC"
    )
), skillTreeOf(
    PyWorkcellInputPort(
        UUID.fromString("4717e87f-c9f4-446d-9a9d-e1a15d6c9214"),
        "checkChuckClose",
        null,
        true,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
        "checkChuckClose"
    )
), skillTreeOf(
    PyWorkcellInputPort(
        UUID.fromString("720d30fa-29de-46ca-8156-2bed826939bc"),
        "checkChuckOpen",
        null,
        true,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
        "checkChuckOpen"
    )
), skillTreeOf(
    PyWorkcellInputPort(
        UUID.fromString("93428f79-3120-482c-b33e-bf73d212c0a1"),
        "checkMachineReady",
        null,
        true,
        Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        UUID.fromString("f44b572b-c569-43f0-91f3-a2158bd83a94"),
        "checkMachineReady"
    )
), skillTreeOf(
    Position(
        UUID.fromString("ecd783be-4c83-46f9-b380-e5ba1b343e57"),
        "",
        null,
        true,
        emptyMap()
    ), skillTreeOf(
        Movel(
            UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
            "Pick Pose",
            "W_TP_00550_01",
            true,
            false,
            "posPick",
            "velPick",
            "accPick",
            "timePick",
            "radPick",
            "refPick",
            "modPick",
            "raPick",
            "opModPick",
            "posjGetPick",
            "posxGetPick",
            "solGetPick",
            Movel.ChuckAlign(
                Pair(
                    first = UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"),
                    second = UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f")
                ),
                UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759")
            )
        )
    )
), skillTreeOf(
    VisionJob(
        UUID.fromString("843e7113-172b-495b-9408-ccb337d56a4d"),
        "visionJob",
        null,
        true,
        "visionJob"
    )
), skillTreeOf(
    VisionVariable(
        UUID.fromString("be4dc607-1b4e-4395-8c9b-3abf6680f32c"),
        "visionVariable",
        "W_TP_01026_01",
        true,
        listOf(VisionVariableType.Position, VisionVariableType.Job),
        "visionVariable"
    )
), skillTreeOf(
    TcpSelect(
        UUID.fromString("239caed0-a9ec-43db-9172-bf3d2e644113"),
        "setTCP",
        null,
        false,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        )
    )
), skillTreeOf(
    AdvancedOptions(
        UUID.fromString("a23bbf59-ee7c-4be0-85cd-4fd4532541c8"),
        "",
        "W_TP_00036_01",
        true
    ), skillTreeOf(
        Area(
            UUID.fromString("43c23a2e-3829-4d3c-873e-26ab631a5e2d"),
            "app/ret setting",
            null,
            true,
            NameCode("W_TP_01171_01"),
            null
        )
    ), skillTreeOf(
        RadioGroup(
            UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
            "AxisDirection",
            null,
            true,
            NameCode("W_TP_00261_01"),
            UUID.fromString("509ceb49-af61-40f1-86be-7fa822d1306b"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("763b325e-6561-42ca-b59e-3fb9609d03ca"),
                    NameCode("W_TP_00970_01"),
                    "DR_AXIS_X"
                ),
                RadioGroupOption(
                    UUID.fromString("986cb249-3539-418f-90f4-b32839583688"),
                    NameCode("W_TP_00972_01"),
                    "DR_AXIS_Y"
                ),
                RadioGroupOption(
                    UUID.fromString("509ceb49-af61-40f1-86be-7fa822d1306b"),
                    NameCode("W_TP_00976_01"),
                    "DR_AXIS_Z"
                )
            ),
            true,
            "direction"
        )
    ), skillTreeOf(
        RetractDistance(
            UUID.fromString("16d89f4e-5d88-4345-ae1c-0f13e622ae04"),
            "posApp",
            "W_TP_00060_01",
            true,
            "posApp",
            "100",
            UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
            UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c")
        )
    ), skillTreeOf(
        RetractDistance(
            UUID.fromString("9fd5b484-a97d-46d5-ab4b-053ab73fd8b7"),
            "posRet",
            "W_TP_00662_01",
            true,
            "posRet",
            "100",
            UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
            UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c")
        )
    ), skillTreeOf(
        InputInline(
            UUID.fromString("d703433b-b88d-4804-abce-c06a6896a62d"),
            "velApp",
            null,
            true,
            NameCode("W_TP_01172_01"),
            "250",
            "velApp",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("0ceeb601-534b-4c3d-be4c-b6e5ab5c64d9"),
                        1.0,
                        2000.0
                    )
                )
            ),
            UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    ), skillTreeOf(
        InputInline(
            UUID.fromString("114a71b9-a478-48d3-9a89-0603d37ce24a"),
            "velRet",
            null,
            true,
            NameCode("W_TP_01173_01"),
            "250",
            "velRet",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("cd76f23a-e80c-464e-9ede-12e2a4662c2c"),
                        1.0,
                        2000.0
                    )
                )
            ),
            UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    ), skillTreeOf(
        RadioGroup(
            UUID.fromString("b9add21a-2da2-45af-b904-3fb1c14428b7"),
            "accAppRet",
            null,
            true,
            NameCode("W_TP_01174_01"),
            UUID.fromString("4f436afb-5b2e-4d6f-b7b4-ef5492bda2f3"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("852c38c4-571c-416d-8def-4f98c79dd84b"),
                    NameCode("W_TP_01175_01"),
                    "100"
                ),
                RadioGroupOption(
                    UUID.fromString("23cb51e6-fcac-4240-a508-23f7d0a4bfef"),
                    NameCode("W_TP_01176_01"),
                    "500"
                ),
                RadioGroupOption(
                    UUID.fromString("4f436afb-5b2e-4d6f-b7b4-ef5492bda2f3"),
                    NameCode("W_TP_01177_01"),
                    "1000"
                )
            ),
            false,
            "accAppRet"
        )
    ), skillTreeOf(
        ConditionVisible(
            UUID.fromString("8ddf07b8-57d6-4d47-95f8-601aa76cc00f"),
            "FTS Check",
            null,
            true,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            true,
            false
        ), skillTreeOf(
            Compliance(
                UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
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
        ), skillTreeOf(
            ToggleButton(
                UUID.fromString("25634be8-8ce9-4788-b4c5-af7e5a767b0d"),
                "contactCheck",
                null,
                true,
                NameCode("W_TP_01178_01"),
                false,
                "contactCheck"
            )
        ), skillTreeOf(
            InputInline(
                UUID.fromString("61124225-420e-4954-82f2-8033dede0db2"),
                "contact Check Force",
                null,
                true,
                NameCode("W_TP_00144_01"),
                "10",
                "contactForce",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("e4b84fa6-23d7-4dd9-96da-4f3ad9e6eac0"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Force)
            )
        ), skillTreeOf(
            InputInline(
                UUID.fromString("f27726ff-7f60-4f0e-9ed8-113f7850cb96"),
                "contact check margin",
                null,
                true,
                NameCode("W_TP_01179_01"),
                "2",
                "tolContact",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("1e0da1af-1d2f-456b-b1ab-d0ac0259dd1c"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ), skillTreeOf(
            InputInline(
                UUID.fromString("6c779f38-4e8e-4b6c-b22d-e31b446a2197"),
                "contact check Apply Force",
                null,
                true,
                NameCode("W_TP_00285_01"),
                "15",
                "applyForce",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("b6b54bbb-1e36-4498-b68f-cca8f4775868"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Force)
            )
        ), skillTreeOf(
            InputInline(
                UUID.fromString("b4b3c6a5-7613-4756-92a4-26b3d093a461"),
                "contact check scratch offset",
                null,
                true,
                NameCode("W_TP_01548_01"),
                "2",
                "scratchOffset",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("137c8be9-c151-42f1-990c-c68bdf75978e"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ), skillTreeOf(
        Area(
            UUID.fromString("567dc776-61c9-4b5c-9433-184331e9290c"),
            "gripper",
            null,
            true,
            NameCode("W_TP_00945_01"),
            null
        )
    ), skillTreeOf(
        InputInline(
            UUID.fromString("c30fb80d-86f1-4dc3-9d67-a76abcfb9171"),
            "Gripper Time",
            null,
            true,
            NameCode("W_TP_01163_01"),
            "0.5",
            "timeGripper",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("cdf1998f-1abd-4200-be4a-56d15760f56e"),
                        0.0,
                        9999.0
                    )
                )
            ),
            UserInputTypeUnit.Defined(Second)
        )
    ), skillTreeOf(
        InputInline(
            UUID.fromString("8fb82dc3-c64d-4289-9665-4fc301acd164"),
            "Chuck Time",
            null,
            true,
            NameCode("W_TP_01164_01"),
            "1",
            "timeChuck",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("1a5e215e-2867-464b-b7b5-c6072c21152d"),
                        0.0,
                        9999.0
                    )
                )
            ),
            UserInputTypeUnit.Defined(Second)
        )
    )
), skillTreeOf(
    PyCallFun(
        UUID.fromString("04b92b05-d518-4829-b0ea-c52ed85ef4f8"),
        "PickTCChuck_DoosanTC",
        null,
        true,
        Pair(
            first = UUID.fromString("33d0f92e-ebae-43fc-8ebc-f93e78194b64"),
            second = UUID.fromString("2bddc141-4ffb-4725-96c2-698ae78236e5")
        ),
        listOf(
            PyCallFunArg(
                UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelPos
                )
            ),
            PyCallFunArg(
                UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelVel
                )
            ),
            PyCallFunArg(
                UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelAcc
                )
            ),
            PyCallFunArg(
                UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelTime
                )
            ),
            PyCallFunArg(
                UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelRadius
                )
            ),
            PyCallFunArg(
                UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelRef
                )
            ),
            PyCallFunArg(
                UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelMod
                )
            ),
            PyCallFunArg(
                UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                    PyReferenceType.PyMovelRa
                )
            ),
            PyCallFunArg(
                UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("be4dc607-1b4e-4395-8c9b-3abf6680f32c"),
                    PyReferenceType.PyVisionVariable
                )
            ),
            PyCallFunArg(
                UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
                    PyReferenceType.PyRadioGroupValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("16d89f4e-5d88-4345-ae1c-0f13e622ae04"),
                    PyReferenceType.PyRetractDistanceValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("9fd5b484-a97d-46d5-ab4b-053ab73fd8b7"),
                    PyReferenceType.PyRetractDistanceValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("d703433b-b88d-4804-abce-c06a6896a62d"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("114a71b9-a478-48d3-9a89-0603d37ce24a"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("b9add21a-2da2-45af-b904-3fb1c14428b7"),
                    PyReferenceType.PyRadioGroupValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
                    PyReferenceType.PyComplianceMode
                )
            ),
            PyCallFunArg(
                UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
                    PyReferenceType.PyComplianceStx
                )
            ),
            PyCallFunArg(
                UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
                    PyReferenceType.PyComplianceTime
                )
            ),
            PyCallFunArg(
                UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("25634be8-8ce9-4788-b4c5-af7e5a767b0d"),
                    PyReferenceType.PyToggleButtonValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("61124225-420e-4954-82f2-8033dede0db2"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("6c779f38-4e8e-4b6c-b22d-e31b446a2197"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("f27726ff-7f60-4f0e-9ed8-113f7850cb96"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("b4b3c6a5-7613-4756-92a4-26b3d093a461"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("c30fb80d-86f1-4dc3-9d67-a76abcfb9171"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("8fb82dc3-c64d-4289-9665-4fc301acd164"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("d1ef6f1e-7831-4e36-b05a-f5ff01ec2aa2"),
                    PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("ff39b857-39fa-40b8-a887-62d5e450a292"),
                    PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("c1b8a012-88db-4956-aa13-d1f8cd512f58"),
                    PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("c8de897e-a179-44a4-99ef-e76c04f647ca"),
                    PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("cc12844a-8445-4358-94b7-d297ad339042"),
                    PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("edb154da-f962-4f40-9060-422248e75aec"),
                    PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("720d30fa-29de-46ca-8156-2bed826939bc"),
                    PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("4717e87f-c9f4-446d-9a9d-e1a15d6c9214"),
                    PyReferenceType.PyWorkcellInputPortAssign
                )
            )
        ),
        null
    )
))

/**
 * Forwards every parameter to the dra.dsl.skill.Movel parameter of the same name, so unlike the
 * other wrappers it renames nothing. The tree's Movel entry supplies values in this order: the
 * uuid 5a7a37bb…, the name "Pick Pose", a NameCode-style string, visible true, simpleType false,
 * twelve variable names from posPick to solGetPick, and a ChuckAlign holding a workcell pair and
 * two UUIDs. Every one of those twelve names is a nullable String, so swapping two of them still
 * compiles and quietly rebinds both.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
