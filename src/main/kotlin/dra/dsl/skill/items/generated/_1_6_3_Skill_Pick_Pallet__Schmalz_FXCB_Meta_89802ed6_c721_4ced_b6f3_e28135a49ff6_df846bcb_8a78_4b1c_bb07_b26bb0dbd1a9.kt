/*
 * Registers a deprecated pallet-pick skill for two workcell types, a pallet pair and a gripper
 * pair, and four robot models. The tree is written with named-argument calls to the file-private
 * wrappers at the end. Each wrapper renames its parameters onto the library constructor; for
 * example, keyS becomes id and debugMessage becomes nameCode. The tree runs from a Main root
 * through the pallet, port, input and vision nodes and an advanced-options panel, then two
 * JavaCallFun nodes that take the pallet node as their only argument. A final PyCallFun has 31
 * arguments that refer back to nodes by id or pass literal code.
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
 * The second versionsWithId pair matches Place (Schmalz_FXCB). The first is common to all Pick
 * Pallet objects.
 */
@SubId("1394235b-fe7a-473b-8cf5-19d8440a7b91")
object
/**
 * Only the SubId, SubkoID, name and second versions pair set this object apart from the other Pick
 * Pallet objects.
 */
_1_6_3_Skill_Pick_Pallet__Schmalz_FXCB_Meta_89802ed6_c721_4ced_b6f3_e28135a49ff6_df846bcb_8a78_4b1c_bb07_b26bb0dbd1a9
: SkillMeta(
    primaryKey
        = UUID.fromString("89802ed6-c721-4ced-b6f3-e28135a49ff6")
            to
        UUID.fromString("df846bcb-8a78-4b1c-bb07-b26bb0dbd1a9")
    ,
    name
        = "1_6_3 Skill Pick Pallet (Schmalz_FXCB)",
    nameCode
        = NameCode("W_TP_01074_01"),
    iconCode
        = "palletPick",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169")
            to
        UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b")
            to
        UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}

