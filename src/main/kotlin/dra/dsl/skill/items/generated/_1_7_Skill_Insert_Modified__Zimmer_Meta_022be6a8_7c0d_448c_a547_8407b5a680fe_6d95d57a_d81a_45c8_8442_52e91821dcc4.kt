/*
 * Declares another Insert Modified variant as a SkillMeta object whose tree repeats the sibling
 * layout. It ends in a PyCallFun named "InsertECORev2" with its own pair 2235895d/eb82224f. Most
 * nodes are built with positional arguments, so each value's meaning follows from its position in
 * the dra.dsl.skill constructor or in one of the five private wrappers at the end. The call's 43
 * arguments reach tree nodes by UUID or carry Custom text, and the OutputPortSignalSelect and
 * TcpSelect carry the listed pair f840eb6d/ced9a16d.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType

/**
 * The SubId UUID is a literal distinct from both UUIDs in the object name. Renaming the object
 * leaves it unchanged.
 */
@SubId("ddc7666d-9c21-4b6c-8bcc-17398ac05cce")
object
/**
 * Passes SkillMeta the object's UUID pair 022be6a8/6d95d57a, the display string, NameCode
 * W_TP_01101_01, "insert", the tree, one listed pair f840eb6d/ced9a16d, State.Deprecated and three
 * robot models. The listed pair reappears in the tree as the pair of the OutputPortSignalSelect
 * and of the TcpSelect. Those three are literal copies and nothing here links them.
 */
