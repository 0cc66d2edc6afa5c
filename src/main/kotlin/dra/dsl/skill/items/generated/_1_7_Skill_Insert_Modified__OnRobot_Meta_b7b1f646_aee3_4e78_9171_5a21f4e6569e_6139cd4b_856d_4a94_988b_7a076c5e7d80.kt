/*
 * Declares an Insert Modified skill variant as a SkillMeta object whose tree of form nodes ends in
 * a PyCallFun named "InsertECORev". The tree starts with an OutputPortSignalSelect tied to the
 * UUID pair cb824d15/e15a18d1, which the SkillMeta also lists. Then come the Position with its
 * Movel, the top-level inputs, and the AdvancedOptions group with 27 children. Of the call's 43
 * arguments, 37 reach tree nodes through ReferenceNode UUIDs and 6 carry literal Custom text. The
 * private functions at the end pass each argument by name to the matching dra.dsl.skill
 * constructor.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * SkillMeta gets the object's UUID pair, the display string, NameCode W_TP_01101_01, "insert", the
 * tree, one listed pair cb824d15/e15a18d1, State.Deprecated and three robot models. The listed
 * pair is the same literal the OutputPortSignalSelect and the TcpSelect in the tree carry. Nothing
 * here ties the three copies together, so keep them equal when changing any one.
 */
@SubId("74f60d9f-87f1-4836-afb2-374ab98102f9")
object
/**
 * Shares NameCode W_TP_01101_01 and the "insert" string with the other three Insert Modified
 * variants. Only the name, tree and UUIDs differ between them.
 */