/**
 * The arguments of the final PyCallFun mostly point at other nodes of this tree. Each
 * ReferenceNode puts the target node's keyS into its workcellId field, and its skillType matches
 * the target's kind. InputInline targets use PyInputInlineValue, RadioGroup targets use
 * PyRadioGroupValue, and RetractDistance targets use PyRetractDistanceValue. Changing any keyS
 * above means finding and updating every argument that carries the same UUID, and a node must keep
 * the reference kind that fits its own type.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
        nameS = "",
        debugMessage = null,
        uiVisibility = false
    ),
    skillTreeOf(
        WorkcellPallet(
            keyS = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            nameS = "palletUI",
            debugMessage = null,
            uiVisibility = true,
            workcellId = Pair(
                first = UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                second = UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            )
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            keyS = UUID.fromString("dbe164bb-3a1e-42f2-a9cb-c64f4cde7a89"),
            nameS = "SuctionUI",
            debugMessage = null,
            uiVisibility = true,
            workcellId = Pair(
                first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            skillMeta = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            isPython = true
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            keyS = UUID.fromString("78f57dcc-2822-4712-b3a4-cfd007d5262d"),
            nameS = "outSuction",
            debugMessage = null,
            uiVisibility = true,
            workcellId = Pair(
                first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            metaKey = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            metaName = "outSuction"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            keyS = UUID.fromString("da240d28-4ce4-41da-9ae4-d278c1481cbb"),
            nameS = "outVent",
            debugMessage = null,
            uiVisibility = true,
            workcellId = Pair(
                first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            metaKey = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            metaName = "outVent"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            keyS = UUID.fromString("ccc03da0-1b00-4cd3-9a25-0cbb948bef5b"),
            nameS = "normallyOpenClose",
            debugMessage = null,
            uiVisibility = true,
            workcellId = Pair(
                first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            metaKey = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            metaName = "normallyOpenClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            keyS = UUID.fromString("3f40d0e5-ded5-436c-8e41-66e4695d5344"),
            nameS = "inGraspSensing",
            debugMessage = null,
            uiVisibility = true,
            workcellId = Pair(
                first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            metaKey = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            metaName = "inGraspSensing"
        ),
    ),
    skillTreeOf(
        InputInline(
            keyS = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
            nameS = "velPick",
            debugMessage = null,
            uiVisibility = true,
            name = NameCode("W_TP_00980_01"),
            value = "100",
            variableName = "velPick",
            valueType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond
            )
        ),
    ),
    skillTreeOf(
        RepeatValue(
            keyS = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
            nameS = "repeatCondition",
            debugMessage = null,
            uiVisibility = true,
            variableName = "repeatCondition"
        ),
    ),
    skillTreeOf(
        VisionJob(
            keyS = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
            nameS = "visionJob",
            debugMessage = null,
            uiVisibility = true,
            jobName = "visionJob"
        ),
    ),
    skillTreeOf(
        VisionVariable(
            keyS = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
            nameS = "visionVariable",
            debugMessage = "W_TP_01026_01",
            uiVisibility = true,
            variableType = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            variableName = "visionVariable"
        ),
    ),
    skillTreeOf(
        TcpSelect(
            keyS = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
            nameS = "setTCP",
            debugMessage = null,
            uiVisibility = false,
            workcellId = Pair(
                first = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                second = UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            )
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            keyS = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
            nameS = "",
            debugMessage = "W_TP_01144_01",
            uiVisibility = true
        ),
        skillTreeOf(
            Area(
                keyS = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                nameS = "app/ret setting",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_01171_01"),
                description = null
            ),
        ),
        skillTreeOf(
            RadioGroup(
                keyS = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                nameS = "direction",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_00261_01"),
                radioGroupOptions = listOf(
                    RadioGroupOption(
                        keyS = UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
                        name = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        keyS = UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
                        name = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        keyS = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                        name = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z"
                    )
                ),
                defaultValue = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                horizontal = true,
                variableName = "direction"
            ),
        ),
        skillTreeOf(
            RetractDistance(
                keyS = UUID.fromString("2f4e177a-7836-4826-9bdf-a2e92d8a6b78"),
                nameS = "distApp",
                debugMessage = "W_TP_00060_01",
                uiVisibility = true,
                variableName = "distApp",
                defaultValue = "100",
                radioGroupUUID = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                workcellId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
            ),
        ),
        skillTreeOf(
            RetractDistance(
                keyS = UUID.fromString("08fed336-e5c3-49ff-8d36-37fb2e6fbeab"),
                nameS = "distRet",
                debugMessage = "W_TP_00662_01",
                uiVisibility = true,
                variableName = "distRet",
                defaultValue = "100",
                radioGroupUUID = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                workcellId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
            ),
        ),
        skillTreeOf(
            InputInline(
                keyS = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                nameS = "velApp",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_01172_01"),
                value = "250",
                variableName = "velApp",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            ),
        ),
        skillTreeOf(
            InputInline(
                keyS = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                nameS = "velRet",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_01173_01"),
                value = "250",
                variableName = "velRet",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            ),
        ),
        skillTreeOf(
            RadioGroup(
                keyS = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                nameS = "accAppRet",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_01174_01"),
                radioGroupOptions = listOf(
                    RadioGroupOption(
                        keyS = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                        name = NameCode("W_TP_01175_01"),
                        value = "250"
                    ),
                    RadioGroupOption(
                        keyS = UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
                        name = NameCode("W_TP_01176_01"),
                        value = "500"
                    ),
                    RadioGroupOption(
                        keyS = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                        name = NameCode("W_TP_01177_01"),
                        value = "1000"
                    )
                ),
                defaultValue = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                horizontal = false,
                variableName = "accAppRet"
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                keyS = UUID.fromString("9e72a24c-9f18-438c-befc-0b4980d98724"),
                nameS = "check FTS",
                debugMessage = null,
                uiVisibility = true,
                models = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                hideNoDefined = true,
                labelVisibility = false
            ),
            skillTreeOf(
                Compliance(
                    keyS = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                    nameS = "compliance",
                    debugMessage = null,
                    uiVisibility = true,
                    variableNameMode = "compMod",
                    variableNameStiffness = "compStx",
                    variableNameTime = "compTime",
                    ruleFacet = false,
                    defaultTx = "3000",
                    defaultTy = "3000",
                    defaultTz = "3000",
                    defaultLx = "200",
                    defaultLy = "200",
                    defaultLz = "200"
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    keyS = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                    nameS = "contactCheck",
                    debugMessage = null,
                    uiVisibility = true,
                    name = NameCode("W_TP_01178_01"),
                    defaultChecked = false,
                    variableName = "contactCheck"
                ),
            ),
            skillTreeOf(
                InputInline(
                    keyS = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                    nameS = "contact Check Force",
                    debugMessage = null,
                    uiVisibility = true,
                    name = NameCode("W_TP_00144_01"),
                    value = "10",
                    variableName = "contactForce",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("b6fc13a2-9a4b-4448-a90c-27218a90a74b"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                ),
            ),
            skillTreeOf(
                InputInline(
                    keyS = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                    nameS = "tolerance",
                    debugMessage = null,
                    uiVisibility = true,
                    name = NameCode("W_TP_01179_01"),
                    value = "2",
                    variableName = "tolerance",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("8f792609-4145-41a7-bdf4-f3d4360eac5d"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                ),
            ),
            skillTreeOf(
                InputInline(
                    keyS = UUID.fromString("0030e21a-9b8d-45ae-a896-9b582009d8b1"),
                    nameS = "applyForce",
                    debugMessage = null,
                    uiVisibility = true,
                    name = NameCode("W_TP_00285_01"),
                    value = "15",
                    variableName = "applyForce",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("d04850b3-eaec-4064-9a01-2a22097e4364"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                ),
            ),
            skillTreeOf(
                InputInline(
                    keyS = UUID.fromString("4ae031fc-999e-4dba-b8e6-1fed4c90d64c"),
                    nameS = "scratchOffset",
                    debugMessage = null,
                    uiVisibility = true,
                    name = NameCode("W_TP_01548_01"),
                    value = "2",
                    variableName = "scratchOffset",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("524d7738-0f52-4696-bf2a-2e41f8cfdc57"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                ),
            )
        ),
        skillTreeOf(
            Area(
                keyS = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                nameS = "gripper",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_00945_01"),
                description = null
            ),
        ),
        skillTreeOf(
            InputInline(
                keyS = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                nameS = "Gripper Time",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_01163_01"),
                value = "0.5",
                variableName = "timeGripper",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("65c84572-d92e-49a7-9ec3-e46cc46c7feb"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            ),
        ),
        skillTreeOf(
            ToggleButton(
                keyS = UUID.fromString("425a5ace-4ced-4ad2-acd6-1d500ad4a5ae"),
                nameS = "releaseBeforePick",
                debugMessage = null,
                uiVisibility = true,
                name = NameCode("W_TP_01617_01"),
                defaultChecked = false,
                variableName = "releaseBeforePick"
            ),
        ),
        skillTreeOf(
            ToolWeight(
                keyS = UUID.fromString("af4544b7-710a-4fd7-942c-da3c5aef52d2"),
                nameS = "ToolWeight",
                debugMessage = null,
                uiVisibility = true,
                defaultValue = "ToolWeight",
                teachingCheck = false
            ),
        )
    ),
    skillTreeOf(
        JavaCallFun(
            keyS = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
            nameS = "cal pallet Pose",
            debugMessage = null,
            uiVisibility = true,
            metaFun = Pair(
                first = UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                second = UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
            ),
            callArgs = listOf(
                JavaCallFunArg(
                    keyArg = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    argValue = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            variableName = "PalletedPosexes"
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            keyS = UUID.fromString("689f517d-3838-4ed2-8c71-df1337330591"),
            nameS = "JavaCoordinate",
            debugMessage = null,
            uiVisibility = true,
            metaFun = Pair(
                first = UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                second = UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")
            ),
            callArgs = listOf(
                JavaCallFunArg(
                    keyArg = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    argValue = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            variableName = "JavaCoordinate"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            keyS = UUID.fromString("a62693a3-79c7-4c73-a961-3dd0895327d8"),
            nameS = "PickPalletSchmalz",
            debugMessage = null,
            uiVisibility = true,
            metaModule = Pair(
                first = UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"),
                second = UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")
            ),
            callArgs = listOf(
                PyCallFunArg(
                    keyArg = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    argValue = PyCallFunArgValue.Custom(
                        code = "JavaCoordinate"
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2f4e177a-7836-4826-9bdf-a2e92d8a6b78"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("08fed336-e5c3-49ff-8d36-37fb2e6fbeab"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0030e21a-9b8d-45ae-a896-9b582009d8b1"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4ae031fc-999e-4dba-b8e6-1fed4c90d64c"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("425a5ace-4ced-4ad2-acd6-1d500ad4a5ae"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("af4544b7-710a-4fd7-942c-da3c5aef52d2"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    argValue = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    argValue = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    argValue = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    argValue = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    argValue = PyCallFunArgValue.Custom(
                        code = "[\"Schmalz\",\"Pick\"]"
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ccc03da0-1b00-4cd3-9a25-0cbb948bef5b"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("78f57dcc-2822-4712-b3a4-cfd007d5262d"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("da240d28-4ce4-41da-9ae4-d278c1481cbb"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3f40d0e5-ded5-436c-8e41-66e4695d5344"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    keyArg = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    argValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                )
            ),
            variableName = null
        ),
    )
)

/**
 * Forwards to the library Main with nameS as name, debugMessage as nameCode and uiVisibility as
 * visible. The id parameter keeps its name, which is why the root call above can pass its UUID by
 * position and the rest by name. The root passes an empty name, a null nameCode and false, so
 * visible is false on the root. Each child subtree carries its own uiVisibility flag.
 */