_1_7_Skill_Insert_Modified__Zimmer_Meta_022be6a8_7c0d_448c_a547_8407b5a680fe_6d95d57a_d81a_45c8_8442_52e91821dcc4
    : SkillMeta(
    UUID.fromString("022be6a8-7c0d-448c-a547-8407b5a680fe") to UUID.fromString("6d95d57a-d81a-45c8-8442-52e91821dcc4"),
    "1_7 Skill Insert Modified (Zimmer)",
    NameCode("W_TP_01101_01"),
    "insert",
    tree,
    listOf(Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

/**
 * This value is the whole skill as one nested tree built from skillTreeOf calls: the first
 * argument of each call is the node and any further arguments are its children, so moving a call
 * in or out of a block changes which parent owns that node.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("64b6c0ca-1952-412b-b6f3-8600f7984a3e"),
        "",
        null,
        false
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            UUID.fromString("d7148b50-d570-48a7-b7bc-2bfb7676ea67"),
            "selectWPZimmer",
            null,
            true,
            Pair(
                first = UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                second = UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
            ),
            "selectWPZimmer"
        )
    ),
    skillTreeOf(
        Position(
            UUID.fromString("b23b2344-0bc0-4578-b644-40450edab8b8"),
            "",
            null,
            true,
            emptyMap()
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                "posins",
                "W_TP_00992_01",
                true,
                false,
                "posInsert",
                "velInsert",
                "accInsert",
                "timeInsert",
                "radInsert",
                "refInsert",
                "modInsert",
                "raInsert",
                "opModInsert",
                "posjGetInsert",
                "posxGetInsert",
                "solGetInsert",
                null
            )
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
            "depthInsert",
            null,
            true,
            NameCode("W_TP_00339_01"),
            "50.0",
            "depthInsert",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("3ef9581e-c624-42cf-9dbd-2c8a496e241f"),
                        0.0,
                        9999.0,
                    )
                )
            ),
            UserInputTypeUnit.Defined(MilliMeter)
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("8eae4391-72b5-4dfc-9e6a-ba85ef09fe48"),
            "velInsert",
            null,
            true,
            NameCode("W_TP_00980_01"),
            "20",
            "velInsert",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("d63cfbb7-1ed3-468c-a800-61991bfde427"),
                        0.0,
                        2000.0,
                    )
                )
            ),
            UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    ),
    skillTreeOf(
        VisionJob(
            UUID.fromString("7463bbb7-4d69-4bc3-b62c-833298d486c0"),
            "visionJob",
            null,
            true,
            "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
            "visionVariable",
            "W_TP_01026_01",
            true,
            listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            "visionVariable"
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
            "timeout",
            null,
            true,
            NameCode("W_TP_01274_01"),
            "10",
            "timeout",
            UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("6d33dcbd-a4ca-497b-9ffd-f916201f0f1c"),
                        0.0,
                        9999.0,
                    )
                )
            ),
            UserInputTypeUnit.Defined(Second)
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("311e2cbb-48c3-4242-a357-b9858724efc1"),
            "",
            "W_TP_01144_01",
            true
        ),
        skillTreeOf(
            Area(
                UUID.fromString("3b97d15e-c284-429b-afa5-f78afb9a9e87"),
                "app/ret setting",
                null,
                true,
                NameCode("W_TP_01171_01"),
                null
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                "direction",
                null,
                true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                listOf(
                    RadioGroupOption(
                        id = UUID.fromString("78ed33bc-2a65-441f-9284-af721a771830"),
                        name = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("087e91bc-47fa-4b03-b421-6d5258734d11"),
                        name =NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                        name = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z"
                    )
                ),
                true,
                "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("b4c89688-c89d-4fb9-9bac-5daec9d3b0d8"),
                name = "distApp",
                code = "W_TP_00060_01",
                enabled = true,
                variableName = "distApp",
                defaultValue = "100",
                directionId = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                movelId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320")
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("07b6ef6d-2778-4e0d-a689-18900b711108"),
                name = "distRet",
                code = "W_TP_00662_01",
                enabled = true,
                variableName = "distRet",
                defaultValue = "100",
                directionId = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                movelId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                "velApp",
                null,
                true,
                NameCode("W_TP_01172_01"),
                "100",
                "velApp",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("7fecc9df-9247-45cd-85a4-5f41517d3335"),
                            0.1,
                            2000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                "velRet",
                null,
                true,
                NameCode("W_TP_01173_01"),
                "100",
                "velRet",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("3bbc20c0-8662-4a36-8df2-6cc386f42dd3"),
                            0.1,
                            2000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                listOf(
                    RadioGroupOption(
                        id = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                        name = NameCode("W_TP_01175_01"),
                        value = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("49dede38-175b-4638-87be-dc091e657923"),
                        name = NameCode("W_TP_01176_01"),
                        value = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("f178d9e9-fe4f-4215-b72a-dc5ff6dbde6d"),
                        name = NameCode("W_TP_01177_01"),
                        value = "1000"
                    )
                ),
                false,
                "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("bc0943a6-dde9-4248-8b52-a37ce10bf26d"),
                "bRadius",
                null,
                true,
                NameCode("W_TP_00630_03"),
                "0",
                "bRadius",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("9c65868e-1da8-4a84-a1c5-f2eb9d6c80ef"),
                            0.0,
                            10000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            Compliance(
                UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                "compliance",
                null,
                true,
                "compMod",
                "compStx",
                "compTime",
                true,
                "500",
                "500",
                "1500",
                "50",
                "50",
                "50"
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("456f7ef2-2a4e-4d12-9966-0a33e3695333"),
                "sensing contact",
                null,
                true,
                NameCode("W_TP_01178_01"),
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                "forceDesire",
                null,
                true,
                NameCode("W_TP_00285_01"),
                "15.0",
                "forceDesire",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("bb9b20c3-f589-4c89-8723-63f681891627"),
                            5.0,
                            200.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Force)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                "contact Check Force",
                null,
                true,
                NameCode("W_TP_00144_01"),
                "10",
                "forceSensing",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("4106ea43-9e58-4ad0-b3c1-3b045ace505c"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Force)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                "contact check margin",
                null,
                true,
                NameCode("W_TP_01179_01"),
                "2",
                "tolerance",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("45c6d5fd-f2cf-4330-a803-1c1fc13cbbc6"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                "spiral",
                null,
                true,
                NameCode("W_TP_01294_01"),
                true,
                "flagSearchSpiral"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                "perpendicularToles",
                null,
                true,
                NameCode("W_TP_01598_01"),
                "0.5",
                "perpendicularToles",
                UserInputDouble(emptyList()),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                "radiusMax",
                null,
                true,
                NameCode("W_TP_00417_01"),
                "10",
                "radiusMax",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("a8d90226-83ac-41b0-bd31-cfecce325ead"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                "velSpiral",
                null,
                true,
                NameCode("W_TP_00931_01"),
                "7",
                "velTxSpiral",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("46465520-07b8-42a7-a510-900a39d88995"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                "accSpiral",
                null,
                true,
                NameCode("W_TP_00019_01"),
                "14",
                "accTxSpiral",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("2b0abe5f-b29c-4043-a3dd-2a3309de827e"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode("W_TP_00429_01"))
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                "periodic",
                null,
                true,
                NameCode("W_TP_01295_01"),
                true,
                "flagSearchPeriod"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                "ampMax",
                null,
                true,
                NameCode("W_TP_00048_01"),
                "5",
                "ampMax",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("7669357e-5ba6-4c16-b55f-c665e19141e3"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Custom(NameCode("W_TP_01043_01"))
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                "periodMax",
                null,
                true,
                NameCode("W_TP_00546_01"),
                "2",
                "periodMax",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("a56ef516-6476-47fa-ac36-a7f365f2fbe7"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                "repeatMax",
                null,
                true,
                NameCode("W_TP_00656_02"),
                "10",
                "repeatMax",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("1e120734-3d7e-4c61-a8aa-040197efff1c"),
                            0.0,
                            99999.0
                        )
                    )
                ),
                null
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("164ee254-79a8-452c-9b7b-29f889a51db2"),
                "gripper Action Setting",
                null,
                false,
                NameCode("W_TP_00945_01"),
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                "Gripper Time",
                null,
                true,
                NameCode("W_TP_01163_01"),
                "0.5",
                "timeGripper",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("4b4db1c7-92cb-4625-925a-bcd7666a2fb1"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("622eeed7-3f0f-49c8-85cc-9f66ab39d2dd"),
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
                UUID.fromString("aabe12ab-1715-4675-b415-fc80a06d2647"),
                "checkTCP",
                null,
                true,
                "___checkTCP___==True",
                listOf(
                    IfReference(
                        name = "checkTCP",
                        id = UUID.fromString("622eeed7-3f0f-49c8-85cc-9f66ab39d2dd"),
                        valueType = PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    UUID.fromString("8b04ec7d-eaae-4f71-9c3e-833c4faf50bb"),
                    "setTCP",
                    null,
                    false,
                    Pair(
                        first = UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                        second = UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
                    )
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("26437a5b-ee35-4101-a342-21c867e720fa"),
                "toolWeight",
                null,
                true,
                "toolWeight",
                false
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("36a2fac8-d791-48b8-9433-4e1958777d21"),
            "InsertECORev2",
            null,
            true,
            Pair(
                first = UUID.fromString("2235895d-bbd8-49b1-80ca-bbf13ffe50f3"),
                second = UUID.fromString("eb82224f-746c-4fc4-b80d-d676425507bb")
            ),
            listOf(
                PyCallFunArg(
                    id = UUID.fromString("0f25c8ab-6ae3-41fe-b734-5fde4a900204"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("efa1a80a-0d08-4395-9d2a-67e78db6ace7"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fde4068-bad4-435a-94c5-eb3929db4388"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("f400fe03-a2ce-425f-95b4-5936118e0884"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("04bcf575-9a4f-4c44-9c1a-960899e27cc0"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("966e37a4-d583-498f-be8f-38ab0f13696e"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("184a2dac-c9f7-4fab-8192-d62207f65b44"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("258475b7-7eee-4d2e-bfa0-7cc79cd9b789"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6ca47e22-19e4-41ed-b250-abb4bd28c0a1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
                        PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a53a6dd9-f4d9-4a67-a673-e320cc5de724"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("ae76c88c-da87-4c30-b60d-b3031ee21e14"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("b4c89688-c89d-4fb9-9bac-5daec9d3b0d8"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("56fb09a6-f5de-4612-b43f-1ab29a2baea9"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("07b6ef6d-2778-4e0d-a689-18900b711108"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb268f2a-7d61-4a21-839b-962574f64bc8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("107bce07-4b9e-4865-bf00-da73374ad544"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("290a16ed-85bc-4b16-873b-2c7d70f2a97f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("84dc3f8d-40e2-4223-af61-44fa05d61a55"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6bf71041-6633-4764-9cfd-239324e35b82"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e9b64618-bfeb-4efa-85fb-8bb5fdf3eda3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("fb80edfb-f3c4-4b24-8fbd-e4149d19927b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7f67d3de-d4f9-43ed-9ac4-03339b8ad06b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9b044c65-e97b-4e24-bfbf-908c95aa49a5"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("5e38655a-2ca0-488b-898b-d084c787e650"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1bd19f9d-1a07-4496-bfb6-3cf14f269cd5"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("26437a5b-ee35-4101-a342-21c867e720fa"),
                        PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("003ea0e9-998f-4dff-a63d-0d8be4825028"),
                    value = PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    id = UUID.fromString("7a4080cb-ea4b-4888-9255-31e972bab430"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("704e5cf6-185b-421f-a92a-c725790f7e8c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("400df16d-7569-44c5-bab7-73de4d64bf70"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("5f4503dd-c1ff-4275-934f-34c72be5f3ed"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bc736c5f-9a84-4b5d-bb1e-40462a171807"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("dfca6359-b0fd-491d-b6da-bc82639162f0"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("62c7c39f-6974-4c14-a55d-fbe7fa2b1c79"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4ba5db6e-70aa-4c09-91f1-701d8a4ffa6a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("640666f0-5027-4d59-b2bd-9a5a842fd64f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("55184e4d-ad3d-4927-86d8-833928d7cc88"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                        PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("82ff1c07-c655-4f96-999a-91559c79f77f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                        PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67979ac4-ee74-4138-b2c9-e5a7c5476bdb"),
                    value = PyCallFunArgValue.Custom("[\"Zimmer\",\"Insert\"]")
                ),
                PyCallFunArg(
                    id = UUID.fromString("00fdf27b-fd00-44d6-a4b5-39875e795a76"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d7148b50-d570-48a7-b7bc-2bfb7676ea67"),
                        PyReferenceType.PyOutputPortSignalSelect
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9c1b5838-0ce0-4cab-a0a9-1e84e5c1976f"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("de383860-3719-4e71-981f-3db726bc66c1"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("b410cec3-021a-44eb-9f76-1858d8f90253"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("c05db8b2-d001-47a9-948f-f86321a229f4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("bc0943a6-dde9-4248-8b52-a37ce10bf26d"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("14aed9bf-eaba-46cb-bafb-4eacb2cd9090"),
                    value = PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8eae4391-72b5-4dfc-9e6a-ba85ef09fe48"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("52e37d36-da84-45da-9950-76d5150203c0"),
                    value = PyCallFunArgValue.Custom("None")
                )
            ),
            null
        )
    )
)

/**
 * Forwards all eighteen Movel parameters under their own names. For the tree's positional Movel
 * call the values map in order: "posins" to name, "W_TP_00992_01" to nameCode, true to visible and
 * false to simpleType. Then "posInsert" through "modInsert" go to pos, vel, acc, time, radius, ref
 * and mod, "raInsert" to ra and "opModInsert" to operatingMode. The three *Get strings go to
 * positionSetPosj, positionSetPosx and positionSetSolutionSpace, and the final null to chuckAlign.
 * Inserting a parameter shifts every later positional value by one slot.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * Builds a RadioGroupOption with name as labelCode and value passed through. The tree names these
 * arguments, so their order is free. The option UUIDs must keep matching the group defaults:
 * 23943b32 for "DR_AXIS_Z" in direction, and 54f821f6 for "250" in accAppRet.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Builds RetractDistance with code as nameCode, enabled as visible, variableName as
 * valueAssignName, defaultValue as distanceValue, directionId as referenceToolAxisId and movelId
 * as referencePoseId. distApp (b4c89688) and distRet (07b6ef6d) both pass the direction group
 * d3f2fd7a and the Movel 656a0a4c, with "100". The call reads them as arguments 11 and 12.
 */
private fun RetractDistance(id: java.util.UUID, name: String, code: String?, enabled: Boolean, variableName: String?, defaultValue: String?, directionId: java.util.UUID?, movelId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = code, visible = enabled, valueAssignName = variableName, distanceValue = defaultValue, referenceToolAxisId = directionId, referencePoseId = movelId)
/**
 * Builds IfReference with name and id unchanged and valueType as type. The tree passes the name
 * checkTCP, the toggle UUID 622eeed7 and PyToggleButtonValue. The If's condition
 * "___checkTCP___==True" wraps that same name in triple underscores.
 */
private fun IfReference(name: String, id: java.util.UUID, valueType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = id, type = valueType)
/**
 * Builds PyCallFunArg with id as argId and value unchanged. One call in the tree passes its value
 * positionally after a named id, which Kotlin accepts because the argument stays in its own
 * position. Arguments 24 and 36 are Custom "0" and the two-item list literal, and arguments 38 to
 * 40 and 43 are "None".
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
