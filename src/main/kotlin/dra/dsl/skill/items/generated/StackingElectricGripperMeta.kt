/*
 * Defines a deprecated stacking skill for an electric gripper entirely as data. A SkillMeta object
 * hands its base class identity keys, labels, one workcell type, four robot models and a private
 * SkillTree. The tree holds gripper output and input port nodes, a Position node wrapping one
 * Movel, and vision, thickness, count and repeat inputs. An advanced-options subtree carries the
 * motion, force and tool settings. The tree ends with three Python call nodes whose arguments are
 * literal code or references to other nodes by UUID, so changing a node's id without changing
 * every ReferenceNode that quotes it cuts that link.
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
import dra.dsl.skill.IntValidator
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
import dra.dsl.skill.RepeatValue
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
 * Registers the skill under this SubId and builds it through SkillMeta's constructor. The single
 * pair in workcellTypePrimaryKeys is the same pair carried by both GripperUI components, all four
 * Py port nodes, both InputPortSignal details and the TcpSelect node, so changing it here means
 * changing it in each of those nodes to keep them matching. skillTree is the private tree val
 * declared after this object in the same file. The state is Deprecated and robotModel lists four
 * models.
 */
@SubId("9cf1232b-4991-4219-a8d1-0c254593c9b2")
object StackingElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("0cc2d8e7-9f78-4280-99df-52ff1cc594e7") to UUID.fromString("57215874-0019-4fe2-bc88-f734be04c84c"),
    name = "1_7 Skill Stacking (Electric Gripper)",
    nameCode = NameCode("W_TP_01186_01"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Call nesting is the tree shape: skillTreeOf takes a node and then its child subtrees, so the
 * Movel sits under Position, and every setting from direction to ToolWeight sits under
 * AdvancedOptions. The first GripperUI and outGripperClose share one output port id, and the
 * second GripperUI and outGripperOpen share the other. Each InputPortSignal shares its port id
 * with the input node of the same stem. Both RetractDistance nodes reference the direction group
 * and the Movel by id. Each radio group's default is one of its own option ids: the DR_AXIS_Z
 * option for direction and the 250 option for accAppRet.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("585c1033-e787-4b53-8d5a-6bd7c6c66cab"), "", null, false),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("374274ef-d601-459c-ad24-60344168cbd7"),
            "GripperUI",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("8f360a2c-10e7-412e-b03d-304f6bc2ba11"),
            "GripperUI",
            null,
            false,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            true
        )
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("4a8e0ed6-57ed-4b83-b2b9-ae25ff3c7b6e"),
            "inGripperCloseUI",
            null,
            true,
            true,
            InputPortSignal.InputPortSignalDetail(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("7f726aa1-f35d-4dcc-b622-cc7e42d9dce3"),
            "inGripperOpenUI",
            null,
            true,
            false,
            InputPortSignal.InputPortSignalDetail(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("b4e5ba28-8439-4401-8ba8-004e8ae1bd72"),
            "outGripperClose",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("c641a400-87ae-4108-9941-bb30b53c782a"),
            "outGripperOpen",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("81243056-3305-492a-8aa2-f62eecd4e266"),
            "inGripperClose",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            "inGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("4e1015f9-2003-4f5e-8c8c-25922e9d90de"),
            "inGripperOpen",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            "inGripperOpen"
        )
    ),
    skillTreeOf(
        Position(
            UUID.fromString("24382057-6e28-47d0-9622-cd8c141ccf6c"),
            "",
            null,
            true,
            emptyMap()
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
                null
            )
        )
    ),
    skillTreeOf(
        VisionJob(
            UUID.fromString("10a1150a-4b5a-465d-a712-f74be861a5a4"),
            "visionJob",
            null,
            true,
            "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("a962c12a-1676-4613-926c-a0bbcbae05df"),
            "visionVariable",
            "W_TP_01026_01",
            true,
            listOf(VisionVariableType.Position, VisionVariableType.Job),
            "visionVariable"
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("94f31e3d-3d78-4579-a2ae-921bd68a8219"),
            "thickness",
            null,
            true,
            NameCode("W_TP_01155_01"),
            "50",
            "thickness",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(UUID.fromString("a451dfc9-3aec-4760-8b09-f53bc8648b47"), 0.0, 9999.0)
                )
            ),
            UserInputTypeUnit.Defined(MilliMeter)
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("a87f0c94-a862-47ab-8e02-ebe4b13e03db"),
            "count",
            null,
            true,
            NameCode("W_TP_00161_01"),
            "1",
            "count",
            UserInputType.UserInputInteger(
                listOf(
                    IntValidator.IntRange(UUID.fromString("b887e2fb-e471-4c21-9ea0-40448ac855e6"), 1, 99999)
                )
            ),
            null
        )
    ),
    skillTreeOf(
        RepeatValue(
            UUID.fromString("773d0a08-f8c0-49f6-860c-037db6764e70"),
            "repeatCount",
            null,
            true,
            "repeatCount"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("155ba834-2221-463d-a6f6-3d8fd0b3d415"),
            "",
            "W_TP_01144_01",
            true
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("2eb22b38-2144-45c6-86d9-ce42b8462db4"),
                "direction",
                null,
                true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("021aa3f4-fa45-40ed-806f-3533029cdd10"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("2238a1af-d0c8-48bf-a86f-1022a9d148f0"),
                        NameCode("W_TP_00970_01"),
                        "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        UUID.fromString("3680f5ce-0453-4da7-9108-bf0c9eda4eb5"),
                        NameCode("W_TP_00972_01"),
                        "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        UUID.fromString("021aa3f4-fa45-40ed-806f-3533029cdd10"),
                        NameCode("W_TP_00976_01"),
                        "DR_AXIS_Z"
                    )
                ),
                true,
                "direction"
            )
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
                UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc")
            )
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
                UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("5042720b-e7f9-4525-858b-a65da525b461"),
                "velApp",
                null,
                true,
                NameCode("W_TP_01172_01"),
                "100",
                "velApp",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(UUID.fromString("62403114-45da-44e4-88f3-72911682be37"), 0.1, 2000.0)
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("680ad555-376a-4e77-8f2b-157e542b7194"),
                "velRet",
                null,
                true,
                NameCode("W_TP_01173_01"),
                "100",
                "velRet",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(UUID.fromString("04bea385-b826-46a4-9649-26e2d7455866"), 0.1, 2000.0)
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("89ba7716-3a19-4d11-8cd4-34cb5c155432"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("284358c1-66bd-49d1-813b-005e88859200"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("284358c1-66bd-49d1-813b-005e88859200"),
                        NameCode("W_TP_01175_01"),
                        "250"
                    ),
                    RadioGroupOption(
                        UUID.fromString("2e477e9e-0c18-4578-a1a7-4df4af3524c3"),
                        NameCode("W_TP_01176_01"),
                        "500"
                    ),
                    RadioGroupOption(
                        UUID.fromString("2ba12780-303e-4da9-acee-b633ed993a54"),
                        NameCode("W_TP_01177_01"),
                        "1000"
                    )
                ),
                false,
                "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("99e2ecaa-9383-4ef2-85e9-5fd085f1d4d6"),
                "bRadius",
                null,
                true,
                NameCode("W_TP_00630_03"),
                "0",
                "bRadius",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(UUID.fromString("6b83d5dd-b041-4c66-805b-d68b0b840c36"), 0.0, 10_000.0)
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            ConditionVisible(
                UUID.fromString("3ac58126-c690-4f83-b751-76ac8212c8a6"),
                "FTS Check",
                null,
                true,
                SkillMeta.RobotModel.A_NON_FTS_MODEL,
                true,
                false
            ),
            skillTreeOf(
                Compliance(
                    UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"),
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
                    UUID.fromString("978e88d1-a8ec-4e66-9bd7-c34263c596b9"),
                    "contactCheck",
                    null,
                    true,
                    NameCode("W_TP_01178_01"),
                    false,
                    "sensingOn"
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("6ba6f145-9b8b-4734-8fbf-1ede53b438cb"),
                    "contact Check Force",
                    null,
                    true,
                    NameCode("W_TP_00144_01"),
                    "10",
                    "forceContact",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(UUID.fromString("a4aa9f42-f122-4ae7-8af8-d66cce12a58b"), 0.0, 99999.0)
                        )
                    ),
                    UserInputTypeUnit.Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("57c89173-5c72-457d-bb15-cf2ab120ed2c"),
                    "contact check margin",
                    null,
                    true,
                    NameCode("W_TP_00874_01"),
                    "2",
                    "tolContact",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(UUID.fromString("61512055-6102-4098-97d6-d212b1895d43"), 0.0, 9999.0)
                        )
                    ),
                    UserInputTypeUnit.Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("8597b4af-8b8c-4fb2-b37c-1d04869353bc"),
                    "contact check Apply Force",
                    null,
                    true,
                    NameCode("W_TP_00285_01"),
                    "15",
                    "applyForce",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(UUID.fromString("f08475b0-09e5-43f0-99b5-c85587fc8b36"), 0.0, 99999.0)
                        )
                    ),
                    UserInputTypeUnit.Defined(Force)
                )
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("6eaa07dc-75d2-42f4-80e5-0c8b6b5246e9"),
                "Wait time",
                null,
                true,
                NameCode("W_TP_00945_01"),
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8b810a2f-bc30-4494-a40c-c2343e76d8ea"),
                "Gripper Time",
                null,
                true,
                NameCode("W_TP_01163_01"),
                "0.5",
                "timeGripper",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(UUID.fromString("42871f09-21c6-4d1a-94e3-3aaa4c3b1375"), 0.0, 9999.0)
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("0d6ac237-3295-45fa-87eb-40f5e0d30530"),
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
                UUID.fromString("0ee5ecb1-daeb-4cf6-aceb-f72a11be930b"),
                "checkTCP",
                null,
                false,
                "___checkTCP___==True",
                listOf(
                    IfReference(
                        "checkTCP",
                        UUID.fromString("0d6ac237-3295-45fa-87eb-40f5e0d30530"),
                        PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    UUID.fromString("38a8c9b3-7166-41c0-b8ed-31946d39ece8"),
                    "setTCP",
                    null,
                    false,
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("d572808e-66b6-4913-b3c7-ba65fdb4d089"),
                "ToolWeight",
                null,
                true,
                "ToolWeight",
                false
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("0acbf0fd-f70d-495d-b05a-f221ae63c111"),
            "distApp",
            null,
            true,
            UUID.fromString("37f250c8-a0b4-4c4b-91d1-c2805c13aadd") to UUID.fromString("5f110f65-84b1-41b0-ac64-729dcd82bdec"),
            listOf(
                PyCallFunArg(
                    UUID.fromString("2e602797-f3a8-4be3-9761-232f398f76b1"), // Position
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("dd5b465a-4ced-4106-8d42-a9505a46d37f"), // RetractDistance
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("dd4a5c70-7f42-41ba-98ec-669015af2e3c"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                )
            ),
            "distApp"
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("86591aa3-77d1-484a-81e4-23f5e90aabd2"),
            "distRet",
            null,
            true,
            UUID.fromString("37f250c8-a0b4-4c4b-91d1-c2805c13aadd") to UUID.fromString("5f110f65-84b1-41b0-ac64-729dcd82bdec"),
            listOf(
                PyCallFunArg(
                    UUID.fromString("2e602797-f3a8-4be3-9761-232f398f76b1"), // Position
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("dd5b465a-4ced-4106-8d42-a9505a46d37f"), // RetractDistance
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6c951870-46ba-49dc-969a-1a3d62024891"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                )
            ),
            "distRet"
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("3df1b478-41e1-4b58-84d5-65cb6f09c8a9"),
            "DestackStackSkill",
            null,
            true,
            UUID.fromString("a2a18e23-7b84-4b4e-a00d-c3cfce8ab1f4") to UUID.fromString("4dfa5eaf-1f17-4869-8769-051548f7ae3e"),
            listOf(
                PyCallFunArg( // Position
                    UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg( // velPos
                    UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg( // AccPos
                    UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg( // timePos
                    UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg( // radiusPos
                    UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg( // refPos
                    UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg( // modePos
                    UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg( // raPos
                    UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("65e82aed-24b1-444e-adab-52460dc945dc"),
                        PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg( // VisionVariable
                    UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("a962c12a-1676-4613-926c-a0bbcbae05df"),
                        PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("2eb22b38-2144-45c6-86d9-ce42b8462db4"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg( // appPos Distance
                    UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("dd4a5c70-7f42-41ba-98ec-669015af2e3c"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg( // RetractDistance distance
                    UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6c951870-46ba-49dc-969a-1a3d62024891"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg( // InputValue 접근 속도
                    UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5042720b-e7f9-4525-858b-a65da525b461"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg( // InputValue 복귀 속도
                    UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("680ad555-376a-4e77-8f2b-157e542b7194"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("89ba7716-3a19-4d11-8cd4-34cb5c155432"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"),
                        PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg( // Compliance Stiffx
                    UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"),
                        PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg( // Compliance Stable Time
                    UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("a25fa793-7d10-49a8-a23c-cd9d00563201"),
                        PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("978e88d1-a8ec-4e66-9bd7-c34263c596b9"),
                        PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6ba6f145-9b8b-4734-8fbf-1ede53b438cb"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8597b4af-8b8c-4fb2-b37c-1d04869353bc"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("57c89173-5c72-457d-bb15-cf2ab120ed2c"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg( // GripperWaitTime
                    UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8b810a2f-bc30-4494-a40c-c2343e76d8ea"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg( // Tool Weight
                    UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d572808e-66b6-4913-b3c7-ba65fdb4d089"),
                        PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("773d0a08-f8c0-49f6-860c-037db6764e70"),
                        PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("c641a400-87ae-4108-9941-bb30b53c782a"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("b4e5ba28-8439-4401-8ba8-004e8ae1bd72"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("4e1015f9-2003-4f5e-8c8c-25922e9d90de"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81243056-3305-492a-8aa2-f62eecd4e266"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("94f31e3d-3d78-4579-a2ae-921bd68a8219"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("a87f0c94-a862-47ab-8e02-ebe4b13e03db"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg( // Blending 반경
                    UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("99e2ecaa-9383-4ef2-85e9-5fd085f1d4d6"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    PyCallFunArgValue.Custom("[\"DIO\",\"Stack\"]")
                ),
                PyCallFunArg(
                    UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("fa775f87-4e4d-4b16-ae65-7ae64e47f14f"),
                    PyCallFunArgValue.Custom("None")
                )
            ),
            null
        )
    )
)

/**
 * Forwards its eighteen positional arguments by name, in the same order, to dra.dsl.skill.Movel,
 * so the tree can write the Movel node without argument names. The twelve String? arguments from
 * pos to positionSetSolutionSpace receive names such as posStack, velStack and solGetStack, and
 * chuckAlign is null. DestackStackSkill reads this node eight times by its id, once each with
 * PyMovelPos, PyMovelVel, PyMovelAcc, PyMovelTime, PyMovelRadius, PyMovelRef, PyMovelMod and
 * PyMovelRa. The distApp and distRet calls each read it once with PyMovelPos.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
