/*
 * Declares DestackingLineElectricGripperMeta and its tree, built with the positional dra.dsl.skill
 * constructors. The tree binds a line-pattern pallet node to the e346d6a2 pair. On the 48acd5f6
 * gripper pair it declares each gripper signal twice, as a UI node and as a Python binding that
 * name the same port. Advanced options add contact-check settings, gripper time,
 * release-before-pick, TCP selection and tool weight. The lineDestack and JavaCoordinate Java
 * calls read the pallet node. PatternSkillRev then reads the settings by UUID and gets the literal
 * DIO/Destack list and None in the remaining slots.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * The second workcell-type pair, 48acd5f6/aad3d3a7, is the gripper pair that every port node and
 * setTCP carries in the tree below. The first pair is the line pallet's. primaryKey and the SubId
 * UUID belong to this variant alone.
 */
@SubId(
    "06650f5e-edbc-41e1-80fa-0ca3d1493df8"
)
/**
 * All three Destacking Line skills use titleCode W_TP_01193_01 and skillSetId palletPick. Only
 * name, controlIO, SubId and the second prerequisite pair separate the gripper variants.
 */
object DestackingLineElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("f2d7355f-801e-474a-9fa9-e4e43263e3dc") to UUID.fromString("d366f98f-3f04-4a00-bb54-ad95b9f3cd50"),
    name = "1_7 Skill Destacking Line (Electric_Gripper)",
    nameCode = NameCode("W_TP_01193_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7")
 to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Port ids pair the nodes up. gripperCloseUI and outGripperClose both name c9123eb5, gripperOpenUI
 * and outGripperOpen name 6a98e7ff, inGripperCloseUI and checkGripperClose name b4e7b72c, and
 * inGripperOpenUI and checkGripperOpen name bb7dc2a9. PatternSkillRev takes the bindings in the
 * order open output, close output, open input, close input, through their node UUIDs. It also
 * reads the contactCheck, releaseBeforePick and ToolWeight nodes. Both retract distances measure
 * from pallet a3614130 along direction c326787c, whose default 4ef13260 is the DR_AXIS_Z option.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        "",
        null,
        false
    ),
    skillTreeOf(WorkcellPallet(
        UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"),
        "LinePatternUI",
        null,
        true,
        Pair(
            first = UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
            second = UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")
        )
    )),
    skillTreeOf(WorkcellOutputPortComponent(
        UUID.fromString("0a2b0b2c-5ca8-4621-9dbc-1b6fcc0cb774"),
        "gripperCloseUI",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        true
    )),
    skillTreeOf(WorkcellOutputPortComponent(
        UUID.fromString("248d4528-c455-49a1-aabb-b5c7f20a83b9"),
        "gripperOpenUI",
        null,
        false,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        true
    )),
    skillTreeOf(InputPortSignal(
        UUID.fromString("344aacae-be6a-4e1b-ad8f-e8bc9d0dbb95"),
        "inGripperCloseUI",
        null,
        true,
        true,
        InputPortSignalDetail(
            Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
        )
    )),
    skillTreeOf(InputPortSignal(
        UUID.fromString("9b386ee8-b91b-4cfd-8c3c-05f7c261e073"),
        "inGripperOpenUI",
        null,
        true,
        false,
        InputPortSignalDetail(
            Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
        )
    )),
    skillTreeOf(PyWorkcellOutputPort(
        UUID.fromString("e2671d74-e7cc-4d75-8e4a-0c536a25c805"),
        "outGripperClose",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        "outGripperClose"
    )),
    skillTreeOf(PyWorkcellOutputPort(
        UUID.fromString("10acb49d-afbc-4e0e-ba3c-3d30c26a8466"),
        "outGripperOpen",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        "outGripperOpen"
    )),
    skillTreeOf(PyWorkcellInputPort(
        UUID.fromString("ff1dd311-75a0-4bd2-b6f2-d50a8ff70bad"),
        "checkGripperClose",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
        "checkGripperClose"
    )),
    skillTreeOf(PyWorkcellInputPort(
        UUID.fromString("c3b93c60-57ff-4c88-829a-4c2ef0efcf1d"),
        "checkGripperOpen",
        null,
        true,
        Pair(
            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        ),
        UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
        "checkGripperOpen"
    )),
    skillTreeOf(InputInline(
        UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
        "velPick",
        null,
        true,
        NameCode("W_TP_00980_01"),
        "100",
        "velPick",
        UserInputDouble(
            listOf(
                DoubleRange(
                    UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                    0.1,
                    2000.0
                )
            )
        ),
        Defined(MilliMeterPerSecond)
    )),
    skillTreeOf(VisionJob(
        UUID.fromString("3752e1c3-73e4-4406-b045-385b24fbeb75"),
        "visionJob",
        null,
        true,
        "visionJob"
    )),
    skillTreeOf(VisionVariable(
        UUID.fromString("09190c5a-c885-4d00-aab9-c8c11d951eb2"),
        "visionVariable",
        "W_TP_01026_01",
        true,
        listOf(VisionVariableType.Position, VisionVariableType.Job),
        "visionVariable"
    )),
    skillTreeOf(RepeatValue(
        UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
        "repeatValue",
        null,
        true,
        "repeatValue"
    )),
    skillTreeOf(AdvancedOptions(
        UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
        "",
        "W_TP_01144_01",
        true
    ),
        skillTreeOf(Area(
            UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
            "app/ret setting",
            null,
            true,
            NameCode("W_TP_01171_01"),
            null
        )),
        skillTreeOf(RadioGroup(
            UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
            "direction",
            null,
            true,
            NameCode("W_TP_00261_01"),
            UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                    NameCode("W_TP_00970_01"),
                    "DR_AXIS_X"
                ), RadioGroupOption(
                    UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                    NameCode("W_TP_00972_01"),
                    "DR_AXIS_Y"
                ), RadioGroupOption(
                    UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                    NameCode("W_TP_00976_01"),
                    "DR_AXIS_Z"
                )
            ),
            true,
            "direction"
        )),
        skillTreeOf(RetractDistance(
            UUID.fromString("02173682-40e9-4f67-ac7f-bc37887f8b66"),
            "distApp",
            "W_TP_00060_01",
            true,
            "distApp",
            "100",
            UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
            UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16")
        )),
        skillTreeOf(RetractDistance(
            UUID.fromString("20fe4a6b-fff3-4da1-b52e-932373c8fb26"),
            "distRet",
            "W_TP_00662_01",
            true,
            "distRet",
            "100",
            UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
            UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16")
        )),
        skillTreeOf(InputInline(
            UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
            "velApp",
            null,
            true,
            NameCode("W_TP_01172_01"),
            "100",
            "velApp",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                        0.1,
                        2000.0
                    )
                )
            ),
            Defined(MilliMeterPerSecond)
        )),
        skillTreeOf(InputInline(
            UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
            "velRet",
            null,
            true,
            NameCode("W_TP_01173_01"),
            "100",
            "velRet",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                        0.1,
                        2000.0
                    )
                )
            ),
            Defined(MilliMeterPerSecond)
        )),
        skillTreeOf(RadioGroup(
            UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
            "accAppRet",
            null,
            true,
            NameCode("W_TP_01174_01"),
            UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                    NameCode("W_TP_01175_01"),
                    "250"
                ), RadioGroupOption(
                    UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                    NameCode("W_TP_01176_01"),
                    "500"
                ), RadioGroupOption(
                    UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                    NameCode("W_TP_01177_01"),
                    "1000"
                )
            ),
            false,
            "accAppRet"
        )),
        skillTreeOf(InputInline(
            UUID.fromString("6a9bcb45-00cc-4ffb-90ce-8995413d2ba1"),
            "bRadius",
            null,
            true,
            NameCode("W_TP_00630_03"),
            "0",
            "bRadius",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("3cb22406-6b58-442f-af9d-a7d972764d35"),
                        0.0,
                        10000.0
                    )
                )
            ),
            Defined(MilliMeter)
        )),
        skillTreeOf(ConditionVisible(
            UUID.fromString("ee771c69-a95a-4962-ae2c-8412a4cf8b44"),
            "check FTS",
            null,
            true,
            RobotModel.A_NON_FTS_MODEL,
            true,
            false
        ),
            skillTreeOf(Compliance(
                UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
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
            )),
            skillTreeOf(ToggleButton(
                UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                "contactCheck",
                null,
                true,
                NameCode("W_TP_01178_01"),
                false,
                "contactCheck"
            )),
            skillTreeOf(InputInline(
                UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                "contact Check Force",
                null,
                true,
                NameCode("W_TP_00144_01"),
                "10",
                "forceContact",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("88615919-e2fe-4e4a-b47a-482b4a4eb1eb"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                Defined(Force)
            )),
            skillTreeOf(InputInline(
                UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                "contact check margin",
                null,
                true,
                NameCode("W_TP_01179_01"),
                "2",
                "tolContact",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("60864c41-8137-4207-83bd-5755f48b49d1"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                Defined(MilliMeter)
            )),
            skillTreeOf(InputInline(
                UUID.fromString("c054046e-9d15-4ead-ae32-71907bc299f4"),
                "contact check Apply Force",
                null,
                true,
                NameCode("W_TP_00285_01"),
                "15",
                "applyForce",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("9b6f877c-6092-42e6-afce-1af3f53c5e82"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                Defined(Force)
            )),
            skillTreeOf(InputInline(
                UUID.fromString("4d017130-a291-414f-aaba-cc56d3901dc8"),
                "contact check scratch offset",
                null,
                true,
                NameCode("W_TP_01548_01"),
                "2",
                "scratchOffset",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("06cfdfb4-aa2d-40d3-a07c-72ff712b8c62"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                Defined(MilliMeter)
            ))
        ),
        skillTreeOf(Area(
            UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
            "gripper",
            null,
            true,
            NameCode("W_TP_00945_01"),
            null
        )),
        skillTreeOf(InputInline(
            UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
            "Gripper Time",
            null,
            true,
            NameCode("W_TP_01163_01"),
            "0.5",
            "timeGripper",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("a21eba61-a4c5-41a1-bd5e-4f3835c4bb68"),
                        0.0,
                        9999.0
                    )
                )
            ),
            Defined(Second)
        )),
        skillTreeOf(ToggleButton(
            UUID.fromString("7c1de345-f8e1-4f67-a63f-c1c1c64717cf"),
            "releaseBeforePick",
            null,
            true,
            NameCode("W_TP_01617_01"),
            true,
            "releaseBeforePick"
        )),
        skillTreeOf(ToggleButton(
            UUID.fromString("881c9124-c39f-4489-abd6-1bf0794019cf"),
            "checkTCP",
            null,
            true,
            NameCode("W_TP_01117_01"),
            true,
            "checkTCP"
        )),
        skillTreeOf(If(
            UUID.fromString("ac3150a5-2595-473e-b480-7f6e7fccdb73"),
            "checkTCP",
            null,
            false,
            "___checkTCP___==True",
            listOf(IfReference(
                "checkTCP",
                UUID.fromString("881c9124-c39f-4489-abd6-1bf0794019cf"),
                PyReferenceType.PyToggleButtonValue
            ))
        ),
            skillTreeOf(TcpSelect(
                UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                "setTCP",
                null,
                false,
                Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                )
            ))
        ),
        skillTreeOf(ToolWeight(
            UUID.fromString("114b248b-e7d6-4aa2-a1e6-e7608627a19b"),
            "ToolWeight",
            null,
            true,
            "ToolWeight",
            false
        ))
    ),
    skillTreeOf(JavaCallFun(
        UUID.fromString("ecb3e4ab-319a-4a6e-aa23-185ececab874"),
        "lineDestack",
        null,
        true,
        Pair(
            first = UUID.fromString("81e92180-25fd-4002-9aa7-13e0f6148951"),
            second = UUID.fromString("479b5d8e-dab3-4a0e-8d45-e218ec2821b1")
        ),
        listOf(JavaCallFunArg(
            UUID.fromString("fd73ef92-0498-4770-9974-f606c801a7e5"),
            JavaCallFunArgValue.ReferenceNode(
                UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"),
                JavaReferenceType.JavaPalletReference
            )
        )),
        "PalletedPosexes"
    )),
    skillTreeOf(JavaCallFun(
        UUID.fromString("849887ad-b988-475c-8421-4eaa5cb72c4f"),
        "JavaCoordinate",
        null,
        true,
        Pair(
            first = UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
            second = UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
        ),
        listOf(JavaCallFunArg(
            UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
            JavaCallFunArgValue.ReferenceNode(
                UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"),
                JavaReferenceType.JavaPalletReference
            )
        )),
        "JavaCoordinate"
    )),
    skillTreeOf(PyCallFun(
        UUID.fromString("1e480fd1-7bb7-4227-99b2-61d3681cb4e9"),
        "PatternSkillRev",
        null,
        true,
        Pair(
            first = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
            second = UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
        ),
        listOf(PyCallFunArg(
            UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
            Custom("JavaCoordinate")
        ), PyCallFunArg(
            UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("09190c5a-c885-4d00-aab9-c8c11d951eb2"),
                PyReferenceType.PyVisionVariable
            )
        ), PyCallFunArg(
            UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                PyReferenceType.PyRadioGroupValue
            )
        ), PyCallFunArg(
            UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("02173682-40e9-4f67-ac7f-bc37887f8b66"),
                PyReferenceType.PyRetractDistanceValue
            )
        ), PyCallFunArg(
            UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("20fe4a6b-fff3-4da1-b52e-932373c8fb26"),
                PyReferenceType.PyRetractDistanceValue
            )
        ), PyCallFunArg(
            UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                PyReferenceType.PyRadioGroupValue
            )
        ), PyCallFunArg(
            UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                PyReferenceType.PyComplianceMode
            )
        ), PyCallFunArg(
            UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                PyReferenceType.PyComplianceStx
            )
        ), PyCallFunArg(
            UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                PyReferenceType.PyComplianceTime
            )
        ), PyCallFunArg(
            UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                PyReferenceType.PyToggleButtonValue
            )
        ), PyCallFunArg(
            UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("c054046e-9d15-4ead-ae32-71907bc299f4"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("4d017130-a291-414f-aaba-cc56d3901dc8"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("7c1de345-f8e1-4f67-a63f-c1c1c64717cf"),
                PyReferenceType.PyToggleButtonValue
            )
        ), PyCallFunArg(
            UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("114b248b-e7d6-4aa2-a1e6-e7608627a19b"),
                PyReferenceType.PyToolWeightName
            )
        ), PyCallFunArg(
            UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                PyReferenceType.PyRepeatValue
            )
        ), PyCallFunArg(
            UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("10acb49d-afbc-4e0e-ba3c-3d30c26a8466"),
                PyReferenceType.PyWorkcellOutputPortAssign
            )
        ), PyCallFunArg(
            UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("e2671d74-e7cc-4d75-8e4a-0c536a25c805"),
                PyReferenceType.PyWorkcellOutputPortAssign
            )
        ), PyCallFunArg(
            UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("c3b93c60-57ff-4c88-829a-4c2ef0efcf1d"),
                PyReferenceType.PyWorkcellInputPortAssign
            )
        ), PyCallFunArg(
            UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("ff1dd311-75a0-4bd2-b6f2-d50a8ff70bad"),
                PyReferenceType.PyWorkcellInputPortAssign
            )
        ), PyCallFunArg(
            UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
            Custom("[\"DIO\",\"Destack\"]")
        ), PyCallFunArg(
            UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
            Custom("None")
        ), PyCallFunArg(
            UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
            Custom("None")
        ), PyCallFunArg(
            UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
            Custom("None")
        ), PyCallFunArg(
            UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
            Custom("None")
        ), PyCallFunArg(
            UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
            Custom("None")
        ), PyCallFunArg(
            UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
            PyCallFunArgValue.ReferenceNode(
                UUID.fromString("6a9bcb45-00cc-4ffb-90ce-8995413d2ba1"),
                PyReferenceType.PyInputInlineValue
            )
        ), PyCallFunArg(
            UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
            Custom("None")
        ), PyCallFunArg(
            UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
            Custom("None")
        )),
        null
    ))
)