private fun Main(id: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean) = dra.dsl.skill.Main(id = id, name = nameS, nameCode = debugMessage, visible = uiVisibility)
/**
 * Renames workcellId to workcellTypePrimaryKey. The palletUI node passes the pallet pair
 * 4ed32fe8…/46e49c31…, which is the first entry of the object's workcellTypePrimaryKeys. This
 * node's keyS, c442c8a2…, is the id that both RetractDistance nodes pass as their workcellId. Both
 * JavaCallFun arguments also reference it with JavaPalletReference. Changing it means updating all
 * four places.
 */
private fun WorkcellPallet(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, workcellTypePrimaryKey = workcellId)
/**
 * Passes skillMeta as outputPortId and isPython as power, and workcellId as
 * workcellTypePrimaryKey. The SuctionUI node passes port id 37d9a109…, which is the same id the
 * outSuction port node gives as metaKey. It also passes true, so power is true, and the gripper
 * pair 77c2a8b0…/ec4df98a…, which is the object's second workcellTypePrimaryKeys entry. No
 * PyCallFun argument references this node's keyS.
 */
private fun WorkcellOutputPortComponent(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, skillMeta: java.util.UUID, isPython: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, workcellTypePrimaryKey = workcellId, outputPortId = skillMeta, power = isPython)
/**
 * Renames workcellId to primaryKey, metaKey to portId and metaName to assign. The three output
 * nodes are outSuction (37d9a109…), outVent (b92c994e…) and normallyOpenClose (79f53944…), and
 * each metaName repeats its nameS. The PyCallFun reads them with PyWorkcellOutputPortAssign in
 * arguments 27 to 29, in the order normallyOpenClose, outSuction, outVent. That order differs from
 * the tree order, so the argument list, not the tree, sets the order the called function receives
 * them in.
 */
