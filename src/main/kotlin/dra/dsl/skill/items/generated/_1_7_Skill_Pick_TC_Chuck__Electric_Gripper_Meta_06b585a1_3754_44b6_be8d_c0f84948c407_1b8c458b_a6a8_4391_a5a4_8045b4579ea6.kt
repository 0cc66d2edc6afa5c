/*
 * Declares a deprecated TC chuck pick entry and its tree, built from positional calls. Gripper
 * nodes use the 48acd5f6/aad3d3a7 pair and chuck nodes use the e2b7e39f/cd046292 pair. Each output
 * node shares a port id with its UI component, for example c9123eb5 for GripperCloseUI and
 * outGripperClose. A final PyCallFun takes 38 arguments: values read by node UUID plus three
 * Custom literals. Many node and argument ids, such as the Movel 5a7a37bb, equal those in the
 * other TC chuck tree, but argument id 945b8550 points at ToolWeight here and at a gripper-open
 * port there.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The second reference pair here is the first pair of the Doosan TC electric gripper entry. Like
 * every entry here, it is Deprecated and lists the same four robot models in the same order.
 */
@SubId("49ecef85-826d-4868-b353-6fb3761cfb77")
object `_1_7_Skill_Pick_TC_Chuck__Electric_Gripper_Meta_06b585a1_3754_44b6_be8d_c0f84948c407_1b8c458b_a6a8_4391_a5a4_8045b4579ea6`: SkillMeta(
    primaryKey= UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407") to UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6"),
    name= "1_7 Skill Pick TC Chuck (Electric Gripper)",
    nameCode= NameCode("W_TP_01076_01"),
    iconCode= "chuckPick",
    skillTree= tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"), UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)

/**
 * Generated skill tree for: PickPlaceTCChuckSkill
 */
