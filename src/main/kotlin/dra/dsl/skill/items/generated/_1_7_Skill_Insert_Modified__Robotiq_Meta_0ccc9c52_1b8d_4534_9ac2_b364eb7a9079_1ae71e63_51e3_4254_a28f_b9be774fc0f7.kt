/*
 * Declares another Insert Modified variant as a SkillMeta object whose tree mirrors its siblings.
 * It holds an OutputPortSignalSelect tied to the listed UUID pair abbab691/9963dbff, the Position
 * with one Movel, the top-level inputs, the AdvancedOptions group and a PyCallFun named
 * "InsertECORev". Of the call's 43 arguments, 37 read tree nodes through ReferenceNode UUIDs and 6
 * carry literal Custom text, one of them a two-item list literal. Most node UUIDs repeat those of
 * the sibling files, but velInsert, bRadius, the two RetractDistance nodes, the checkTCP toggle,
 * the If, ToolWeight and the call node have their own. The private functions at the end rename
 * most parameters into the constructors' field names.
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
 * SkillMeta receives the object's UUID pair, the display string, NameCode W_TP_01101_01, "insert",
 * the tree, the single listed pair abbab691/9963dbff, State.Deprecated and three robot models.
 * That pair appears twice more in the tree, as the timelineReference of the OutputPortSignalSelect
 * and of the TcpSelect. The three copies stay equal only if edited together.
 */
@SubId("263bb578-5fbf-45c2-8ac4-26caaf411263")
object
/**
 * Like every Insert Modified variant, this omits A_NON_FTS_MODEL. The Open Manual TC Door and Pick
 * skills list all four robot models.
 */