private fun PyWorkcellOutputPort(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, metaKey: java.util.UUID, metaName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, primaryKey = workcellId, portId = metaKey, assign = metaName)
/**
 * Uses the same renaming as the output-port wrapper (primaryKey, portId, assign) but builds a
 * PyWorkcellInputPort. The single input node inGraspSensing has portId 286cb16c… and assign
 * "inGraspSensing". It is read by argument 30 with PyWorkcellInputPortAssign rather than the
 * output-port reference type used for the three nodes before it.
 */
private fun PyWorkcellInputPort(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, metaKey: java.util.UUID, metaName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, primaryKey = workcellId, portId = metaKey, assign = metaName)
/**
 * Renames name to labelCode, value to defaultValue, variableName to valueAssignName and valueType
 * to type, and passes unit unchanged. The default is a String while each validator range is
 * Double. For example, velPick gets defaultValue "100", one DoubleRange of 1.0 to 2000.0 and unit
 * mm/s, and argument 1 reads it through PyInputInlineValue. Ranges vary by node: contactForce and
 * applyForce allow 0 to 99999, while tolerance and Gripper Time allow 0 to 9999. Gripper Time
 * (bd74fe85…) is read twice, by arguments 18 and 31.
 */
private fun InputInline(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, name: dra.common.view.NameCode, value: String?, variableName: String?, valueType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, labelCode = name, defaultValue = value, valueAssignName = variableName, type = valueType, unit = unit)
/**
 * Passes variableName as valueAssignName and, unlike InputInline, takes no default, label or
 * validator. The one RepeatValue node assigns "repeatCondition" and is read only by argument 21
 * through PyRepeatValue.
 */