private val tree: SkillTree = skillTreeOf(
    // @Main (depth=1)
    Main(
        UUID.fromString("89c6ae97-ceb2-4a0c-ad30-930eecac19c6"),
        "",
        null,
        false,
    ),
    // Children of @Main
    // @WorkcellOutputPortComponent (depth=2)
    skillTreeOf(
        // @WorkcellOutputPortComponent (depth=2)
        WorkcellOutputPortComponent(
            UUID.fromString("1eba06b2-3624-489e-bd2f-e7b30bd9a3aa"),
            "GripperCloseUI",
            null,
            true,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            ),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            true,
        ),
    ),
    // @WorkcellOutputPortComponent (depth=2)
    skillTreeOf(
        // @WorkcellOutputPortComponent (depth=2)
        WorkcellOutputPortComponent(
            UUID.fromString("ae57aaa1-a334-4214-96bf-bdb2bdcaf275"),
            "GripperOpenUI",
            null,
            false,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            ),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            true,
        ),
    ),
    // @WorkcellOutputPortComponent (depth=2)
    skillTreeOf(
        // @WorkcellOutputPortComponent (depth=2)
        WorkcellOutputPortComponent(
            UUID.fromString("d3124e76-cb04-4f58-8420-302b243f48cc"),
            "TCChuckCloseUI",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
            true,
        ),
    ),
    // @WorkcellOutputPortComponent (depth=2)
    skillTreeOf(
        // @WorkcellOutputPortComponent (depth=2)
        WorkcellOutputPortComponent(
            UUID.fromString("281900db-5123-44c8-8155-fb9c565d5217"),
            "TCChuckOpenUI",
            null,
            false,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
            true,
        ),
    ),
    // @InputPortSignal (depth=2)
    skillTreeOf(
        // @InputPortSignal (depth=2)
        InputPortSignal(
            UUID.fromString("f4484599-48d9-4ba0-ae90-a5ad025ee5ee"),
            "inGripperCloseUI",
            null,
            true,
            true,
            InputPortSignal.InputPortSignalDetail(
                Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            ),
        ),
    ),
    // @InputPortSignal (depth=2)
    skillTreeOf(
        // @InputPortSignal (depth=2)
        InputPortSignal(
            UUID.fromString("94fe702d-d13c-4ede-9dd8-5c19b93b2b20"),
            "inGripperOpenUI",
            null,
            true,
            false,
            InputPortSignal.InputPortSignalDetail(
                Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            ),
        ),
    ),
    // @PyWorkcellOutputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellOutputPort (depth=2)
        PyWorkcellOutputPort(
            UUID.fromString("60bfe214-73bf-43f6-b11a-c68895e22e75"),
            "outGripperClose",
            null,
            true,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            ),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            "outGripperClose",
        ),
    ),
    // @PyWorkcellOutputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellOutputPort (depth=2)
        PyWorkcellOutputPort(
            UUID.fromString("26848251-76ac-4552-88e0-3a06ca37ae29"),
            "outGripperOpen",
            null,
            true,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            ),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            "outGripperOpen",
        ),
    ),
    // @PyWorkcellInputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellInputPort (depth=2)
        PyWorkcellInputPort(
            UUID.fromString("6bdbc1ed-8e45-4e5d-a218-15ff5ef934ee"),
            "checkGripperClose",
            null,
            true,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            ),
            UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            "checkGripperClose",
        ),
    ),
    // @PyWorkcellInputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellInputPort (depth=2)
        PyWorkcellInputPort(
            UUID.fromString("5e86b279-4e15-44ed-b802-36ab3c42ac93"),
            "checkGripperOpen",
            null,
            true,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            ),
            UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            "checkGripperOpen",
        ),
    ),
    // @PyWorkcellOutputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellOutputPort (depth=2)
        PyWorkcellOutputPort(
            UUID.fromString("d0130e60-cfc0-403c-a6fa-182778867392"),
            "outChuckCloseTC",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
            "outChuckCloseTC",
        ),
    ),
    // @PyWorkcellOutputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellOutputPort (depth=2)
        PyWorkcellOutputPort(
            UUID.fromString("fd7c2b02-91a9-497c-8db1-6a47f98d14e2"),
            "outChuckOpenTC",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
            "outChuckOpenTC",
        ),
    ),
    // @PyWorkcellInputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellInputPort (depth=2)
        PyWorkcellInputPort(
            UUID.fromString("c486f37d-3fcf-47f5-8fd2-4fad95f6d3c4"),
            "checkChuckClose",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("2f734dbf-58fd-4bc2-9ead-c547e0f92f92"),
            "checkChuckClose",
        ),
    ),
    // @PyWorkcellInputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellInputPort (depth=2)
        PyWorkcellInputPort(
            UUID.fromString("2ea556e8-0f45-4184-ab38-1bb547f7b9c2"),
            "checkChuckOpen",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("028a5a4e-92ac-44f4-8555-2fd56d925ac7"),
            "checkChuckOpen",
        ),
    ),
    // @PyWorkcellInputPort (depth=2)
    skillTreeOf(
        // @PyWorkcellInputPort (depth=2)
        PyWorkcellInputPort(
            UUID.fromString("870a9fa3-a202-4001-9165-a14479c13eaa"),
            "checkMachineReady",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            "checkMachineReady",
        ),
    ),
    // @Position (depth=2)
    skillTreeOf(
        // @Position (depth=2)
        Position(
            UUID.fromString("ecd783be-4c83-46f9-b380-e5ba1b343e57"),
            "",
            null,
            true,
            emptyMap(),
        ),
        // Children of @Position
        // @Movel (depth=3)
        skillTreeOf(
            // @Movel (depth=3)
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
                        UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"),
                        UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f"),
                    ),
                    UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                    UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759"),
                ),
            ),
        ),
    ),
    // @VisionJob (depth=2)
    skillTreeOf(
        // @VisionJob (depth=2)
        VisionJob(
            UUID.fromString("843e7113-172b-495b-9408-ccb337d56a4d"),
            "visionJob",
            null,
            true,
            "visionJob",
        ),
    ),
    // @VisionVariable (depth=2)
    skillTreeOf(
        // @VisionVariable (depth=2)
        VisionVariable(
            UUID.fromString("be4dc607-1b4e-4395-8c9b-3abf6680f32c"),
            "visionVariable",
            "W_TP_01026_01",
            true,
            listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            "visionVariable",
        ),
    ),
    // @AdvancedOptions (depth=2)
    skillTreeOf(
        // @AdvancedOptions (depth=2)
        AdvancedOptions(
            UUID.fromString("a23bbf59-ee7c-4be0-85cd-4fd4532541c8"),
            "",
            "W_TP_00036_01",
            true,
        ),
        // Children of @AdvancedOptions
        // @Area (depth=3)
        skillTreeOf(
            // @Area (depth=3)
            Area(
                UUID.fromString("43c23a2e-3829-4d3c-873e-26ab631a5e2d"),
                "app/ret setting",
                null,
                true,
                NameCode("W_TP_01171_01"),
                null,
            ),
        ),
        // @RadioGroup (depth=3)
        skillTreeOf(
            // @RadioGroup (depth=3)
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
                        "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        UUID.fromString("986cb249-3539-418f-90f4-b32839583688"),
                        NameCode("W_TP_00972_01"),
                        "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        UUID.fromString("509ceb49-af61-40f1-86be-7fa822d1306b"),
                        NameCode("W_TP_00976_01"),
                        "DR_AXIS_Z",
                    ),
                ),
                true,
                "direction",
            ),
        ),
        // @RetractDistance (depth=3)
        skillTreeOf(
            // @RetractDistance (depth=3)
            RetractDistance(
                UUID.fromString("e0bf7d3e-979b-4c58-bff8-6b84dfe63969"),
                "posApp",
                "W_TP_00060_01",
                true,
                "posApp",
                "100",
                UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
                UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
            ),
        ),
        // @RetractDistance (depth=3)
        skillTreeOf(
            // @RetractDistance (depth=3)
            RetractDistance(
                UUID.fromString("01a7250e-0d00-49f4-a437-63b5cf063bcd"),
                "posRet",
                "W_TP_00662_01",
                true,
                "posRet",
                "100",
                UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
                UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
            ),
        ),
        // @InputInline (depth=3)
        skillTreeOf(
            // @InputInline (depth=3)
            InputInline(
                UUID.fromString("d703433b-b88d-4804-abce-c06a6896a62d"),
                "velApp",
                null,
                true,
                NameCode("W_TP_01172_01"),
                "100",
                "velApp",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("0ceeb601-534b-4c3d-be4c-b6e5ab5c64d9"),
                            0.1,
                            2000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    MilliMeterPerSecond
                ),
            ),
        ),
        // @InputInline (depth=3)
        skillTreeOf(
            // @InputInline (depth=3)
            InputInline(
                UUID.fromString("114a71b9-a478-48d3-9a89-0603d37ce24a"),
                "velRet",
                null,
                true,
                NameCode("W_TP_01173_01"),
                "100",
                "velRet",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("cd76f23a-e80c-464e-9ede-12e2a4662c2c"),
                            0.1,
                            2000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    MilliMeterPerSecond
                ),
            ),
        ),
        // @RadioGroup (depth=3)
        skillTreeOf(
            // @RadioGroup (depth=3)
            RadioGroup(
                UUID.fromString("b9add21a-2da2-45af-b904-3fb1c14428b7"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("852c38c4-571c-416d-8def-4f98c79dd84b"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("852c38c4-571c-416d-8def-4f98c79dd84b"),
                        NameCode("W_TP_01175_01"),
                        "250",
                    ),
                    RadioGroupOption(
                        UUID.fromString("23cb51e6-fcac-4240-a508-23f7d0a4bfef"),
                        NameCode("W_TP_01176_01"),
                        "500",
                    ),
                    RadioGroupOption(
                        UUID.fromString("4f436afb-5b2e-4d6f-b7b4-ef5492bda2f3"),
                        NameCode("W_TP_01177_01"),
                        "1000",
                    ),
                ),
                false,
                "accAppRet",
            ),
        ),
        // @InputInline (depth=3)
        skillTreeOf(
            // @InputInline (depth=3)
            InputInline(
                UUID.fromString("2ee1b482-9b81-4fca-8086-87c2efb987a2"),
                "bRadius",
                null,
                true,
                NameCode("W_TP_00630_03"),
                "0",
                "bRadius",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("74b8fc99-af9b-48c6-b80e-28d9bcf86af9"),
                            0.0,
                            10000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    MilliMeter
                ),
            ),
        ),
        // @ConditionVisible (depth=3)
        skillTreeOf(
            // @ConditionVisible (depth=3)
            ConditionVisible(
                UUID.fromString("c10ac483-1618-403f-8c82-bf551821ae59"),
                "FTS Check",
                null,
                true,
                SkillMeta.RobotModel.A_NON_FTS_MODEL,
                true,
                false,
            ),
            // Children of @ConditionVisible
            // @Compliance (depth=4)
            skillTreeOf(
                // @Compliance (depth=4)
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
                    "200",
                ),
            ),
            // @ToggleButton (depth=4)
            skillTreeOf(
                // @ToggleButton (depth=4)
                ToggleButton(
                    UUID.fromString("25634be8-8ce9-4788-b4c5-af7e5a767b0d"),
                    "contactCheck",
                    null,
                    true,
                    NameCode("W_TP_01178_01"),
                    false,
                    "contactCheck",
                ),
            ),
            // @InputInline (depth=4)
            skillTreeOf(
                // @InputInline (depth=4)
                InputInline(
                    UUID.fromString("61124225-420e-4954-82f2-8033dede0db2"),
                    "contact Check Force",
                    null,
                    true,
                    NameCode("W_TP_00144_01"),
                    "10",
                    "forceContact",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                UUID.fromString("e4b84fa6-23d7-4dd9-96da-4f3ad9e6eac0"),
                                0.0,
                                99999.0,
                            )
                        )
                    ),
                    UserInputTypeUnit.Defined(
                        Force
                    ),
                ),
            ),
            // @InputInline (depth=4)
            skillTreeOf(
                // @InputInline (depth=4)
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
                                UUID.fromString("95c484ef-4563-4682-a3c3-fdfe0848e2e7"),
                                0.0,
                                9999.0,
                            )
                        )
                    ),
                    UserInputTypeUnit.Defined(
                        MilliMeter
                    ),
                ),
            ),
            // @InputInline (depth=4)
            skillTreeOf(
                // @InputInline (depth=4)
                InputInline(
                    UUID.fromString("9646cee5-f46a-4a33-a654-f2b9396e6365"),
                    "contact check Apply Force",
                    null,
                    true,
                    NameCode("W_TP_00285_01"),
                    "15",
                    "applyForce",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                UUID.fromString("61461388-3bb2-4f1f-aeb0-65dc7d832494"),
                                0.0,
                                99999.0,
                            )
                        )
                    ),
                    UserInputTypeUnit.Defined(
                        Force
                    ),
                ),
            ),
            // @InputInline (depth=4)
            skillTreeOf(
                // @InputInline (depth=4)
                InputInline(
                    UUID.fromString("fbf9e12f-0cd9-431c-8fde-d06ef228b667"),
                    "contact check scratch offset",
                    null,
                    true,
                    NameCode("W_TP_01548_01"),
                    "2",
                    "scratchOffset",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                UUID.fromString("4adf0c38-8e3e-4ecf-ac35-fb59fb4379b0"),
                                0.0,
                                9999.0,
                            )
                        )
                    ),
                    UserInputTypeUnit.Defined(
                        MilliMeter
                    ),
                ),
            ),
        ),
        // @Area (depth=3)
        skillTreeOf(
            // @Area (depth=3)
            Area(
                UUID.fromString("567dc776-61c9-4b5c-9433-184331e9290c"),
                "gripper",
                null,
                true,
                NameCode("W_TP_00945_01"),
                null,
            ),
        ),
        // @InputInline (depth=3)
        skillTreeOf(
            // @InputInline (depth=3)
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
                            UUID.fromString("d56f3320-811b-46f7-a890-b0d24ab49687"),
                            0.0,
                            9999.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    Second
                ),
            ),
        ),
        // @ToggleButton (depth=3)
        skillTreeOf(
            // @ToggleButton (depth=3)
            ToggleButton(
                UUID.fromString("5560d768-867f-42cb-91d3-0670e82f3546"),
                "releaseBeforePick",
                null,
                false,
                NameCode("W_TP_01617_01"),
                true,
                "releaseBeforePick",
            ),
        ),
        // @ToggleButton (depth=3)
        skillTreeOf(
            // @ToggleButton (depth=3)
            ToggleButton(
                UUID.fromString("b248a273-f759-4b2e-aec3-ddaefbbe2dc1"),
                "checkTCP",
                null,
                true,
                NameCode("W_TP_01117_01"),
                true,
                "checkTCP",
            ),
        ),
        // @If (depth=3)
        skillTreeOf(
            // @If (depth=3)
            If(
                UUID.fromString("463f116f-427d-4302-8181-67d8ec35ff06"),
                "checkTCP",
                null,
                false,
                "___checkTCP___==True",
                listOf(
                    IfReference(
                        "checkTCP",
                        UUID.fromString("b248a273-f759-4b2e-aec3-ddaefbbe2dc1"),
                        PyReferenceType.PyToggleButtonValue,
                    )
                ),
            ),
            // Children of @If
            // @TcpSelect (depth=4)
            skillTreeOf(
                // @TcpSelect (depth=4)
                TcpSelect(
                    UUID.fromString("239caed0-a9ec-43db-9172-bf3d2e644113"),
                    "setTCP",
                    null,
                    false,
                    Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                    ),
                ),
            ),
        ),
        // @ToolWeight (depth=3)
        skillTreeOf(
            // @ToolWeight (depth=3)
            ToolWeight(
                UUID.fromString("eca2b0f0-2c14-4b21-a041-26dcf67d93fd"),
                "ToolWeight",
                null,
                true,
                "ToolWeight",
                false,
            ),
        ),
        // @InputInline (depth=3)
        skillTreeOf(
            // @InputInline (depth=3)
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
                            UUID.fromString("7d39d2ac-85e2-4622-943d-6f7008ac0f1c"),
                            0.0,
                            9999.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    Second
                ),
            ),
        ),
    ),
    // @PyCallFun (depth=2)
    skillTreeOf(
        // @PyCallFun (depth=2)
        PyCallFun(
            UUID.fromString("021e66bd-5088-4153-b4cd-b6f2a68e74cf"),
            "PickPlaceTCChuckSkill",
            null,
            true,
            Pair(
                UUID.fromString("14da78e1-c0cb-4340-9e74-4177c9ba7431"),
                UUID.fromString("0265a70e-8bd1-41c4-a018-2b93eb518e25"),
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5a7a37bb-3b48-4687-8059-e9e3e58b4a7c"),
                        PyReferenceType.PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("be4dc607-1b4e-4395-8c9b-3abf6680f32c"),
                        PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("ebc44088-d1a6-4892-a706-a49e7bfaaf69"),
                        PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("e0bf7d3e-979b-4c58-bff8-6b84dfe63969"),
                        PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("01a7250e-0d00-49f4-a437-63b5cf063bcd"),
                        PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d703433b-b88d-4804-abce-c06a6896a62d"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("114a71b9-a478-48d3-9a89-0603d37ce24a"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("b9add21a-2da2-45af-b904-3fb1c14428b7"),
                        PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
                        PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
                        PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("0c2852ef-5888-4cf8-b3ec-3f2d48573392"),
                        PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("25634be8-8ce9-4788-b4c5-af7e5a767b0d"),
                        PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("61124225-420e-4954-82f2-8033dede0db2"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("9646cee5-f46a-4a33-a654-f2b9396e6365"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("f27726ff-7f60-4f0e-9ed8-113f7850cb96"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("fbf9e12f-0cd9-431c-8fde-d06ef228b667"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("c30fb80d-86f1-4dc3-9d67-a76abcfb9171"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8fb82dc3-c64d-4289-9665-4fc301acd164"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("eca2b0f0-2c14-4b21-a041-26dcf67d93fd"),
                        PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("7665fe3b-6a62-4bd2-97ba-588a939e40bf"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("26848251-76ac-4552-88e0-3a06ca37ae29"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("7e5e61f5-7229-4b02-ba75-0f66f17668f0"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("60bfe214-73bf-43f6-b11a-c68895e22e75"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("0ffffa3b-c157-4bf5-a8e7-e099c2af9c82"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5e86b279-4e15-44ed-b802-36ab3c42ac93"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("1a824b4d-7c5a-45e7-ba6f-6c53a4db9179"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6bdbc1ed-8e45-4e5d-a218-15ff5ef934ee"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("4c61f2c3-8a39-4af8-8e3a-b77fda44fcd4"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("fd7c2b02-91a9-497c-8db1-6a47f98d14e2"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("66b13c54-f05f-49e0-a86b-00706526d1e5"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d0130e60-cfc0-403c-a6fa-182778867392"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("5a0d4617-e856-44c8-a1a5-364875a9b3a8"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("2ea556e8-0f45-4184-ab38-1bb547f7b9c2"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("66041e2e-c424-42db-a201-d43a1e17e624"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("c486f37d-3fcf-47f5-8fd2-4fad95f6d3c4"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("ff2b0d97-dc75-42da-b1ef-91968d377032"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("2ee1b482-9b81-4fca-8086-87c2efb987a2"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("978c270a-bf9d-439e-b228-6f23fd16dfe9"),
                    PyCallFunArgValue.Custom(
                        """["DIO","PickTCChuck"]""",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("0cacb117-3990-47db-bd9f-c5e1330417ae"),
                    PyCallFunArgValue.Custom(
                        "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("2a7f6ec9-f254-4929-9d77-9c8c9144ac05"),
                    PyCallFunArgValue.Custom(
                        "None",
                    ),
                ),
            ),
            null,
        ),
    ),
)

/**
 * Each parameter is passed by its own name to the dra.dsl.skill.Movel constructor with no
 * renaming. A positional call matched against this wrapper reads its 18 values in the order
 * listed: id, name, nameCode, visible, simpleType, pos through positionSetSolutionSpace, then
 * chuckAlign. Read that way, the Pick Pose call puts false into simpleType, "posPick" into pos,
 * "solGetPick" into positionSetSolutionSpace, and its ChuckAlign into chuckAlign. Inserting a
 * parameter in the middle of this list would shift every later positional value.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