_1_7_Skill_Insert_Modified__Robotiq_Meta_0ccc9c52_1b8d_4534_9ac2_b364eb7a9079_1ae71e63_51e3_4254_a28f_b9be774fc0f7
    : SkillMeta(
    UUID.fromString("0ccc9c52-1b8d-4534-9ac2-b364eb7a9079") to UUID.fromString("1ae71e63-51e3-4254-a28f-b9be774fc0f7"),
    "1_7 Skill Insert Modified (Robotiq)",
    NameCode("W_TP_01101_01"),
    "insert",
    tree,
    listOf(Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

/**
 * This value is built from nested skillTreeOf calls. In each call the first argument is the node,
 * and every later argument is a nested skillTreeOf holding its children. Main is the root.
 * AdvancedOptions groups everything from the "app/ret setting" Area down to ToolWeight. The last
 * top-level child is the PyCallFun named "InsertECORev".
 */
private val tree = skillTreeOf(
    Main
        (
            uuid = UUID.fromString("64b6c0ca-1952-412b-b6f3-8600f7984a3e"),
            text = "",
            hintText = null,
            isDeletable = false
        )
    ,
    skillTreeOf(
        OutputPortSignalSelect
            (
                uuid = UUID.fromString("d7148b50-d570-48a7-b7bc-2bfb7676ea67"),
                text = "selectWPRobotiq",
                hintText = null,
                isDeletable = true,
                timelineReference = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
                paramName = "selectWPRobotiq"
            )
    ),
    skillTreeOf(
        Position
            (
                uuid = UUID.fromString("b23b2344-0bc0-4578-b644-40450edab8b8"),
                text = "",
                hintText = null,
                isDeletable = true,
                presetToDraVariableAssociation = mapOf()
            ),
        skillTreeOf(
            Movel
                (
                    uuid = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                    text = "posins",
                    hintText = "W_TP_00992_01",
                    isDeletable = true,
                    isDeprecated = false,
                    libraryName = null,
                    paramNamePosition = "posInsert",
                    paramNameVelocity = "velInsert",
                    paramNameAcceleration = "accInsert",
                    paramNameTime = "timeInsert",
                    paramNameRadius = "radInsert",
                    paramNameRef = "refInsert",
                    paramNameMod = "modInsert",
                    paramNameRA = "raInsert",
                    paramNameOpMod = "opModInsert",
                    paramNamePosjGet = "posjGetInsert",
                    paramNamePosxGet = "posxGetInsert",
                    paramNameSolGet = "solGetInsert"
                )

        )
    ),
    skillTreeOf(
        InputInline
            (
                uuid = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
                text = "depthInsert",
                hintText = null,
                isDeletable = true,
                hintTextNameCode = NameCode("W_TP_00339_01"),
                userInputPlaceHolder = "50.0",
                paramName = "depthInsert",
                userInputType = UserInputType.UserInputDouble
                    (
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("3ef9581e-c624-42cf-9dbd-2c8a496e241f"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    )
                ,
                userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
            )
    ),
    skillTreeOf(
        InputInline
            (
                uuid = UUID.fromString("0e035291-d300-4c31-8d0d-24c118c64268"),
                text = "velInsert",
                hintText = null,
                isDeletable = true,
                hintTextNameCode = NameCode("W_TP_00980_01"),
                userInputPlaceHolder = "20",
                paramName = "velInsert",
                userInputType = UserInputType.UserInputDouble
                    (
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("4c5fb729-5fee-494f-bd13-14aa3131dd22"),
                                min = 0.0,
                                max = 2000.0
                            )
                        )
                    )
                ,
                userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
    ),
    skillTreeOf(
        VisionJob
            (
                uuid = UUID.fromString("7463bbb7-4d69-4bc3-b62c-833298d486c0"),
                text = "visionJob",
                hintText = null,
                isDeletable = true,
                paramName = "visionJob"
            ),
    ),
    skillTreeOf(
        VisionVariable
            (
                uuid = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
                text = "visionVariable",
                hintText = "W_TP_01026_01",
                isDeletable = true,
                acceptVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
                paramName = "visionVariable"
            ),
    ),
    skillTreeOf(
        InputInline
            (
                uuid = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
                text = "timeout",
                hintText = null,
                isDeletable = true,
                hintTextNameCode = NameCode("W_TP_01274_01"),
                userInputPlaceHolder = "10",
                paramName = "timeout",
                userInputType = UserInputType.UserInputDouble
                    (
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("6d33dcbd-a4ca-497b-9ffd-f916201f0f1c"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    )
                ,
                userInputTypeUnit = UserInputTypeUnit.Defined(Second)
            )
    ),
    skillTreeOf(
        AdvancedOptions
            (
                uuid = UUID.fromString("311e2cbb-48c3-4242-a357-b9858724efc1"),
                text = "",
                hintText = "W_TP_01144_01",
                isDeletable = true
            )
        ,
        skillTreeOf(
            Area
                (
                    uuid = UUID.fromString("3b97d15e-c284-429b-afa5-f78afb9a9e87"),
                    text = "app/ret setting",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01171_01"),
                    tooltip = null
                )
        ),
        skillTreeOf(
            RadioGroup
                (
                    uuid = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                    text = "direction",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00261_01"),
                    defaultSelectedUuid = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                    options = listOf(
                        RadioGroupOption(
                            uuid = UUID.fromString("78ed33bc-2a65-441f-9284-af721a771830"),
                            title = NameCode("W_TP_00970_01"),
                            value = "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            uuid = UUID.fromString("087e91bc-47fa-4b03-b421-6d5258734d11"),
                            title = NameCode("W_TP_00972_01"),
                            value = "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            uuid = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                            title = NameCode("W_TP_00976_01"),
                            value = "DR_AXIS_Z"
                        )
                    ),
                    isHorizontal = true,
                    paramName = "direction"
                ),
        ),
        skillTreeOf(
            RetractDistance
                (
                    uuid = UUID.fromString("f31bd24a-5cdf-4432-90b1-bd4f7d069ca4"),
                    text = "distApp",
                    hintText = "W_TP_00060_01",
                    isDeletable = true,
                    paramName = "distApp",
                    deafultValue = "100",
                    linkedDirection = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                    linkedPositionSkillUuid = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320")
                ),
        ),
        skillTreeOf(
            RetractDistance
                (
                    uuid = UUID.fromString("a44b7963-687f-4e28-a79f-39f5347e4347"),
                    text = "distRet",
                    hintText = "W_TP_00662_01",
                    isDeletable = true,
                    paramName = "distRet",
                    deafultValue = "100",
                    linkedDirection = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                    linkedPositionSkillUuid = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320")
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                    text = "velApp",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01172_01"),
                    userInputPlaceHolder = "100",
                    paramName = "velApp",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("7fecc9df-9247-45cd-85a4-5f41517d3335"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                    text = "velRet",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01173_01"),
                    userInputPlaceHolder = "100",
                    paramName = "velRet",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("3bbc20c0-8662-4a36-8df2-6cc386f42dd3"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                ),
        ),
        skillTreeOf(
            RadioGroup
                (
                    uuid = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                    text = "accAppRet",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01174_01"),
                    defaultSelectedUuid = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                    options = listOf(
                        RadioGroupOption(
                            uuid = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                            title = NameCode("W_TP_01175_01"),
                            value = "250"
                        ),
                        RadioGroupOption(
                            uuid = UUID.fromString("49dede38-175b-4638-87be-dc091e657923"),
                            title = NameCode("W_TP_01176_01"),
                            value = "500"
                        ),
                        RadioGroupOption(
                            uuid = UUID.fromString("f178d9e9-fe4f-4215-b72a-dc5ff6dbde6d"),
                            title = NameCode("W_TP_01177_01"),
                            value = "1000"
                        )
                    ),
                    isHorizontal = false,
                    paramName = "accAppRet"
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("ea01f905-293e-41d6-82da-32f2697203bd"),
                    text = "bRadius",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00630_03"),
                    userInputPlaceHolder = "0",
                    paramName = "bRadius",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("a8958223-a921-46c0-a447-3541c6a7e0f7"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                ),
        ),
        skillTreeOf(
            Compliance
                (
                    uuid = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                    text = "compliance",
                    hintText = null,
                    isDeletable = true,
                    mode = "compMod",
                    stx = "compStx",
                    time = "compTime",
                    checkBoxChecked = true,
                    defalutValueGlobal = "500",
                    defalutValueTransRes = "500",
                    defalutValueRotaRes = "1500",
                    defalutValueTransResPow = "50",
                    defalutValueRotaResPow = "50",
                    defalutValueRes = "50"
                ),
        ),
        skillTreeOf(
            Area
                (
                    uuid = UUID.fromString("456f7ef2-2a4e-4d12-9966-0a33e3695333"),
                    text = "sensing contact",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01178_01"),
                    tooltip = null
                )
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                    text = "forceDesire",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00285_01"),
                    userInputPlaceHolder = "15.0",
                    paramName = "forceDesire",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("bb9b20c3-f589-4c89-8723-63f681891627"),
                                    min = 5.0,
                                    max = 200.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(Force)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                    text = "contact Check Force",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00144_01"),
                    userInputPlaceHolder = "10",
                    paramName = "forceSensing",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("4106ea43-9e58-4ad0-b3c1-3b045ace505c"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(Force)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                    text = "contact check margin",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01179_01"),
                    userInputPlaceHolder = "2",
                    paramName = "tolerance",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("45c6d5fd-f2cf-4330-a803-1c1fc13cbbc6"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                ),
        ),
        skillTreeOf(
            ToggleButton
                (
                    uuid = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                    text = "spiral",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01294_01"),
                    defaultState = true,
                    paramName = "flagSearchSpiral"
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                    text = "perpendicularToles",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01598_01"),
                    userInputPlaceHolder = "0.5",
                    paramName = "perpendicularToles",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf()
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                    text = "radiusMax",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00417_01"),
                    userInputPlaceHolder = "10",
                    paramName = "radiusMax",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("a8d90226-83ac-41b0-bd31-cfecce325ead"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                    text = "velSpiral",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00931_01"),
                    userInputPlaceHolder = "7",
                    paramName = "velTxSpiral",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("46465520-07b8-42a7-a510-900a39d88995"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                    text = "accSpiral",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00019_01"),
                    userInputPlaceHolder = "14",
                    paramName = "accTxSpiral",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("2b0abe5f-b29c-4043-a3dd-2a3309de827e"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Custom(NameCode("W_TP_00429_01"))
                ),
        ),
        skillTreeOf(
            ToggleButton
                (
                    uuid = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                    text = "periodic",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01295_01"),
                    defaultState = true,
                    paramName = "flagSearchPeriod"
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                    text = "ampMax",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00048_01"),
                    userInputPlaceHolder = "5",
                    paramName = "ampMax",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("7669357e-5ba6-4c16-b55f-c665e19141e3"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Custom(NameCode("W_TP_01043_01"))
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                    text = "periodMax",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00546_01"),
                    userInputPlaceHolder = "2",
                    paramName = "periodMax",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("a56ef516-6476-47fa-ac36-a7f365f2fbe7"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                ),
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                    text = "repeatMax",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00656_02"),
                    userInputPlaceHolder = "10",
                    paramName = "repeatMax",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("1e120734-3d7e-4c61-a8aa-040197efff1c"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = null
                ),
        ),
        skillTreeOf(
            Area
                (
                    uuid = UUID.fromString("164ee254-79a8-452c-9b7b-29f889a51db2"),
                    text = "gripper Action Setting",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_00945_01"),
                    tooltip = null
                )
        ),
        skillTreeOf(
            InputInline
                (
                    uuid = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                    text = "Gripper Time",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01163_01"),
                    userInputPlaceHolder = "0.5",
                    paramName = "timeGripper",
                    userInputType = UserInputType.UserInputDouble
                        (
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("4b4db1c7-92cb-4625-925a-bcd7666a2fb1"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        )
                    ,
                    userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                ),
        ),
        skillTreeOf(
            ToggleButton
                (
                    uuid = UUID.fromString("9c4587f6-a264-48a8-b253-d34ccf9fb78a"),
                    text = "checkTCP",
                    hintText = null,
                    isDeletable = true,
                    hintTextNameCode = NameCode("W_TP_01117_01"),
                    defaultState = true,
                    paramName = "checkTCP"
                ),
        ),
        skillTreeOf(
            If
                (
                    uuid = UUID.fromString("d493a7e7-2175-4a7f-a8b0-94896eaeb40d"),
                    text = "checkTCP",
                    hintText = null,
                    isDeletable = true,
                    conditionText = "___checkTCP___==True",
                    references = listOf(
                        IfReference(
                            text = "checkTCP",
                            nodeUuid = UUID.fromString("9c4587f6-a264-48a8-b253-d34ccf9fb78a"),
                            pyReferenceType = PyReferenceType.PyToggleButtonValue
                        )
                    )
                ),
            skillTreeOf(
                TcpSelect
                    (
                        uuid = UUID.fromString("8b04ec7d-eaae-4f71-9c3e-833c4faf50bb"),
                        text = "setTCP",
                        hintText = null,
                        isDeletable = false,
                        timelineReference = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
                    ),
            )
        ),
        skillTreeOf(
            ToolWeight
                (
                    uuid = UUID.fromString("8bc1c07e-fb63-4afa-a3cd-d45f3c58dcb6"),
                    text = "toolWeight",
                    hintText = null,
                    isDeletable = true,
                    paramName = "toolWeight",
                    isHidden = false
                ),
        ),
    ),
    skillTreeOf(
        PyCallFun
            (
                uuid = UUID.fromString("05d7d7cd-6f1a-495e-b150-9192a6fb3a5b"),
                text = "InsertECORev",
                hintText = null,
                isDeletable = true,
                timelineReference = UUID.fromString("1cb70589-cc3a-45fe-b673-3fa936a51512") to UUID.fromString("00665551-9a05-4cc1-b81a-a3e3dc74d22a"),
                args = listOf(
                    PyCallFunArg(
                        uuid = UUID.fromString("0f25c8ab-6ae3-41fe-b734-5fde4a900204"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelPos
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("efa1a80a-0d08-4395-9d2a-67e78db6ace7"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelVel
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1fde4068-bad4-435a-94c5-eb3929db4388"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelAcc
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("f400fe03-a2ce-425f-95b4-5936118e0884"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelTime
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("04bcf575-9a4f-4c44-9c1a-960899e27cc0"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelRadius
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("966e37a4-d583-498f-be8f-38ab0f13696e"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelRef
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("184a2dac-c9f7-4fab-8192-d62207f65b44"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelMod
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("258475b7-7eee-4d2e-bfa0-7cc79cd9b789"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                                type = PyReferenceType.PyMovelRa
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6ca47e22-19e4-41ed-b250-abb4bd28c0a1"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
                                type = PyReferenceType.PyVisionVariable
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a53a6dd9-f4d9-4a67-a673-e320cc5de724"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                                type = PyReferenceType.PyRadioGroupValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("ae76c88c-da87-4c30-b60d-b3031ee21e14"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f31bd24a-5cdf-4432-90b1-bd4f7d069ca4"),
                                type = PyReferenceType.PyRetractDistanceValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("56fb09a6-f5de-4612-b43f-1ab29a2baea9"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("a44b7963-687f-4e28-a79f-39f5347e4347"),
                                type = PyReferenceType.PyRetractDistanceValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("cb268f2a-7d61-4a21-839b-962574f64bc8"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("107bce07-4b9e-4865-bf00-da73374ad544"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("290a16ed-85bc-4b16-873b-2c7d70f2a97f"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                                type = PyReferenceType.PyRadioGroupValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("84dc3f8d-40e2-4223-af61-44fa05d61a55"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                                type = PyReferenceType.PyComplianceMode
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6bf71041-6633-4764-9cfd-239324e35b82"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                                type = PyReferenceType.PyComplianceStx
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("e9b64618-bfeb-4efa-85fb-8bb5fdf3eda3"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                                type = PyReferenceType.PyComplianceTime
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("fb80edfb-f3c4-4b24-8fbd-e4149d19927b"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("7f67d3de-d4f9-43ed-9ac4-03339b8ad06b"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("9b044c65-e97b-4e24-bfbf-908c95aa49a5"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("5e38655a-2ca0-488b-898b-d084c787e650"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1bd19f9d-1a07-4496-bfb6-3cf14f269cd5"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("8bc1c07e-fb63-4afa-a3cd-d45f3c58dcb6"),
                                type = PyReferenceType.PyToolWeightName
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("003ea0e9-998f-4dff-a63d-0d8be4825028"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom("0")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("7a4080cb-ea4b-4888-9255-31e972bab430"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("704e5cf6-185b-421f-a92a-c725790f7e8c"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("400df16d-7569-44c5-bab7-73de4d64bf70"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("5f4503dd-c1ff-4275-934f-34c72be5f3ed"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("bc736c5f-9a84-4b5d-bb1e-40462a171807"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("dfca6359-b0fd-491d-b6da-bc82639162f0"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("62c7c39f-6974-4c14-a55d-fbe7fa2b1c79"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("4ba5db6e-70aa-4c09-91f1-701d8a4ffa6a"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("640666f0-5027-4d59-b2bd-9a5a842fd64f"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("55184e4d-ad3d-4927-86d8-833928d7cc88"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                                type = PyReferenceType.PyToggleButtonValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("82ff1c07-c655-4f96-999a-91559c79f77f"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                                type = PyReferenceType.PyToggleButtonValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("67979ac4-ee74-4138-b2c9-e5a7c5476bdb"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom("[\"Robotiq\",\"Insert\"]")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("00fdf27b-fd00-44d6-a4b5-39875e795a76"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("d7148b50-d570-48a7-b7bc-2bfb7676ea67"),
                                type = PyReferenceType.PyOutputPortSignalSelect
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("9c1b5838-0ce0-4cab-a0a9-1e84e5c1976f"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("de383860-3719-4e71-981f-3db726bc66c1"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("b410cec3-021a-44eb-9f76-1858d8f90253"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c05db8b2-d001-47a9-948f-f86321a229f4"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ea01f905-293e-41d6-82da-32f2697203bd"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("14aed9bf-eaba-46cb-bafb-4eacb2cd9090"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("0e035291-d300-4c31-8d0d-24c118c64268"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("52e37d36-da84-45da-9950-76d5150203c0"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom("None")
                    )
                ),
                null
            ),
    )
)

/**
 * Builds Main with uuid as id, text as name, hintText as nameCode and isDeletable as visible;
 * despite its label, isDeletable only sets visible. The root passes null and false, giving it no
 * nameCode and visible = false.
 */
private fun Main(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean) = dra.dsl.skill.Main(id = uuid, name = text, nameCode = hintText, visible = isDeletable)
/**
 * Builds OutputPortSignalSelect with timelineReference as workcellTypePrimaryKey and paramName as
 * valueAssignName. The tree's node passes the pair abbab691/9963dbff and a paramName equal to its
 * text. The call reads node d7148b50 as argument 37 through PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, timelineReference: Pair<java.util.UUID, java.util.UUID>?, paramName: String?) = dra.dsl.skill.OutputPortSignalSelect(id = uuid, name = text, nameCode = hintText, visible = isDeletable, workcellTypePrimaryKey = timelineReference, valueAssignName = paramName)
/**
 * Builds Position with presetToDraVariableAssociation as groups. The tree passes mapOf(), an empty
 * map, so the node has no groups. Its only child is the Movel 656a0a4c.
 */
private fun Position(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, presetToDraVariableAssociation: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = text, nameCode = hintText, visible = isDeletable, groups = presetToDraVariableAssociation)
/**
 * Builds Movel by name. isDeprecated goes to simpleType, libraryName to appModVal, paramNameOpMod
 * to operatingMode, and the three *Get names to positionSetPosj, positionSetPosx and
 * positionSetSolutionSpace; chuckAlign is fixed to null. paramNameOpMod is declared before
 * paramNameRA, which only positional callers would notice; the tree's Movel call names every
 * argument. With the tree's values, simpleType = false, appModVal = null, operatingMode =
 * "opModInsert" and positionSetSolutionSpace = "solGetInsert".
 */
private fun Movel(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, isDeprecated: Boolean, libraryName: String?, paramNamePosition: String?, paramNameVelocity: String?, paramNameAcceleration: String?, paramNameTime: String?, paramNameRadius: String?, paramNameRef: String?, paramNameMod: String?, paramNameOpMod: String?, paramNameRA: String?, paramNamePosjGet: String?, paramNamePosxGet: String?, paramNameSolGet: String?) = dra.dsl.skill.Movel(id = uuid, name = text, nameCode = hintText, visible = isDeletable, simpleType = isDeprecated, pos = paramNamePosition, vel = paramNameVelocity, acc = paramNameAcceleration, time = paramNameTime, radius = paramNameRadius, ref = paramNameRef, mod = paramNameMod, ra = paramNameRA, appModVal = libraryName, operatingMode = paramNameOpMod, positionSetPosj = paramNamePosjGet, positionSetPosx = paramNamePosxGet, positionSetSolutionSpace = paramNameSolGet, chuckAlign = null)
/**
 * Builds InputInline with hintTextNameCode as labelCode, userInputPlaceHolder as defaultValue,
 * paramName as valueAssignName, userInputType as type and userInputTypeUnit as unit. The
 * placeholder text therefore becomes the node's defaultValue; for example, forceDesire gets "15.0"
 * with its 5.0 to 200.0 range. repeatMax passes a null unit, and perpendicularToles passes an
 * empty validator list.
 */
private fun InputInline(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, hintTextNameCode: dra.common.view.NameCode, userInputPlaceHolder: String?, paramName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = text, nameCode = hintText, visible = isDeletable, labelCode = hintTextNameCode, defaultValue = userInputPlaceHolder, valueAssignName = paramName, type = userInputType, unit = userInputTypeUnit)
/**
 * Builds VisionJob with paramName as assign. The node 7463bbb7 is assigned "visionJob" and is not
 * itself an argument of the call. The only vision node passed to the call is the VisionVariable
 * 1a266ed6, through PyVisionVariable.
 */
private fun VisionJob(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, paramName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = text, nameCode = hintText, visible = isDeletable, assign = paramName)
/**
 * Builds VisionVariable with acceptVariableTypes as types and paramName as assign. The tree lists
 * Position and Job. The call's ninth argument reads this node by its UUID 1a266ed6.
 */
private fun VisionVariable(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, acceptVariableTypes: List<dra.dsl.skill.VisionVariableType>, paramName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = text, nameCode = hintText, visible = isDeletable, types = acceptVariableTypes, assign = paramName)
/**
 * Builds AdvancedOptions from uuid, text, hintText as nameCode and isDeletable as visible. The
 * tree passes hintText "W_TP_01144_01" and empty text. The node groups all settings from the
 * "app/ret setting" Area through ToolWeight.
 */
private fun AdvancedOptions(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = text, nameCode = hintText, visible = isDeletable)
/**
 * Builds Area with hintTextNameCode as labelCode and tooltip (a nullable UUID) as defaultValue.
 * All three Area nodes pass tooltip = null, so none carries a defaultValue, and no call argument
 * references them.
 */
private fun Area(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, hintTextNameCode: dra.common.view.NameCode, tooltip: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = text, nameCode = hintText, visible = isDeletable, labelCode = hintTextNameCode, defaultValue = tooltip)
/**
 * Builds RadioGroup with defaultSelectedUuid as defaultValue, options unchanged and isHorizontal
 * as horizontal, besides labelCode and valueAssignName. In the tree, defaultSelectedUuid is the
 * UUID of one of the group's own options: 23943b32 picks "DR_AXIS_Z" in direction, and 54f821f6
 * picks "250" in accAppRet.
 */
private fun RadioGroup(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, hintTextNameCode: dra.common.view.NameCode, defaultSelectedUuid: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isHorizontal: Boolean, paramName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = text, nameCode = hintText, visible = isDeletable, labelCode = hintTextNameCode, defaultValue = defaultSelectedUuid, options = options, horizontal = isHorizontal, valueAssignName = paramName)
/**
 * Builds a RadioGroupOption with title as labelCode and value passed through. The value strings,
 * "DR_AXIS_X", "DR_AXIS_Y" and "DR_AXIS_Z" or "250", "500" and "1000", are the texts the options
 * carry. The option uuid is what a group's default names.
 */
private fun RadioGroupOption(uuid: java.util.UUID, title: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = title, value = value)
/**
 * Builds RetractDistance with deafultValue as distanceValue, linkedDirection as
 * referenceToolAxisId and linkedPositionSkillUuid as referencePoseId. distApp (f31bd24a) and
 * distRet (a44b7963) both link to the direction group d3f2fd7a and the Movel 656a0a4c, with value
 * "100". The call reads them as arguments 11 and 12.
 */
private fun RetractDistance(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, paramName: String?, deafultValue: String?, linkedDirection: java.util.UUID?, linkedPositionSkillUuid: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = text, nameCode = hintText, visible = isDeletable, valueAssignName = paramName, distanceValue = deafultValue, referenceToolAxisId = linkedDirection, referencePoseId = linkedPositionSkillUuid)
/**
 * Builds Compliance with checkBoxChecked as onOff. The six defalutValue* strings become pose1 to
 * pose6 in the order Global, TransRes, RotaRes, TransResPow, RotaResPow, Res. With the tree's
 * "500", "500", "1500", "50", "50", "50", pose3 = "1500" and pose4 to pose6 = "50". mode, stx and
 * time keep their names, and the call reads them as arguments 16 to 18.
 */
private fun Compliance(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, mode: String?, stx: String?, time: String?, checkBoxChecked: Boolean, defalutValueGlobal: String?, defalutValueTransRes: String?, defalutValueRotaRes: String?, defalutValueTransResPow: String?, defalutValueRotaResPow: String?, defalutValueRes: String?) = dra.dsl.skill.Compliance(id = uuid, name = text, nameCode = hintText, visible = isDeletable, mode = mode, stx = stx, time = time, onOff = checkBoxChecked, pose1 = defalutValueGlobal, pose2 = defalutValueTransRes, pose3 = defalutValueRotaRes, pose4 = defalutValueTransResPow, pose5 = defalutValueRotaResPow, pose6 = defalutValueRes)
/**
 * Builds ToggleButton with hintTextNameCode as labelCode, defaultState as defaultValue and
 * paramName as valueAssignName. All three toggles start true. spiral and periodic are call
 * arguments 34 and 35, and only the If node reads checkTCP (9c4587f6).
 */
private fun ToggleButton(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, hintTextNameCode: dra.common.view.NameCode, defaultState: Boolean, paramName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = text, nameCode = hintText, visible = isDeletable, labelCode = hintTextNameCode, defaultValue = defaultState, valueAssignName = paramName)
/**
 * Builds If with conditionText as condition. The tree's text "___checkTCP___==True" wraps the
 * IfReference name checkTCP, and that reference points at the toggle 9c4587f6. The If's only child
 * is the TcpSelect, built with isDeletable = false.
 */
private fun If(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, conditionText: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = text, nameCode = hintText, visible = isDeletable, condition = conditionText, references = references)
/**
 * Builds IfReference with text as name, nodeUuid as id and pyReferenceType as type. nodeUuid must
 * equal the UUID of the node the condition reads, here 9c4587f6. That UUID differs from the
 * checkTCP toggle UUIDs of the sibling trees.
 */
private fun IfReference(text: String, nodeUuid: java.util.UUID, pyReferenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = text, id = nodeUuid, type = pyReferenceType)
/**
 * Builds TcpSelect with timelineReference as workcellTypePrimaryKey. The tree's TcpSelect 8b04ec7d
 * passes the pair abbab691/9963dbff, the same pair as the SkillMeta and the
 * OutputPortSignalSelect. Apart from Main, it is the only node here with isDeletable = false.
 */
private fun TcpSelect(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, timelineReference: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = text, nameCode = hintText, visible = isDeletable, workcellTypePrimaryKey = timelineReference)
/**
 * Builds ToolWeight with paramName as assign and isHidden (a nullable Boolean) as required. The
 * tree passes isHidden = false, so required = false, and assigns "toolWeight". The call reads node
 * 8bc1c07e as argument 23 through PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, paramName: String?, isHidden: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = text, nameCode = hintText, visible = isDeletable, assign = paramName, required = isHidden)
/**
 * Builds PyCallFun with timelineReference as funPrimaryKey, and args and assign unchanged. The
 * tree passes "InsertECORev", the pair 1cb70589/00665551, 43 arguments and a positional null for
 * assign. Argument order follows the list, not the tree: contact check force (6fd324f1) comes
 * before forceDesire (8af73dda), and bRadius and velInsert come near the end.
 */
private fun PyCallFun(uuid: java.util.UUID, text: String, hintText: String?, isDeletable: Boolean, timelineReference: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = text, nameCode = hintText, visible = isDeletable, funPrimaryKey = timelineReference, args = args, assign = assign)
/**
 * Builds one PyCallFunArg with uuid as argId and pyCallFunArgValue as value. Each value is either
 * a ReferenceNode naming a node UUID and a PyReferenceType, or a Custom string such as "0", "None"
 * or the two-item list literal. Of the 43 arguments, 6 are Custom.
 */
private fun PyCallFunArg(uuid: java.util.UUID, pyCallFunArgValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = pyCallFunArgValue)
