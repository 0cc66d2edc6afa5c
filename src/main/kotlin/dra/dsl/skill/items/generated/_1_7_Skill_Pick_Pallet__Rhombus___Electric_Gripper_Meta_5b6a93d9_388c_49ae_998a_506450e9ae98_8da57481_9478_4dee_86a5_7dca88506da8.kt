/*
 * Declares the deprecated rhombus-pallet pick skill for an electric gripper and the skill tree
 * behind it. The tree has the same shape as the vacuum line tree. It holds a pallet selector,
 * gripper close/open outputs and inputs, speed, repeat and vision inputs, and an advanced-options
 * branch. It ends with two Java calls that take the pallet node and a PatternSkillRev Python call.
 * Every constructor argument is passed by position rather than by name. A change in any node
 * constructor's parameter order would therefore shift values without notice, most easily between
 * adjacent parameters of the same type, such as two Booleans or two strings.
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
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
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
import dra.dsl.skill.RetractDistance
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
 * Its workcell key pairs are the pallet pair bound in the WorkcellPallet node and the gripper pair
 * used by every port, TcpSelect and output-component node below. The rhombus vacuum entry lists
 * the same pallet pair with a different gripper pair. The name code is shared with that entry and
 * differs from the codes used by the line and standard pallet entries.
 */