private fun RepeatValue(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, valueAssignName = variableName)
/**
 * Passes jobName as assign. The visionJob node sets it to "visionJob" and is not referenced by any
 * call argument in this tree.
 */
private fun VisionJob(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, jobName: String?) = dra.dsl.skill.VisionJob(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, assign = jobName)
/**
 * Passes variableType as types and variableName as assign. The tree gives types Position and Job,
 * assign "visionVariable", and, through debugMessage, nameCode "W_TP_01026_01". Argument 3 of the
 * PyCallFun reads this node by its id 827d047e… with PyVisionVariable.
 */
private fun VisionVariable(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, variableType: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, types = variableType, assign = variableName)
/**
 * Renames workcellId to workcellTypePrimaryKey, which may be null here. The setTCP node passes the
 * gripper pair and uiVisibility false, so visible is false for it.
 */
private fun TcpSelect(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, workcellTypePrimaryKey = workcellId)
/**
 * Forwards only the four common fields. The node it builds is the parent of the panel's subtrees:
 * the app/ret area, direction group, two distances, two velocities, acceleration group, the
 * robot-model condition group, gripper area, Gripper Time, releaseBeforePick and tool weight. Its
 * nameCode comes from debugMessage "W_TP_01144_01".
 */
private fun AdvancedOptions(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean) = dra.dsl.skill.AdvancedOptions(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility)
/**
 * Renames name to labelCode and passes description, typed as a nullable UUID, as defaultValue.
 * Both Area nodes pass null. They sit as siblings before the inputs they head, not as parents of
 * them.
 */
private fun Area(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, name: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, labelCode = name, defaultValue = description)
/**
 * Renames name to labelCode, radioGroupOptions to options and variableName to valueAssignName.
 * defaultValue and horizontal pass through. In this tree each defaultValue equals one option's
 * keyS: direction defaults to a6ae9877…, the DR_AXIS_Z option, and accAppRet defaults to
 * 6bcd4c8a…, the "1000" option. If an option's keyS changes, the default must change with it. The
 * direction group's keyS dadc2b27… is also the radioGroupUUID of both RetractDistance nodes and
 * the target of argument 4.
 */
private fun RadioGroup(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, name: dra.common.view.NameCode, defaultValue: java.util.UUID?, radioGroupOptions: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, labelCode = name, defaultValue = defaultValue, options = radioGroupOptions, horizontal = horizontal, valueAssignName = variableName)
/**
 * Renames keyS to id and name to labelCode. value is a non-null String, so numeric choices are
 * written as text, such as "250", "500" and "1000" in the acceleration group.
 */
private fun RadioGroupOption(keyS: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = keyS, labelCode = name, value = value)
/**
 * Renames variableName to valueAssignName, defaultValue to distanceValue, radioGroupUUID to
 * referenceToolAxisId and workcellId to referencePoseId. workcellId here is a single UUID, not a
 * workcell pair. distApp and distRet both pass the direction group dadc2b27… as the axis reference
 * and the palletUI node's keyS c442c8a2… as the pose reference, each with distance "100".
 * Arguments 5 and 6 read them with PyRetractDistanceValue.
 */
private fun RetractDistance(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, variableName: String?, defaultValue: String?, radioGroupUUID: java.util.UUID?, workcellId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, valueAssignName = variableName, distanceValue = defaultValue, referenceToolAxisId = radioGroupUUID, referencePoseId = workcellId)
/**
 * Passes models as robotModel (a single RobotModel, not a list), hideNoDefined as isDisabled and
 * labelVisibility as isRemoved. The check FTS node passes A_NON_FTS_MODEL, true and false, so
 * isDisabled is true and isRemoved is false. Its children are compliance, contactCheck,
 * contactForce, tolerance, applyForce and scratchOffset. The PyCallFun refers to these six by id
 * in arguments 10 to 17.
 */