_1_7_Skill_Insert_Modified__OnRobot_Meta_b7b1f646_aee3_4e78_9171_5a21f4e6569e_6139cd4b_856d_4a94_988b_7a076c5e7d80
    : SkillMeta(
    UUID.fromString("b7b1f646-aee3-4e78-9171-5a21f4e6569e") to UUID.fromString("6139cd4b-856d-4a94-988b-7a076c5e7d80"),
    "1_7 Skill Insert Modified (OnRobot)",
    NameCode("W_TP_01101_01"),
    "insert",
    tree,
    listOf(Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

/**
 * The whole skill is one tree built bottom-up by nested skillTreeOf calls. The first argument of
 * each call is the node, and the rest are its children in order. The numbered markers count
 * children from 0 within their parent, so inserting a node shifts every later marker in that
 * parent.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("64b6c0ca-1952-412b-b6f3-8600f7984a3e"),
        name = "",
        actionScript = null,
        isBreakPoint = false,
    ),
    // 0
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("d7148b50-d570-48a7-b7bc-2bfb7676ea67"),
            name = "selectWPOnrobot",
            actionScript = null,
            isEnabled = true,
            value = Pair<UUID, UUID>(first = UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), second = UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
            scriptName = "selectWPOnrobot",
        ),
    ),
    // 1
    skillTreeOf(
        Position(
            id = UUID.fromString("b23b2344-0bc0-4578-b644-40450edab8b8"),
            name = "",
            actionScript = null,
            isEnabled = true,
            positions = emptyMap<UUID, UUID>(),
        ),
        // 0
        skillTreeOf(
            Movel(
                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                name = "posins",
                actionScript = "W_TP_00992_01",
                isEnabled = true,
                isAutoScreen = false,
                posInstanceName = "posInsert",
                velInstanceName = "velInsert",
                accInstanceName = "accInsert",
                timeInstanceName = "timeInsert",
                radiusInstanceName = "radInsert",
                refInstanceName = "refInsert",
                modeInstanceName = "modInsert",
                raInstanceName = "raInsert",
                opModeInstanceName = "opModInsert",
                posjGetInstanceName = "posjGetInsert",
                posxGetInstanceName = "posxGetInsert",
                solGetInstanceName = "solGetInsert",
                null,
            ),
        ),
    ),
    // 2
    skillTreeOf(
        InputInline(
            id = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
            name = "depthInsert",
            actionScript = null,
            isEnabled = true,
            actionLabel = NameCode(value = "W_TP_00339_01"),
            initValue = "50.0",
            scriptName = "depthInsert",
            validator = UserInputType.UserInputDouble(
                validateList = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("3ef9581e-c624-42cf-9dbd-2c8a496e241f"),
                        min = 0.0,
                        max = 9999.0,
                    ),
                )
            ),
            unit = UserInputTypeUnit.Defined(unit = MilliMeter)
        ),
    ),
    // 3
    skillTreeOf(
        InputInline(
            id = UUID.fromString("08780e71-cef8-43c0-b3ad-d002f208abcf"),
            name = "velInsert",
            actionScript = null,
            isEnabled = true,
            actionLabel = NameCode(value = "W_TP_00980_01"),
            initValue = "20",
            scriptName = "velInsert",
            validator = UserInputType.UserInputDouble(
                validateList = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("d5048556-58b8-4bae-a195-83fe4b55574a"),
                        min = 0.0,
                        max = 2000.0,
                    ),
                )
            ),
            unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
        ),
    ),
    // 4
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("7463bbb7-4d69-4bc3-b62c-833298d486c0"),
            name = "visionJob",
            actionScript = null,
            isEnabled = true,
            scriptName = "visionJob",
        ),
    ),
    // 5
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
            name = "visionVariable",
            actionScript = "W_TP_01026_01",
            isEnabled = true,
            targetOutputList = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            scriptName = "visionVariable",
        ),
    ),
    // 6
    skillTreeOf(
        InputInline(
            id = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
            name = "timeout",
            actionScript = null,
            isEnabled = true,
            actionLabel = NameCode(value = "W_TP_01274_01"),
            initValue = "10",
            scriptName = "timeout",
            validator = UserInputType.UserInputDouble(
                validateList = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("6d33dcbd-a4ca-497b-9ffd-f916201f0f1c"),
                        min = 0.0,
                        max = 9999.0,
                    ),
                )
            ),
            unit = UserInputTypeUnit.Defined(unit = Second)
        ),
    ),
    // 7
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("311e2cbb-48c3-4242-a357-b9858724efc1"),
            name = "",
            actionScript = "W_TP_01144_01",
            isEnabled = true,
        ),
        // 0
        skillTreeOf(
            Area(
                id = UUID.fromString("3b97d15e-c284-429b-afa5-f78afb9a9e87"),
                name = "app/ret setting",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01171_01"),
                area = null,
            ),
        ),
        // 1
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                name = "direction",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00261_01"),
                defaultValue = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                items = listOf<RadioGroupOption>(
                    RadioGroupOption(
                        id = UUID.fromString("78ed33bc-2a65-441f-9284-af721a771830"),
                        name = NameCode(value = "W_TP_00970_01"),
                        value = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("087e91bc-47fa-4b03-b421-6d5258734d11"),
                        name = NameCode(value = "W_TP_00972_01"),
                        value = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                        name = NameCode(value = "W_TP_00976_01"),
                        value = "DR_AXIS_Z",
                    ),
                ),
                isRow = true,
                scriptName = "direction",
            ),
        ),
        // 2
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("8a670671-02b2-4038-951d-702abc0c2740"),
                name = "distApp",
                actionScript = "W_TP_00060_01",
                isEnabled = true,
                scriptName = "distApp",
                initValue = "100",
                target = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                targetPosition = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            ),
        ),
        // 3
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("17ca2fa8-036c-49fd-b25b-24b05f127029"),
                name = "distRet",
                actionScript = "W_TP_00662_01",
                isEnabled = true,
                scriptName = "distRet",
                initValue = "100",
                target = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                targetPosition = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
            ),
        ),
        // 4
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                name = "velApp",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01172_01"),
                initValue = "100",
                scriptName = "velApp",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("7fecc9df-9247-45cd-85a4-5f41517d3335"),
                            min = 0.1,
                            max = 2000.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            ),
        ),
        // 5
        skillTreeOf(
            InputInline(
                id = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                name = "velRet",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01173_01"),
                initValue = "100",
                scriptName = "velRet",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("3bbc20c0-8662-4a36-8df2-6cc386f42dd3"),
                            min = 0.1,
                            max = 2000.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            ),
        ),
        // 6
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                name = "accAppRet",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01174_01"),
                defaultValue = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                items = listOf<RadioGroupOption>(
                    RadioGroupOption(
                        id = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                        name = NameCode(value = "W_TP_01175_01"),
                        value = "250",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("49dede38-175b-4638-87be-dc091e657923"),
                        name = NameCode(value = "W_TP_01176_01"),
                        value = "500",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("f178d9e9-fe4f-4215-b72a-dc5ff6dbde6d"),
                        name = NameCode(value = "W_TP_01177_01"),
                        value = "1000",
                    ),
                ),
                isRow = false,
                scriptName = "accAppRet",
            ),
        ),
        // 7
        skillTreeOf(
            InputInline(
                id = UUID.fromString("b63524dd-1c8f-456c-821c-65da3b6a3e60"),
                name = "bRadius",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00630_03"),
                initValue = "0",
                scriptName = "bRadius",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("208ba9f6-d5fd-445b-9413-603c159f0ab9"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter)
            ),
        ),
        // 8
        skillTreeOf(
            Compliance(
                id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                name = "compliance",
                actionScript = null,
                isEnabled = true,
                modeInstance = "compMod",
                stiffnessInstance = "compStx",
                timeInstance = "compTime",
                enableVelDesCheckBox = true,
                stiffness = "500",
                time = "500",
                velDes = "1500",
                posX = "50",
                posY = "50",
                posZ = "50",
            ),
        ),
        // 9
        skillTreeOf(
            Area(
                id = UUID.fromString("456f7ef2-2a4e-4d12-9966-0a33e3695333"),
                name = "sensing contact",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01178_01"),
                area = null,
            ),
        ),
        // 10
        skillTreeOf(
            InputInline(
                id = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                name = "forceDesire",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00285_01"),
                initValue = "15.0",
                scriptName = "forceDesire",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("bb9b20c3-f589-4c89-8723-63f681891627"),
                            min = 5.0,
                            max = 200.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Force)
            ),
        ),
        // 11
        skillTreeOf(
            InputInline(
                id = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                name = "contact Check Force",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00144_01"),
                initValue = "10",
                scriptName = "forceSensing",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("4106ea43-9e58-4ad0-b3c1-3b045ace505c"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Force)
            ),
        ),
        // 12
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                name = "contact check margin",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01179_01"),
                initValue = "2",
                scriptName = "tolerance",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("45c6d5fd-f2cf-4330-a803-1c1fc13cbbc6"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter)
            ),
        ),
        // 13
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                name = "spiral",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01294_01"),
                initValue = true,
                scriptName = "flagSearchSpiral",
            ),
        ),
        // 14
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                name = "perpendicularToles",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01598_01"),
                initValue = "0.5",
                scriptName = "perpendicularToles",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf<DoubleValidator.DoubleRange>(),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
            ),
        ),
        // 15
        skillTreeOf(
            InputInline(
                id = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                name = "radiusMax",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00417_01"),
                initValue = "10",
                scriptName = "radiusMax",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a8d90226-83ac-41b0-bd31-cfecce325ead"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter)
            ),
        ),
        // 16
        skillTreeOf(
            InputInline(
                id = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                name = "velSpiral",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00931_01"),
                initValue = "7",
                scriptName = "velTxSpiral",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("46465520-07b8-42a7-a510-900a39d88995"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            ),
        ),
        // 17
        skillTreeOf(
            InputInline(
                id = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                name = "accSpiral",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00019_01"),
                initValue = "14",
                scriptName = "accTxSpiral",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("2b0abe5f-b29c-4043-a3dd-2a3309de827e"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Custom(type = NameCode(value = "W_TP_00429_01"))
            ),
        ),
        // 18
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                name = "periodic",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01295_01"),
                initValue = true,
                scriptName = "flagSearchPeriod",
            ),
        ),
        // 19
        skillTreeOf(
            InputInline(
                id = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                name = "ampMax",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00048_01"),
                initValue = "5",
                scriptName = "ampMax",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("7669357e-5ba6-4c16-b55f-c665e19141e3"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Custom(type = NameCode(value = "W_TP_01043_01"))
            ),
        ),
        // 20
        skillTreeOf(
            InputInline(
                id = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                name = "periodMax",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00546_01"),
                initValue = "2",
                scriptName = "periodMax",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a56ef516-6476-47fa-ac36-a7f365f2fbe7"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Second)
            ),
        ),
        // 21
        skillTreeOf(
            InputInline(
                id = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                name = "repeatMax",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00656_02"),
                initValue = "10",
                scriptName = "repeatMax",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("1e120734-3d7e-4c61-a8aa-040197efff1c"),
                            min = 0.0,
                            max = 99999.0,
                        ),
                    )
                ),
                unit = null
            ),
        ),
        // 22
        skillTreeOf(
            Area(
                id = UUID.fromString("164ee254-79a8-452c-9b7b-29f889a51db2"),
                name = "gripper Action Setting",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_00945_01"),
                area = null,
            ),
        ),
        // 23
        skillTreeOf(
            InputInline(
                id = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                name = "Gripper Time",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01163_01"),
                initValue = "0.5",
                scriptName = "timeGripper",
                validator = UserInputType.UserInputDouble(
                    validateList = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("4b4db1c7-92cb-4625-925a-bcd7666a2fb1"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Second)
            ),
        ),
        // 24
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("2f095e01-2183-4ca0-98d8-b7e1cbb6a31c"),
                name = "checkTCP",
                actionScript = null,
                isEnabled = true,
                actionLabel = NameCode(value = "W_TP_01117_01"),
                initValue = true,
                scriptName = "checkTCP",
            ),
        ),
        // 25
        skillTreeOf(
            If(
                id = UUID.fromString("726a952f-1e37-4777-bb72-fe95bdfc10d9"),
                name = "checkTCP",
                actionScript = null,
                isEnabled = true,
                conditionCode = "___checkTCP___==True",
                conditionReferenceList = listOf(
                    IfReference(
                        variable = "checkTCP",
                        id = UUID.fromString("2f095e01-2183-4ca0-98d8-b7e1cbb6a31c"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
            ),
            // 0
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("8b04ec7d-eaae-4f71-9c3e-833c4faf50bb"),
                    name = "setTCP",
                    actionScript = null,
                    isEnabled = false,
                    value = Pair<UUID, UUID>(first = UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), second = UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
                ),
            ),
        ),
        // 26
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("8a7cc815-9403-4460-a802-ff529e247995"),
                name = "toolWeight",
                actionScript = null,
                isEnabled = true,
                scriptRefName = "toolWeight",
                isSingle = false,
            ),
        ),
    ),
    // 8
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("511d1468-5a34-471c-971b-6129ca1cb282"),
            scriptName = "InsertECORev",
            actionScript = null,
            isEnabled = true,
            moduleClass = Pair<UUID, UUID>(first = UUID.fromString("1cb70589-cc3a-45fe-b673-3fa936a51512"), second = UUID.fromString("00665551-9a05-4cc1-b81a-a3e3dc74d22a")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("0f25c8ab-6ae3-41fe-b734-5fde4a900204"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("efa1a80a-0d08-4395-9d2a-67e78db6ace7"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fde4068-bad4-435a-94c5-eb3929db4388"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("f400fe03-a2ce-425f-95b4-5936118e0884"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("04bcf575-9a4f-4c44-9c1a-960899e27cc0"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("966e37a4-d583-498f-be8f-38ab0f13696e"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("184a2dac-c9f7-4fab-8192-d62207f65b44"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("258475b7-7eee-4d2e-bfa0-7cc79cd9b789"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        type = PyReferenceType.PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6ca47e22-19e4-41ed-b250-abb4bd28c0a1"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a53a6dd9-f4d9-4a67-a673-e320cc5de724"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("ae76c88c-da87-4c30-b60d-b3031ee21e14"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("8a670671-02b2-4038-951d-702abc0c2740"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("56fb09a6-f5de-4612-b43f-1ab29a2baea9"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("17ca2fa8-036c-49fd-b25b-24b05f127029"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb268f2a-7d61-4a21-839b-962574f64bc8"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("107bce07-4b9e-4865-bf00-da73374ad544"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("290a16ed-85bc-4b16-873b-2c7d70f2a97f"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("84dc3f8d-40e2-4223-af61-44fa05d61a55"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6bf71041-6633-4764-9cfd-239324e35b82"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e9b64618-bfeb-4efa-85fb-8bb5fdf3eda3"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("fb80edfb-f3c4-4b24-8fbd-e4149d19927b"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7f67d3de-d4f9-43ed-9ac4-03339b8ad06b"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9b044c65-e97b-4e24-bfbf-908c95aa49a5"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("5e38655a-2ca0-488b-898b-d084c787e650"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1bd19f9d-1a07-4496-bfb6-3cf14f269cd5"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("8a7cc815-9403-4460-a802-ff529e247995"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("003ea0e9-998f-4dff-a63d-0d8be4825028"),
                    argsValue = PyCallFunArgValue.Custom(
                        customValue = "0",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7a4080cb-ea4b-4888-9255-31e972bab430"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("704e5cf6-185b-421f-a92a-c725790f7e8c"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("400df16d-7569-44c5-bab7-73de4d64bf70"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("5f4503dd-c1ff-4275-934f-34c72be5f3ed"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bc736c5f-9a84-4b5d-bb1e-40462a171807"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("dfca6359-b0fd-491d-b6da-bc82639162f0"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("62c7c39f-6974-4c14-a55d-fbe7fa2b1c79"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4ba5db6e-70aa-4c09-91f1-701d8a4ffa6a"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("640666f0-5027-4d59-b2bd-9a5a842fd64f"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("55184e4d-ad3d-4927-86d8-833928d7cc88"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("82ff1c07-c655-4f96-999a-91559c79f77f"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("67979ac4-ee74-4138-b2c9-e5a7c5476bdb"),
                    argsValue = PyCallFunArgValue.Custom(
                        customValue = "[\"Onrobot\",\"Insert\"]",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("00fdf27b-fd00-44d6-a4b5-39875e795a76"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("d7148b50-d570-48a7-b7bc-2bfb7676ea67"),
                        type = PyReferenceType.PyOutputPortSignalSelect,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9c1b5838-0ce0-4cab-a0a9-1e84e5c1976f"),
                    argsValue = PyCallFunArgValue.Custom(
                        customValue = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("de383860-3719-4e71-981f-3db726bc66c1"),
                    argsValue = PyCallFunArgValue.Custom(
                        customValue = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("b410cec3-021a-44eb-9f76-1858d8f90253"),
                    argsValue = PyCallFunArgValue.Custom(
                        customValue = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c05db8b2-d001-47a9-948f-f86321a229f4"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("b63524dd-1c8f-456c-821c-65da3b6a3e60"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("14aed9bf-eaba-46cb-bafb-4eacb2cd9090"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        refId = UUID.fromString("08780e71-cef8-43c0-b3ad-d002f208abcf"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("52e37d36-da84-45da-9950-76d5150203c0"),
                    argsValue = PyCallFunArgValue.Custom(
                        customValue = "None",
                    ),
                ),
            ),
            null,
        ),
    ),
)
/**
 * Builds the root Main from id and name, passing actionScript as nameCode and isBreakPoint as
 * visible. The tree passes null and false, so the root gets no nameCode and visible = false. Every
 * other top-level node in this tree is built with its enabled flag set to true.
 */
private fun Main(id: java.util.UUID, name: String, actionScript: String?, isBreakPoint: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = actionScript, visible = isBreakPoint)
/**
 * Builds OutputPortSignalSelect with actionScript as nameCode, isEnabled as visible, value (a
 * nullable UUID pair) as workcellTypePrimaryKey and scriptName as valueAssignName. The tree's node
 * d7148b50 passes the pair cb824d15/e15a18d1 and a script name equal to its node name. The call
 * reads the node back as its thirty-seventh argument through PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, value: Pair<java.util.UUID, java.util.UUID>?, scriptName: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = actionScript, visible = isEnabled, workcellTypePrimaryKey = value, valueAssignName = scriptName)
/**
 * Builds Position with actionScript as nameCode, isEnabled as visible and positions as groups. The
 * tree passes an empty map, so the node starts with no groups. Its one child is the Movel
 * 656a0a4c, which the call and both RetractDistance nodes point to.
 */
private fun Position(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, positions: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = actionScript, visible = isEnabled, groups = positions)
/**
 * Forwards eighteen parameters to Movel. actionScript goes to nameCode, isEnabled to visible,
 * isAutoScreen to simpleType, and the pos through mode instance names to pos, vel, acc, time,
 * radius, ref and mod. After modeInstanceName the names shift: raInstanceName (a Boolean) feeds
 * path, opModeInstanceName feeds ra, posjGetInstanceName (a Boolean) feeds appMode,
 * posxGetInstanceName feeds appModVal and solGetInstanceName feeds operatingMode. positionSetPosj
 * passes straight through; the tree gives it null as the last positional argument.
 */
private fun Movel(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, isAutoScreen: Boolean, posInstanceName: String?, velInstanceName: String?, accInstanceName: String?, timeInstanceName: String?, radiusInstanceName: String?, refInstanceName: String?, modeInstanceName: String?, raInstanceName: Boolean, opModeInstanceName: String?, posjGetInstanceName: Boolean, posxGetInstanceName: String?, solGetInstanceName: String?, positionSetPosj: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = actionScript, visible = isEnabled, simpleType = isAutoScreen, pos = posInstanceName, vel = velInstanceName, acc = accInstanceName, time = timeInstanceName, radius = radiusInstanceName, ref = refInstanceName, mod = modeInstanceName, path = raInstanceName, ra = opModeInstanceName, appMode = posjGetInstanceName, appModVal = posxGetInstanceName, operatingMode = solGetInstanceName, positionSetPosj = positionSetPosj)
/**
 * Passes InputInline its fields one for one: actionScript to nameCode, isEnabled to visible,
 * actionLabel to labelCode, initValue to defaultValue, scriptName to valueAssignName, validator to
 * type and unit to unit. initValue is a string, so "50.0" for depthInsert reaches defaultValue as
 * text, apart from its 0.0 to 9999.0 DoubleRange. An empty validateList, as for
 * perpendicularToles, passes a range list with no entries, and repeatMax passes unit = null.
 */
private fun InputInline(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, actionLabel: dra.common.view.NameCode, initValue: String?, scriptName: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = actionScript, visible = isEnabled, labelCode = actionLabel, defaultValue = initValue, valueAssignName = scriptName, type = validator, unit = unit)
/**
 * Wraps the NameCode constructor, sending its single parameter, value, on as code. The parameter
 * name matches the NameCode(value = ...) form the labels in this tree use.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * Builds VisionJob with actionScript as nameCode, isEnabled as visible and scriptName as assign.
 * The tree's node 7463bbb7 is assigned "visionJob" and is not itself an argument of the call. The
 * only vision reference in the call is to the VisionVariable node 1a266ed6.
 */
private fun VisionJob(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, scriptName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = actionScript, visible = isEnabled, assign = scriptName)
/**
 * Builds VisionVariable with targetOutputList as types and scriptName as assign, besides the usual
 * nameCode and visible. The tree lists Position then Job and assigns "visionVariable". The call's
 * ninth argument reads the node by its UUID 1a266ed6 with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, targetOutputList: List<dra.dsl.skill.VisionVariableType>, scriptName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = actionScript, visible = isEnabled, types = targetOutputList, assign = scriptName)
/**
 * Forwards id, name, actionScript as nameCode and isEnabled as visible to AdvancedOptions. Its 27
 * children in the tree carry the markers 0 to 26, from the "app/ret setting" Area down to
 * ToolWeight. The If at marker 25 has its own child, numbered 0 again.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = actionScript, visible = isEnabled)
/**
 * Builds Area with actionLabel as labelCode and area (a nullable UUID) as defaultValue. Every Area
 * in the tree passes area = null, so none gets a defaultValue. They only head the "app/ret
 * setting", "sensing contact" and "gripper Action Setting" sections, and no call argument
 * references them.
 */
private fun Area(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, actionLabel: dra.common.view.NameCode, area: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = actionScript, visible = isEnabled, labelCode = actionLabel, defaultValue = area)
/**
 * Builds RadioGroup with actionLabel as labelCode, defaultValue as defaultValue, items as options,
 * isRow as horizontal and scriptName as valueAssignName. The default is an option's UUID, not its
 * text: the direction group's default 23943b32 is the "DR_AXIS_Z" option, and accAppRet's 54f821f6
 * is the "250" option. direction passes isRow = true and accAppRet passes false, which set
 * horizontal to match.
 */
private fun RadioGroup(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, actionLabel: dra.common.view.NameCode, defaultValue: java.util.UUID?, items: List<dra.dsl.skill.RadioGroupOption>, isRow: Boolean, scriptName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = actionScript, visible = isEnabled, labelCode = actionLabel, defaultValue = defaultValue, options = items, horizontal = isRow, valueAssignName = scriptName)
/**
 * Builds one RadioGroupOption with name (a NameCode) as labelCode and value passed through. The
 * value is the literal text the option carries, such as "DR_AXIS_X" or "1000". The UUID id is what
 * a group's defaultValue names.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Builds RetractDistance with scriptName as valueAssignName, initValue as distanceValue, target as
 * referenceToolAxisId and targetPosition as referencePoseId. Both distApp (8a670671) and distRet
 * (17ca2fa8) take the direction RadioGroup d3f2fd7a as target and the Movel 656a0a4c as
 * targetPosition, with initValue "100". The call reads them as arguments 11 and 12.
 */
private fun RetractDistance(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, scriptName: String?, initValue: String?, target: java.util.UUID?, targetPosition: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = actionScript, visible = isEnabled, valueAssignName = scriptName, distanceValue = initValue, referenceToolAxisId = target, referencePoseId = targetPosition)
/**
 * Builds Compliance with modeInstance as mode, stiffnessInstance as stx, timeInstance as time and
 * enableVelDesCheckBox as onOff. It passes six string values to pose1 through pose6 in the order
 * stiffness, time, velDes, posX, posY, posZ. The tree passes "500", "500", "1500", "50", "50",
 * "50", so pose1 = "500", pose3 = "1500" and pose4 to pose6 = "50". The call reads mode, stx and
 * time from node 91ba2107 as arguments 16 to 18.
 */
private fun Compliance(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, modeInstance: String?, stiffnessInstance: String?, timeInstance: String?, enableVelDesCheckBox: Boolean, stiffness: String?, time: String?, velDes: String?, posX: String?, posY: String?, posZ: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = actionScript, visible = isEnabled, mode = modeInstance, stx = stiffnessInstance, time = timeInstance, onOff = enableVelDesCheckBox, pose1 = stiffness, pose2 = time, pose3 = velDes, pose4 = posX, pose5 = posY, pose6 = posZ)
/**
 * Builds ToggleButton with actionLabel as labelCode, initValue as defaultValue and scriptName as
 * valueAssignName. All three toggles in the tree start true. The call reads spiral and periodic as
 * arguments 34 and 35, and only the If node's IfReference reads checkTCP (2f095e01).
 */
private fun ToggleButton(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, actionLabel: dra.common.view.NameCode, initValue: Boolean, scriptName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = actionScript, visible = isEnabled, labelCode = actionLabel, defaultValue = initValue, valueAssignName = scriptName)
/**
 * Builds If with conditionCode as condition and conditionReferenceList as references. The tree's
 * condition "___checkTCP___==True" wraps the IfReference variable checkTCP in triple underscores,
 * and that reference carries the toggle's UUID 2f095e01. If the variable name or the toggle UUID
 * changes, the other side has to follow. The If's only child is the TcpSelect 8b04ec7d.
 */
private fun If(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, conditionCode: String, conditionReferenceList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = actionScript, visible = isEnabled, condition = conditionCode, references = conditionReferenceList)
/**
 * Forwards variable as name, with id and type unchanged, to IfReference. The name is the text the
 * condition wraps in triple underscores, and the id is the node to read, here the checkTCP toggle.
 * PyToggleButtonValue says which value of that node is meant.
 */
private fun IfReference(variable: String, id: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variable, id = id, type = type)
/**
 * Builds TcpSelect with value (a nullable UUID pair) as workcellTypePrimaryKey. The tree's
 * TcpSelect is the only node in this tree built with isEnabled = false. It carries the same pair
 * cb824d15/e15a18d1 as the SkillMeta and the OutputPortSignalSelect.
 */
private fun TcpSelect(id: java.util.UUID, name: String, actionScript: String?, isEnabled: Boolean, value: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = actionScript, visible = isEnabled, workcellTypePrimaryKey = value)
/**
 * Builds PyCallFun with the parameter scriptName passed as name, moduleClass as funPrimaryKey, and
 * args and assign unchanged. The tree gives "InsertECORev" as the name, the pair
 * 1cb70589/00665551, 43 arguments and a trailing positional null for assign. Another Insert
 * Modified variant in this package uses the same name and pair.
 */
private fun PyCallFun(id: java.util.UUID, scriptName: String, actionScript: String?, isEnabled: Boolean, moduleClass: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = scriptName, nameCode = actionScript, visible = isEnabled, funPrimaryKey = moduleClass, args = args, assign = assign)
/**
 * Builds one PyCallFunArg with id as argId and argsValue as value. The argId is the argument's own
 * UUID and differs from the UUID inside a ReferenceNode value, which names the node to read; for
 * example, argument 0f25c8ab reads node 656a0a4c as PyMovelPos. Many argIds here are the same
 * literals as in the other Insert Modified trees.
 */
private fun PyCallFunArg(id: java.util.UUID, argsValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argsValue)
