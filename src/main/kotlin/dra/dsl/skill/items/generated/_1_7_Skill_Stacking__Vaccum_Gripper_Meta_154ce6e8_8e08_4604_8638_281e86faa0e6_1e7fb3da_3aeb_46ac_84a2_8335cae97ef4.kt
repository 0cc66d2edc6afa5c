/*
 * Declares one deprecated skill entry and builds the private tree its SkillMeta constructor reads.
 * The tree is a Main root over gripper port nodes, a Position with one Movel, vision nodes, user
 * inputs, an advanced-options block and three PyCallFun nodes. Nodes find each other only by UUID:
 * the Movel id 65e82aed is carried by both RetractDistance entries, by distApp and distRet, and by
 * eight DestackStackSkill arguments. That last call has 49 arguments, each a ReferenceNode (node
 * id plus reference type) or a Custom literal such as "0" or "None". Private wrappers at the end
 * map shorthand parameter names onto library constructor names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf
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
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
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
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * This entry differs from the pneumatic gripper stacking entry only in its UUIDs, display name,
 * tree and dependency pair. Both are Deprecated and list the same four robot models.
 */
@SubId("82b51a0c-e440-46fc-b874-1e17d7e7068c")
object _1_7_Skill_Stacking__Vaccum_Gripper_Meta_154ce6e8_8e08_4604_8638_281e86faa0e6_1e7fb3da_3aeb_46ac_84a2_8335cae97ef4 : SkillMeta(
    UUID.fromString("154ce6e8-8e08-4604-8638-281e86faa0e6") to UUID.fromString("1e7fb3da-3aeb-46ac-84a2-8335cae97ef4"),
    "1_7 Skill Stacking (Vaccum Gripper)",
    NameCode("W_TP_01186_01"),
    iconCode = "place",
    tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// Component tree of the destack/stack skill, rooted at its Main node.
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("585c1033-e787-4b53-8d5a-6bd7c6c66cab"),
        "",
        null,
        false),
    skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("8df7b1af-933c-4526-a963-31549eac5a7d"),
                "GripperUI",
                null,
                true,
                Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                true,
            ),
            *emptyArray()
    ),
    skillTreeOf(
            WorkcellOutputPortComponent(
                UUID.fromString("0c5eeeef-8b17-4ca7-a369-404b1f6d03db"),
                "GripperUI",
                null,
                false,
                Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                true,
            ),
            *emptyArray()
    ),
    skillTreeOf(
            InputPortSignal(
                UUID.fromString("4a8e0ed6-57ed-4b83-b2b9-ae25ff3c7b6e"),
                "inGripperCloseUI",
                null,
                true,
                true,
                InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")),
            ),
            *emptyArray()
    ),
    skillTreeOf(
            InputPortSignal(
                UUID.fromString("7f726aa1-f35d-4dcc-b622-cc7e42d9dce3"),
                "inGripperOpenUI",
                null,
                true,
                false,
                InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")),
            ),
            *emptyArray()
    ),
    skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("261dbb0e-3a6c-4f45-a9af-1d37620fd006"),
                "outGripperClose",
                null,
                true,
                Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                "outGripperClose",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("6e07be60-3564-4873-8ddc-0d513028315e"),
                "outGripperOpen",
                null,
                true,
                Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                "outGripperOpen",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("097c7a9b-e2f7-4a23-a10d-1570baa1e8cb"),
                "inGripperClose",
                null,
                true,
                Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                "inGripperClose",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            PyWorkcellInputPort(
                UUID.fromString("96f7962c-5cf9-4ed8-b2f6-51c9170ef386"),
                "inGripperOpen",
                null,
                true,
                Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                "inGripperOpen",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            Position(
                UUID.fromString("24382057-6e28-47d0-9622-cd8c141ccf6c"),
                "",
                null,
                true,
                emptyMap(),
            ),
            skillTreeOf(
                Movel(
                    UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                    "posStack",
                    "W_TP_00992_01",
                    true,
                    false,
                    "posStack",
                    "velStack",
                    "accStack",
                    "timeStack",
                    "radStack",
                    "refStack",
                    "modStack",
                    "raStack",
                    "opModStack",
                    "posjGetStack",
                    "posxGetStack",
                    "solGetStack",
                    null,
                ),
                *emptyArray()
            )
    ),
    skillTreeOf(
            VisionJob(
                UUID.fromString("10a1150a-4b5a-465d-a712-f74be861a5a4"),
                "visionJob",
                null,
                true,
                "visionJob",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            VisionVariable(
                UUID.fromString("a962c12a-1676-4613-926c-a0bbcbae05df"),
                "visionVariable",
                "W_TP_01026_01",
                true,
                listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job
                ),
                "visionVariable",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            InputInline(
                UUID.fromString("94f31e3d-3d78-4579-a2ae-921bd68a8219"),
                "thickness",
                null,
                true,
                nameCode = NameCode("W_TP_01155_01"),
                default = "50",
                varName = "thickness",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("a451dfc9-3aec-4760-8b09-f53bc8648b47"),0.0,9999.0))),
                userInputTypeUnit = Defined(MilliMeter),
            ),
            *emptyArray()
    ),
    skillTreeOf(
            InputInline(
                UUID.fromString("a87f0c94-a862-47ab-8e02-ebe4b13e03db"),
                "count",
                null,
                true,
                nameCode = NameCode("W_TP_00161_01"),
                default = "1",
                varName = "count",
                userInputType = UserInputInteger(listOf(IntRange(UUID.fromString("b887e2fb-e471-4c21-9ea0-40448ac855e6"),1,99999))),
                userInputTypeUnit = null,
            ),
            *emptyArray()
    ),
    skillTreeOf(
            RepeatValue(
                UUID.fromString("773d0a08-f8c0-49f6-860c-037db6764e70"),
                "repeatCount",
                null,
                true,
                "repeatCount",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            AdvancedOptions(
                UUID.fromString("155ba834-2221-463d-a6f6-3d8fd0b3d415"),
                "",
                "W_TP_01144_01",
                true,
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("2eb22b38-2144-45c6-86d9-ce42b8462db4"),
                    "direction",
                    null,
                    true,
                    nameCode = NameCode("W_TP_00261_01"),
                    default = UUID.fromString("021aa3f4-fa45-40ed-806f-3533029cdd10"),
                    options = listOf(
                        RadioGroupOption(UUID.fromString("2238a1af-d0c8-48bf-a86f-1022a9d148f0"), nameCode = NameCode("W_TP_00970_01"), varName = "DR_AXIS_X"),
                        RadioGroupOption(UUID.fromString("3680f5ce-0453-4da7-9108-bf0c9eda4eb5"), nameCode = NameCode("W_TP_00972_01"), varName = "DR_AXIS_Y"),
                        RadioGroupOption(UUID.fromString("021aa3f4-fa45-40ed-806f-3533029cdd10"), nameCode = NameCode("W_TP_00976_01"), varName = "DR_AXIS_Z")
                    ),
                    multiSelected = true,
                    varName = "direction",
                ),
                *emptyArray()
            ),
            skillTreeOf(
                RetractDistance(
                    UUID.fromString("dd4a5c70-7f42-41ba-98ec-669015af2e3c"),
                    "posApp",
                    "W_TP_00060_01",
                    true,
                    "posApp",
                    "100",
                    UUID.fromString("2eb22b38-2144-45c6-86d9-ce42b8462db4"),
                    UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                ),
                *emptyArray()
            ),
            skillTreeOf(
                RetractDistance(
                    UUID.fromString("6c951870-46ba-49dc-969a-1a3d62024891"),
                    "posRet",
                    "W_TP_00662_01",
                    true,
                    "posRet",
                    "100",
                    UUID.fromString("2eb22b38-2144-45c6-86d9-ce42b8462db4"),
                    UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                ),
                *emptyArray()
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("5042720b-e7f9-4525-858b-a65da525b461"),
                    "velApp",
                    null,
                    true,
                    nameCode = NameCode("W_TP_01172_01"),
                    default = "100",
                    varName = "velApp",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("62403114-45da-44e4-88f3-72911682be37"),0.1,2000.0))),
                    userInputTypeUnit = Defined(MilliMeterPerSecond),
                ),
                *emptyArray()
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("680ad555-376a-4e77-8f2b-157e542b7194"),
                    "velRet",
                    null,
                    true,
                    nameCode = NameCode("W_TP_01173_01"),
                    default = "100",
                    varName = "velRet",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("04bea385-b826-46a4-9649-26e2d7455866"),0.1,2000.0))),
                    userInputTypeUnit = Defined(MilliMeterPerSecond),
                ),
                *emptyArray()
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("89ba7716-3a19-4d11-8cd4-34cb5c155432"),
                    "accAppRet",
                    null,
                    true,
                    nameCode = NameCode("W_TP_01174_01"),
                    default = UUID.fromString("284358c1-66bd-49d1-813b-005e88859200"),
                    options = listOf(
                        RadioGroupOption(UUID.fromString("284358c1-66bd-49d1-813b-005e88859200"), nameCode = NameCode("W_TP_01175_01"), varName = "250"),
                        RadioGroupOption(UUID.fromString("2e477e9e-0c18-4578-a1a7-4df4af3524c3"), nameCode = NameCode("W_TP_01176_01"), varName = "500"),
                        RadioGroupOption(UUID.fromString("2ba12780-303e-4da9-acee-b633ed993a54"), nameCode = NameCode("W_TP_01177_01"), varName = "1000")
                    ),
                    multiSelected = false,
                    varName = "accAppRet",
                ),
                *emptyArray()
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("8c856c78-e5c0-4d47-8dee-f01d120a456f"),
                    "bRadius",
                    null,
                    true,
                    nameCode = NameCode("W_TP_00630_03"),
                    default = "0",
                    varName = "bRadius",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("f6b7975e-b18d-4f7b-b893-2b1771ed149b"),0.0,10000.0))),
                    userInputTypeUnit = Defined(MilliMeter),
                ),
                *emptyArray()
            ),
            skillTreeOf(
                ConditionVisible(
                    UUID.fromString("3ad9a43d-58d9-46e8-983e-25739b501f30"),
                    "FTS Check",
                    null,
                    true,
                    RobotModel.A_NON_FTS_MODEL,
                    true,
                    false,
                ),
                skillTreeOf(
                    Compliance(
                        UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"),
                        "compliance",
                        null,
                        true,
                        compMod = "compMod",
                        compStx = "compStx",
                        compTime = "compTime",
                        autoStiffness = false,
                        stiffX = "3000",
                        stiffY = "3000",
                        stiffZ = "3000",
                        stiffRx = "200",
                        stiffRy = "200",
                        stiffRz = "200",
                    ),
                    *emptyArray()
                ),
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("978e88d1-a8ec-4e66-9bd7-c34263c596b9"),
                        "contactCheck",
                        null,
                        true,
                        NameCode("W_TP_01178_01"),
                        false,
                        "sensingOn",
                    ),
                    *emptyArray()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("6ba6f145-9b8b-4734-8fbf-1ede53b438cb"),
                        "contact Check Force",
                        null,
                        true,
                        nameCode = NameCode("W_TP_00144_01"),
                        default = "10",
                        varName = "forceContact",
                        userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("a4aa9f42-f122-4ae7-8af8-d66cce12a58b"),0.0,99999.0))),
                        userInputTypeUnit = Defined(Force),
                    ),
                    *emptyArray()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("57c89173-5c72-457d-bb15-cf2ab120ed2c"),
                        "contact check margin",
                        null,
                        true,
                        nameCode = NameCode("W_TP_00874_01"),
                        default = "2",
                        varName = "tolContact",
                        userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("61512055-6102-4098-97d6-d212b1895d43"),0.0,9999.0))),
                        userInputTypeUnit = Defined(MilliMeter),
                    ),
                    *emptyArray()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("8597b4af-8b8c-4fb2-b37c-1d04869353bc"),
                        "contact check Apply Force",
                        null,
                        true,
                        nameCode = NameCode("W_TP_00285_01"),
                        default = "15",
                        varName = "applyForce",
                        userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("f08475b0-09e5-43f0-99b5-c85587fc8b36"),0.0,99999.0))),
                        userInputTypeUnit = Defined(Force),
                    ),
                    *emptyArray()
                ),
            ),
            skillTreeOf(
                Area(
                    UUID.fromString("6eaa07dc-75d2-42f4-80e5-0c8b6b5246e9"),
                    "Wait time",
                    null,
                    true,
                    NameCode("W_TP_00945_01"),
                    null,
                ),
                *emptyArray()
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("8b810a2f-bc30-4494-a40c-c2343e76d8ea"),
                    "Gripper Time",
                    null,
                    true,
                    nameCode = NameCode("W_TP_01163_01"),
                    default = "0.5",
                    varName = "timeGripper",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("42871f09-21c6-4d1a-94e3-3aaa4c3b1375"),0.0,9999.0))),
                    userInputTypeUnit = Defined(Second),
                ),
                *emptyArray()
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("5e380e24-45dc-4e73-abd8-7eee76684ab7"),
                    "checkTCP",
                    null,
                    true,
                    NameCode("W_TP_01117_01"),
                    true,
                    "checkTCP",
                ),
                *emptyArray()
            ),
            skillTreeOf(
                If(
                    UUID.fromString("4c0b5664-d44a-4824-b838-92b175be0b65"),
                    "checkTCP",
                    null,
                    false,
                    "___checkTCP___==True",
                    listOf(
                        IfReference(
                            "checkTCP",
                            UUID.fromString("5e380e24-45dc-4e73-abd8-7eee76684ab7"),
                            PyReferenceType.PyToggleButtonValue,
                        ),
                    ),
                ),
                skillTreeOf(
                    TcpSelect(
                        UUID.fromString("38a8c9b3-7166-41c0-b8ed-31946d39ece8"),
                        "setTCP",
                        null,
                        false,
                        Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                    ),
                    *emptyArray()
                ),
            ),
            skillTreeOf(
                ToolWeight(
                    UUID.fromString("d572808e-66b6-4913-b3c7-ba65fdb4d089"),
                    "ToolWeight",
                    null,
                    true,
                    "ToolWeight",
                    false,
                ),
                *emptyArray()
            ),
    ),
    skillTreeOf(
            PyCallFun(
                UUID.fromString("0acbf0fd-f70d-495d-b05a-f221ae63c111"),
                "distApp",
                null,
                true,
                Pair(UUID.fromString("37f250c8-a0b4-4c4b-91d1-c2805c13aadd"),UUID.fromString("5f110f65-84b1-41b0-ac64-729dcd82bdec")),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("2e602797-f3a8-4be3-9761-232f398f76b1"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelPos),
                    ),
                    PyCallFunArg(
                        UUID.fromString("dd5b465a-4ced-4106-8d42-a9505a46d37f"),
                        ReferenceNode(UUID.fromString("dd4a5c70-7f42-41ba-98ec-669015af2e3c"), PyReferenceType.PyRetractDistanceValue),
                    )
                ),
                "distApp",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            PyCallFun(
                UUID.fromString("86591aa3-77d1-484a-81e4-23f5e90aabd2"),
                "distRet",
                null,
                true,
                Pair(UUID.fromString("37f250c8-a0b4-4c4b-91d1-c2805c13aadd"),UUID.fromString("5f110f65-84b1-41b0-ac64-729dcd82bdec")),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("2e602797-f3a8-4be3-9761-232f398f76b1"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelPos),
                    ),
                    PyCallFunArg(
                        UUID.fromString("dd5b465a-4ced-4106-8d42-a9505a46d37f"),
                        ReferenceNode(UUID.fromString("6c951870-46ba-49dc-969a-1a3d62024891"), PyReferenceType.PyRetractDistanceValue),
                    )
                ),
                "distRet",
            ),
            *emptyArray()
    ),
    skillTreeOf(
            PyCallFun(
                UUID.fromString("14755dfa-936a-48b7-b6fd-6c1ced1eb883"),
                "DestackStackSkill",
                null,
                true,
                Pair(UUID.fromString("a2a18e23-7b84-4b4e-a00d-c3cfce8ab1f4"),UUID.fromString("4dfa5eaf-1f17-4869-8769-051548f7ae3e")),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelPos),
                    ),
                    PyCallFunArg(
                        UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelVel),
                    ),
                    PyCallFunArg(
                        UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelAcc),
                    ),
                    PyCallFunArg(
                        UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelTime),
                    ),
                    PyCallFunArg(
                        UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelRadius),
                    ),
                    PyCallFunArg(
                        UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelRef),
                    ),
                    PyCallFunArg(
                        UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelMod),
                    ),
                    PyCallFunArg(
                        UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                        ReferenceNode(UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"), PyReferenceType.PyMovelRa),
                    ),
                    PyCallFunArg(
                        UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        ReferenceNode(UUID.fromString("a962c12a-1676-4613-926c-a0bbcbae05df"), PyReferenceType.PyVisionVariable),
                    ),
                    PyCallFunArg(
                        UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        ReferenceNode(UUID.fromString("2eb22b38-2144-45c6-86d9-ce42b8462db4"), PyReferenceType.PyRadioGroupValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        ReferenceNode(UUID.fromString("dd4a5c70-7f42-41ba-98ec-669015af2e3c"), PyReferenceType.PyRetractDistanceValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        ReferenceNode(UUID.fromString("6c951870-46ba-49dc-969a-1a3d62024891"), PyReferenceType.PyRetractDistanceValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        ReferenceNode(UUID.fromString("5042720b-e7f9-4525-858b-a65da525b461"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        ReferenceNode(UUID.fromString("680ad555-376a-4e77-8f2b-157e542b7194"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        ReferenceNode(UUID.fromString("89ba7716-3a19-4d11-8cd4-34cb5c155432"), PyReferenceType.PyRadioGroupValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        ReferenceNode(UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"), PyReferenceType.PyComplianceMode),
                    ),
                    PyCallFunArg(
                        UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        ReferenceNode(UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"), PyReferenceType.PyComplianceStx),
                    ),
                    PyCallFunArg(
                        UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        ReferenceNode(UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"), PyReferenceType.PyComplianceTime),
                    ),
                    PyCallFunArg(
                        UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        ReferenceNode(UUID.fromString("978e88d1-a8ec-4e66-9bd7-c34263c596b9"), PyReferenceType.PyToggleButtonValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        ReferenceNode(UUID.fromString("6ba6f145-9b8b-4734-8fbf-1ede53b438cb"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        ReferenceNode(UUID.fromString("8597b4af-8b8c-4fb2-b37c-1d04869353bc"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        ReferenceNode(UUID.fromString("57c89173-5c72-457d-bb15-cf2ab120ed2c"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        ReferenceNode(UUID.fromString("8b810a2f-bc30-4494-a40c-c2343e76d8ea"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        ReferenceNode(UUID.fromString("d572808e-66b6-4913-b3c7-ba65fdb4d089"), PyReferenceType.PyToolWeightName),
                    ),
                    PyCallFunArg(
                        UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        ReferenceNode(UUID.fromString("773d0a08-f8c0-49f6-860c-037db6764e70"), PyReferenceType.PyRepeatValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        ReferenceNode(UUID.fromString("6e07be60-3564-4873-8ddc-0d513028315e"), PyReferenceType.PyWorkcellOutputPortAssign),
                    ),
                    PyCallFunArg(
                        UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        ReferenceNode(UUID.fromString("261dbb0e-3a6c-4f45-a9af-1d37620fd006"), PyReferenceType.PyWorkcellOutputPortAssign),
                    ),
                    PyCallFunArg(
                        UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        ReferenceNode(UUID.fromString("96f7962c-5cf9-4ed8-b2f6-51c9170ef386"), PyReferenceType.PyWorkcellInputPortAssign),
                    ),
                    PyCallFunArg(
                        UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        ReferenceNode(UUID.fromString("097c7a9b-e2f7-4a23-a10d-1570baa1e8cb"), PyReferenceType.PyWorkcellInputPortAssign),
                    ),
                    PyCallFunArg(
                        UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                        Custom("0"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        ReferenceNode(UUID.fromString("94f31e3d-3d78-4579-a2ae-921bd68a8219"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        ReferenceNode(UUID.fromString("a87f0c94-a862-47ab-8e02-ebe4b13e03db"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        ReferenceNode(UUID.fromString("8c856c78-e5c0-4d47-8dee-f01d120a456f"), PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        Custom("[\"DIO\",\"Stack\"]"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        Custom("None"),
                    ),
                    PyCallFunArg(
                        UUID.fromString("fa775f87-4e4d-4b16-ae65-7ae64e47f14f"),
                        Custom("None"),
                    )
                ),
                null,
            ),
            *emptyArray()
    ),
)

/**
 * Forwards every argument by name to the library Movel with no renaming, so its only effect is the
 * parameter order seen by positional callers. A positional call such as the posStack entry lines
 * up as follows: id, name, nameCode, visible and simpleType come first, then the pos, vel, acc,
 * time, radius, ref, mod and ra variable names. After them come "opModStack" as operatingMode,
 * then "posjGetStack", "posxGetStack" and "solGetStack" as the three positionSet names, and null
 * as chuckAlign. Thirteen of the parameters are String?, so reordering them here would shift
 * positional values without a type error.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * Maps the shorthand names onto the library InputInline. The third value, p_nameCode, becomes
 * nameCode, while the named nameCode becomes labelCode; default becomes defaultValue, varName
 * becomes valueAssignName, userInputType becomes type and userInputTypeUnit becomes unit. For the
 * thickness entry, NameCode W_TP_01155_01 lands in labelCode, "50" in defaultValue and "thickness"
 * in valueAssignName, with a DoubleRange of 0.0 to 9999.0 in MilliMeter. Defaults stay strings
 * even for numeric types, for example "0.5" for timeGripper. The count entry uses UserInputInteger
 * with 1 to 99999 and a null unit.
 */
private fun InputInline(id: java.util.UUID, name: String, p_nameCode: String?, visible: Boolean, nameCode: dra.common.view.NameCode, default: String?, varName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = p_nameCode, visible = visible, labelCode = nameCode, defaultValue = default, valueAssignName = varName, type = userInputType, unit = userInputTypeUnit)
/**
 * Maps onto the library RadioGroup with the same p_nameCode/nameCode split as the InputInline
 * wrapper: default goes to defaultValue, varName to valueAssignName, and multiSelected is passed
 * as horizontal. The default is an option id, not a value. The direction group's default 021aa3f4
 * is the id of its DR_AXIS_Z option, and the accAppRet group's default 284358c1 is the id of its
 * "250" option. Direction therefore goes in with horizontal true and accAppRet with horizontal
 * false. DestackStackSkill reads both groups through PyRadioGroupValue references to the group ids
 * 2eb22b38 and 89ba7716.
 */
private fun RadioGroup(id: java.util.UUID, name: String, p_nameCode: String?, visible: Boolean, nameCode: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, multiSelected: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = p_nameCode, visible = visible, labelCode = nameCode, defaultValue = default, options = options, horizontal = multiSelected, valueAssignName = varName)
/**
 * Passes nameCode as labelCode and varName as value, so varName carries the option's value string,
 * such as "DR_AXIS_X" or "1000". A RadioGroup default points at an option id, not at this value.
 * If an option id changes without the matching default, the group's defaultValue names no option
 * in its list. Each group here has three options, each with its own id.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, varName: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = varName)
/**
 * Maps onto the library Compliance: compMod, compStx and compTime become mode, stx and time, and
 * autoStiffness becomes onOff. stiffX, stiffY and stiffZ become pose1 to pose3, and stiffRx,
 * stiffRy and stiffRz become pose4 to pose6. The compliance entry sits under the ConditionVisible
 * node for A_NON_FTS_MODEL. It passes onOff false, with "3000" for the first three poses and "200"
 * for the last three, all as strings. DestackStackSkill reads this node's id a25fa793 three times,
 * through PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, compMod: String?, compStx: String?, compTime: String?, autoStiffness: Boolean, stiffX: String?, stiffY: String?, stiffZ: String?, stiffRx: String?, stiffRy: String?, stiffRz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = nameCode, visible = visible, mode = compMod, stx = compStx, time = compTime, onOff = autoStiffness, pose1 = stiffX, pose2 = stiffY, pose3 = stiffZ, pose4 = stiffRx, pose5 = stiffRy, pose6 = stiffRz)