private fun ConditionVisible(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, models: dra.dsl.skill.SkillMeta.RobotModel, hideNoDefined: Boolean, labelVisibility: Boolean) = dra.dsl.skill.ConditionVisible(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, robotModel = models, isDisabled = hideNoDefined, isRemoved = labelVisibility)
/**
 * Renames the three variable names to mode, stx and time, ruleFacet to onOff, and defaultTx
 * through defaultLz to pose1 through pose6 in that order. Traced: compMod, compStx and compTime,
 * onOff false, then pose1 to pose3 "3000" and pose4 to pose6 "200". The PyCallFun reads this one
 * node three times, in arguments 10, 11 and 12, with PyComplianceMode, PyComplianceStx and
 * PyComplianceTime.
 */
private fun Compliance(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, variableNameMode: String?, variableNameStiffness: String?, variableNameTime: String?, ruleFacet: Boolean, defaultTx: String?, defaultTy: String?, defaultTz: String?, defaultLx: String?, defaultLy: String?, defaultLz: String?) = dra.dsl.skill.Compliance(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, mode = variableNameMode, stx = variableNameStiffness, time = variableNameTime, onOff = ruleFacet, pose1 = defaultTx, pose2 = defaultTy, pose3 = defaultTz, pose4 = defaultLx, pose5 = defaultLy, pose6 = defaultLz)
/**
 * Renames name to labelCode, defaultChecked to the Boolean defaultValue and variableName to
 * valueAssignName. Two toggles use it, contactCheck and releaseBeforePick, both defaulting to
 * false. They are read by arguments 13 and 19 through PyToggleButtonValue.
 */
private fun ToggleButton(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, name: dra.common.view.NameCode, defaultChecked: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, labelCode = name, defaultValue = defaultChecked, valueAssignName = variableName)
/**
 * Passes defaultValue as assign and teachingCheck, a nullable Boolean, as required. The single
 * node assigns "ToolWeight" with required false. Argument 20 reads it with PyToolWeightName.
 */
private fun ToolWeight(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, defaultValue: String?, teachingCheck: Boolean?) = dra.dsl.skill.ToolWeight(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, assign = defaultValue, required = teachingCheck)
/**
 * Renames metaFun to funPrimaryKey, callArgs to args and variableName to assign. metaFun is
 * non-null here, while the PyCallFun wrapper allows null. Both Java calls take one argument, the
 * palletUI node through JavaPalletReference, and differ in function key and assign:
 * "PalletedPosexes" and "JavaCoordinate". PyCallFun argument 2 passes the Custom code
 * "JavaCoordinate", the same text as the second call's assign, so renaming one without the other
 * breaks that link.
 */
private fun JavaCallFun(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, metaFun: Pair<java.util.UUID, java.util.UUID>, callArgs: List<dra.dsl.skill.JavaCallFunArg>, variableName: String?) = dra.dsl.skill.JavaCallFun(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, funPrimaryKey = metaFun, args = callArgs, assign = variableName)
/**
 * Renames keyArg to argId and argValue to value. In both Java calls the value is a ReferenceNode
 * whose id is the palletUI node's keyS.
 */
private fun JavaCallFunArg(keyArg: java.util.UUID, argValue: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = keyArg, value = argValue)
/**
 * Renames metaModule to funPrimaryKey, callArgs to args and variableName to assign. The
 * PickPalletSchmalz node passes null for assign. Its 31 arguments are taken by list position: 21
 * ReferenceNode arguments, then four Custom "None", one two-string list literal, four port
 * assigns, and a final second read of Gripper Time. Inserting or removing one entry moves every
 * later argument onto a different parameter of the called function.
 */
private fun PyCallFun(keyS: java.util.UUID, nameS: String, debugMessage: String?, uiVisibility: Boolean, metaModule: Pair<java.util.UUID, java.util.UUID>?, callArgs: List<dra.dsl.skill.PyCallFunArg>, variableName: String?) = dra.dsl.skill.PyCallFun(id = keyS, name = nameS, nameCode = debugMessage, visible = uiVisibility, funPrimaryKey = metaModule, args = callArgs, assign = variableName)
/**
 * Renames keyArg to argId and argValue to value. A value is either a ReferenceNode, whose id is
 * the target node's keyS and whose type selects what is read from it, or Custom code text such as
 * "None" or "JavaCoordinate". Several argId UUIDs here also appear in the Place skill's call but
 * at other positions; for example, d767eada… is argument 1 here and argument 2 there.
 */
private fun PyCallFunArg(keyArg: java.util.UUID, argValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = keyArg, value = argValue)