@SubId("b1c1e091-2cfc-4803-b150-7a873872874d")
object `_1_7_Skill_Pick_Pallet__Rhombus___Electric_Gripper_Meta_5b6a93d9_388c_49ae_998a_506450e9ae98_8da57481_9478_4dee_86a5_7dca88506da8`: SkillMeta(UUID.fromString("5b6a93d9-388c-49ae-998a-506450e9ae98") to UUID.fromString("8da57481-9478-4dee-86a5-7dca88506da8"),
                                                                                                                                                    "1_7 Skill Pick Pallet (Rhombus) (Electric Gripper)", NameCode("W_TP_02410_01"), "palletPick",
                                                                                                                                                    skillTree = tree,
                                                                                                                                                    workcellTypePrimaryKeys = listOf(
                                                                                                                                                            UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                                                                                                                                                            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                                                                                                                                                    ),
                                                                                                                                                    state = State.Deprecated,
                                                                                                                                                    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * run returns the value of its last expression, so tree holds whatever the outer skillTreeOf
 * returns; its type is inferred rather than written out. Being private and top-level, it is
 * visible only in this file. Compared with the vacuum line tree, a few values differ: velPick's
 * lower bound is 1.0 rather than 0.1, the repeat node is named "repeatCondition", and the first
 * Java call is labelled "palletRhombus". The PatternSkillRev argument ids and the JavaCoordinate
 * argument id are the same UUIDs as in that tree.
 */
private val tree = run {
    // The first argument is the root node, and each following skillTreeOf is a child subtree;
    // AdvancedOptions, ConditionVisible and If take their own children the same way. Ids tie the
    // nodes together. Both RetractDistance nodes name the direction radio and the pallet node, and
    // the If's IfReference names the checkTCP toggle. Both Java calls pass the pallet node. Of
    // PatternSkillRev's 34 arguments, 25 are ReferenceNode ids that must match node ids here. Each
    // numeric default lies inside its range; for example, the contact force "10" falls within 0.0
    // to 99999.0.
    skillTreeOf(
        Main(
            UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
            "",
            null,
            false
        )
        ,
        skillTreeOf(
            WorkcellPallet(
                UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"),
                "palletUI",
                null,
                true,
                Pair(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"), UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"))
            )
        )
        ,
        skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("0f2bab42-2165-4fee-bdd4-41c2509ffa05"),
                "gripperCloseUI",
                null,
                true,
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                true
            )
        )
        ,
        skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("aaa27499-e548-43d2-873b-9f34606864e7"),
                "gripperOpenUI",
                null,
                false,
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                true
            )
        )
        ,
        skillTreeOf(
            InputPortSignal(
                UUID.fromString("95869ffe-0d00-4a4d-ba19-b7ff22b7cc0e"),
                "inGripperCloseUI",
                null,
                true,
                true,
                InputPortSignal.InputPortSignalDetail(
                    Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                    UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
                )
            )
        )
        ,
        skillTreeOf(
            InputPortSignal(
                UUID.fromString("ac90c1bc-cb53-4f62-922f-aaa0c6f86a76"),
                "inGripperOpenUI",
                null,
                true,
                false,
                InputPortSignal.InputPortSignalDetail(
                    Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                    UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
                )
            )
        )
        ,
        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("c9ae76d7-ed61-4ec8-869e-c1aedfa16317"),
                "outGripperClose",
                null,
                true,
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                "outGripperClose"
            )
        )
        ,
        skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("d68323dc-2cab-4742-87e9-789628311ba5"),
                "outGripperOpen",
                null,
                true,
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                "outGripperOpen"
            )
        )
        ,
        skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("353a2703-f6e4-4ffa-ae71-80d1725b1a6c"),
                "checkGripperClose",
                null,
                true,
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                "checkGripperClose"
            )
        )
        ,
        skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("a708a231-751c-45a1-8e80-7ea895574f5b"),
                "checkGripperOpen",
                null,
                true,
                Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                "checkGripperOpen"
            )
        )
        ,
        skillTreeOf(
            InputInline(
                UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                "velPick",
                null,
                true,
                NameCode("W_TP_00980_01"),
                "100",
                "velPick",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"), 1.0, 2000.0))
                ),
                UserInputTypeUnit.Defined(
                    MilliMeterPerSecond
                )
            )
        )
        ,
        skillTreeOf(
            RepeatValue(
                UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                "repeatCondition",
                null,
                true,
                "repeatCondition"
            )
        )
        ,
        skillTreeOf(
            VisionJob(
                UUID.fromString("c170677f-49a4-4ab5-8e89-78038e6532e9"),
                "visionJob",
                null,
                true,
                "visionJob"
            )
        )
        ,
        skillTreeOf(
            VisionVariable(
                UUID.fromString("1cadecbf-2b7d-4d9f-8242-c271edb73c47"),
                "visionVariable",
                "W_TP_01026_01",
                true,
                listOf(VisionVariableType.Position, VisionVariableType.Job),
                "visionVariable"
            )
        )
        ,
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
                "",
                "W_TP_01144_01",
                true
            ),
            skillTreeOf(
                Area(
                    UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                    "app/ret setting",
                    null,
                    true,
                    NameCode("W_TP_01171_01"),
                    null
                )
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                    "direction",
                    null,
                    true,
                    NameCode("W_TP_00261_01"),
                    UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                    listOf(
                        RadioGroupOption(
                            UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
                            NameCode("W_TP_00970_01"),
                            "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
                            NameCode("W_TP_00972_01"),
                            "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                            NameCode("W_TP_00976_01"),
                            "DR_AXIS_Z"
                        ),
                    ),
                    true,
                    "direction"
                )
            ),
            skillTreeOf(
                RetractDistance(
                    UUID.fromString("4fa39b2f-ac7f-48a3-a740-2b8152de075c"),
                    "distApp",
                    "W_TP_00060_01",
                    true,
                    "distApp",
                    "100",
                    UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                    UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70")
                )
            ),
            skillTreeOf(
                RetractDistance(
                    UUID.fromString("6a9f6b08-ff72-45fb-a312-aa0dca5c3042"),
                    "distRet",
                    "W_TP_00662_01",
                    true,
                    "distRet",
                    "100",
                    UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                    UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70")
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                    "velApp",
                    null,
                    true,
                    NameCode("W_TP_01172_01"),
                    "100",
                    "velApp",
                    UserInputType.UserInputDouble(
                        listOf(DoubleValidator.DoubleRange(UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"), 0.1, 2000.0))
                    ),
                    UserInputTypeUnit.Defined(
                        MilliMeterPerSecond
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                    "velRet",
                    null,
                    true,
                    NameCode("W_TP_01173_01"),
                    "100",
                    "velRet",
                    UserInputType.UserInputDouble(
                        listOf(DoubleValidator.DoubleRange(UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"), 0.1, 2000.0))
                    ),
                    UserInputTypeUnit.Defined(
                        MilliMeterPerSecond
                    )
                )
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                    "accAppRet",
                    null,
                    true,
                    NameCode("W_TP_01174_01"),
                    UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                    listOf(
                        RadioGroupOption(
                            UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                            NameCode("W_TP_01175_01"),
                            "250"
                        ),
                        RadioGroupOption(
                            UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
                            NameCode("W_TP_01176_01"),
                            "500"
                        ),
                        RadioGroupOption(
                            UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                            NameCode("W_TP_01177_01"),
                            "1000"
                        ),
                    ),
                    false,
                    "accAppRet"
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("c0fc9bd1-0538-47cc-a96d-d2321be87405"),
                    "bRadius",
                    null,
                    true,
                    NameCode("W_TP_00630_03"),
                    "0",
                    "bRadius",
                    UserInputType.UserInputDouble(
                        listOf(DoubleValidator.DoubleRange(UUID.fromString("a263a5a6-e377-47bd-a35d-58a0952f0f47"), 0.0, 10000.0))
                    ),
                    UserInputTypeUnit.Defined(
                        MilliMeter
                    )
                )
            ),
            skillTreeOf(
                ConditionVisible(
                    UUID.fromString("99d12fe7-c86b-4b08-a646-2a2fa8aa61e5"),
                    "check FTS",
                    null,
                    true,
                    SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    true,
                    false
                ),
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
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                        "contactCheck",
                        null,
                        true,
                        NameCode("W_TP_01178_01"),
                        false,
                        "contactCheck"
                    )
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                        "contact Check Force",
                        null,
                        true,
                        NameCode("W_TP_00144_01"),
                        "10",
                        "forceContact",
                        UserInputType.UserInputDouble(
                            listOf(DoubleValidator.DoubleRange(UUID.fromString("358b86b1-347b-4b1f-a422-be711adb392b"), 0.0, 99999.0))
                        ),
                        UserInputTypeUnit.Defined(
                            Force
                        )
                    )
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                        "contact check margin",
                        null,
                        true,
                        NameCode("W_TP_01179_01"),
                        "2",
                        "tolContact",
                        UserInputType.UserInputDouble(
                            listOf(DoubleValidator.DoubleRange(UUID.fromString("e2950721-58cc-45b1-b357-2e3d76633e14"), 0.0, 9999.0))
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeter
                        )
                    )
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("8a5c21b9-7ae0-42e0-952c-f3bef15f9d73"),
                        "contact check Apply Force",
                        null,
                        true,
                        NameCode("W_TP_00285_01"),
                        "15",
                        "applyForce",
                        UserInputType.UserInputDouble(
                            listOf(DoubleValidator.DoubleRange(UUID.fromString("687e2d55-be46-4866-a4fe-a221d52ece43"), 0.0, 99999.0))
                        ),
                        UserInputTypeUnit.Defined(
                            Force
                        )
                    )
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("a727f189-dc61-4b55-b192-4eab113c1f0f"),
                        "contact check scratch offset",
                        null,
                        true,
                        NameCode("W_TP_01548_01"),
                        "2",
                        "scratchOffset",
                        UserInputType.UserInputDouble(
                            listOf(DoubleValidator.DoubleRange(UUID.fromString("85996a01-3eeb-4e40-8c7b-714ae2129d70"), 0.0, 9999.0))
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeter
                        )
                    )
                ),
            ),
            skillTreeOf(
                Area(
                    UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                    "gripper",
                    null,
                    true,
                    NameCode("W_TP_00945_01"),
                    null
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                    "Gripper Time",
                    null,
                    true,
                    NameCode("W_TP_01163_01"),
                    "0.5",
                    "timeGripper",
                    UserInputType.UserInputDouble(
                        listOf(DoubleValidator.DoubleRange(UUID.fromString("d3f2f62b-b2ce-44b2-9ded-d3a7a0d7607a"), 0.0, 9999.0))
                    ),
                    UserInputTypeUnit.Defined(
                        Second
                    )
                )
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("0fc74473-ae9e-42f3-9f75-e7e779e69589"),
                    "releaseBeforePick",
                    null,
                    true,
                    NameCode("W_TP_01617_01"),
                    true,
                    "releaseBeforePick"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("096ccac0-1a8a-4ff9-93cd-4441fe6dea77"),
                    "checkTCP",
                    null,
                    true,
                    NameCode("W_TP_01117_01"),
                    true,
                    "checkTCP"
                )
            ),
            skillTreeOf(
                If(
                    UUID.fromString("88aefc83-eb27-4907-915e-c8d4b6dc6d3d"),
                    "checkTCP",
                    null,
                    false,
                    "___checkTCP___==True",
                    listOf(
                        IfReference(
                            "checkTCP",
                            UUID.fromString("096ccac0-1a8a-4ff9-93cd-4441fe6dea77"),
                            PyReferenceType.PyToggleButtonValue
                        )
                    )
                ),
                skillTreeOf(
                    TcpSelect(
                        UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
                        "setTCP",
                        null,
                        false,
                        Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))
                    )
                )
            ),
            skillTreeOf(
                ToolWeight(
                    UUID.fromString("21f9d6eb-4b11-468f-877a-9ef218e95aaf"),
                    "ToolWeight",
                    null,
                    true,
                    "ToolWeight",
                    false
                )
            )
        )
        ,
        skillTreeOf(
            JavaCallFun(
                UUID.fromString("201185f2-80c0-4e56-8dd2-242517ee0bb0"),
                "palletRhombus",
                null,
                true,
                Pair(UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"), UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc")),
                listOf(
                    JavaCallFunArg(
                        UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
                        JavaCallFunArgValue.ReferenceNode(
                            UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"),
                            JavaReferenceType.JavaPalletReference
                        )
                    )
                ),
                "PalletedPosexes"
            )
        )
        ,
        skillTreeOf(
            JavaCallFun(
                UUID.fromString("5c454540-179b-4002-939d-739d66925edc"),
                "JavaCoordinate",
                null,
                true,
                Pair(UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"), UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")),
                listOf(
                    JavaCallFunArg(
                        UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        JavaCallFunArgValue.ReferenceNode(
                            UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"),
                            JavaReferenceType.JavaPalletReference
                        )
                    )
                ),
                "JavaCoordinate"
            )
        )
        ,
        skillTreeOf(
            PyCallFun(
                UUID.fromString("718a7fca-6113-490e-b3cb-5c57472ba657"),
                "PatternSkillRev",
                null,
                true,
                Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        PyCallFunArgValue.Custom(
                            "JavaCoordinate"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("1cadecbf-2b7d-4d9f-8242-c271edb73c47"),
                            PyReferenceType.PyVisionVariable,
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                            PyReferenceType.PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("4fa39b2f-ac7f-48a3-a740-2b8152de075c"),
                            PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6a9f6b08-ff72-45fb-a312-aa0dca5c3042"),
                            PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                            PyReferenceType.PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            PyReferenceType.PyComplianceMode
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            PyReferenceType.PyComplianceTime
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                            PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("8a5c21b9-7ae0-42e0-952c-f3bef15f9d73"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("a727f189-dc61-4b55-b192-4eab113c1f0f"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("0fc74473-ae9e-42f3-9f75-e7e779e69589"),
                            PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("21f9d6eb-4b11-468f-877a-9ef218e95aaf"),
                            PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                            PyReferenceType.PyRepeatValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("d68323dc-2cab-4742-87e9-789628311ba5"),
                            PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("c9ae76d7-ed61-4ec8-869e-c1aedfa16317"),
                            PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("a708a231-751c-45a1-8e80-7ea895574f5b"),
                            PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("353a2703-f6e4-4ffa-ae71-80d1725b1a6c"),
                            PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        PyCallFunArgValue.Custom(
                            "[\"DIO\",\"Pick\"]"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("c0fc9bd1-0538-47cc-a96d-d2321be87405"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        PyCallFunArgValue.Custom(
                            "None"
                        )
                    )
                ),
                null
            )
        )
    )
}
