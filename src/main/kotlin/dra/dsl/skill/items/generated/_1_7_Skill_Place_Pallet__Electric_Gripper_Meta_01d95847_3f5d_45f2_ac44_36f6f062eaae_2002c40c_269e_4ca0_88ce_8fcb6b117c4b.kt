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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * UUID.fromString runs when the object is first initialized. A malformed literal throws
 * IllegalArgumentException there, surfacing as ExceptionInInitializerError on first access rather
 * than at compile time.
 */
@SubId("187e6620-4a03-4c74-a824-3c4a9c9d986b")
object `_1_7_Skill_Place_Pallet__Electric_Gripper_Meta_01d95847_3f5d_45f2_ac44_36f6f062eaae_2002c40c_269e_4ca0_88ce_8fcb6b117c4b` : SkillMeta(
    UUID.fromString("01d95847-3f5d-45f2-ac44-36f6f062eaae") to UUID.fromString("2002c40c-269e-4ca0-88ce-8fcb6b117c4b"),
    "1_7 Skill Place Pallet (Electric Gripper)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The PyCallFun argument entries carry no parameter names, only their own uuid and a value, so
 * list position is the only thing that pairs each entry with a parameter of the called function.
 * Inserting, dropping or swapping one entry shifts every later value by one place.
 */
private val tree: SkillTree =
        skillTreeOf(
            Main(
                uuid = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
                label = "",
                area = null,
                visible = false
            ),
            skillTreeOf(
                WorkcellPallet(
                    uuid = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                    label = "palletUI",
                    area = null,
                    visible = true,
                    palletElementUuid = Pair(
                        first = UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                        second = UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
                    )
                )
            ),
            skillTreeOf(
                WorkcellOutputPortComponent(
                    uuid = UUID.fromString("5c181fdd-9ba1-4fe9-88e9-646130a09353"),
                    label = "gripperCloseUI",
                    area = null,
                    visible = true,
                    outPortElementUuid = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    outPortUuid = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                    assignFlag = true
                )
            ),
            skillTreeOf(
                WorkcellOutputPortComponent(
                    uuid = UUID.fromString("70f8f8d7-5cd6-4e98-85d7-ca5045662838"),
                    label = "gripperOpenUI",
                    area = null,
                    visible = false,
                    outPortElementUuid = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    outPortUuid = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                    assignFlag = true
                )
            ),
            skillTreeOf(
                InputPortSignal(
                    uuid = UUID.fromString("1dd51c4d-0521-437f-8acf-bd077a88a882"),
                    label = "inGripperCloseUI",
                    area = null,
                    visible = true,
                    blocking = true,
                    detail = InputPortSignal.InputPortSignalDetail(
                        workcellTypePrimaryKey = Pair(
                            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                        ),
                        portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
                    )
                )
            ),
            skillTreeOf(
                InputPortSignal(
                    uuid = UUID.fromString("4fbd8c40-296d-470b-a4d5-bf7e1760d3a2"),
                    label = "inGripperOpenUI",
                    area = null,
                    visible = true,
                    blocking = false,
                    detail = InputPortSignal.InputPortSignalDetail(
                        workcellTypePrimaryKey = Pair(
                            first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                            second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                        ),
                        portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
                    )
                )
            ),
            skillTreeOf(
                PyWorkcellOutputPort(
                    uuid = UUID.fromString("a39de45f-bd19-466e-b1ef-c7a6bbf65061"),
                    label = "outGripperClose",
                    area = null,
                    visible = true,
                    outPortElementUuid = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    outPortUuid = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                    outPortName = "outGripperClose"
                )
            ),
            skillTreeOf(
                PyWorkcellOutputPort(
                    uuid = UUID.fromString("d13b5f55-e7be-4441-9070-daeadb7cb422"),
                    label = "outGripperOpen",
                    area = null,
                    visible = true,
                    outPortElementUuid = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    outPortUuid = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                    outPortName = "outGripperOpen"
                )
            ),
            skillTreeOf(
                PyWorkcellInputPort(
                    uuid = UUID.fromString("78141c00-2701-4be1-8b02-c748aa7ac52e"),
                    label = "checkGripperClose",
                    area = null,
                    visible = true,
                    inPortElementUuid = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    inPortUuid = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                    inPortName = "checkGripperClose"
                )
            ),
            skillTreeOf(
                PyWorkcellInputPort(
                    uuid = UUID.fromString("a270e75e-6c4d-46b8-803f-a2574850e3f9"),
                    label = "checkGripperOpen",
                    area = null,
                    visible = true,
                    inPortElementUuid = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    inPortUuid = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                    inPortName = "checkGripperOpen"
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                    label = "velPick",
                    area = null,
                    visible = true,
                    caption = NameCode("W_TP_00980_01"),
                    defaultValue = "100",
                    variableName = "velPick",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
                                min = 1.0,
                                max = 2000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                RepeatValue(
                    uuid = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                    label = "repeatCondition",
                    area = null,
                    visible = true,
                    variableName = "repeatCondition"
                )
            ),
            skillTreeOf(
                VisionJob(
                    uuid = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
                    label = "visionJob",
                    area = null,
                    visible = true,
                    variableName = "visionJob"
                )
            ),
            skillTreeOf(
                VisionVariable(
                    uuid = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                    label = "visionVariable",
                    variableName = "visionVariable",
                    visible = true,
                    types = listOf(
                        VisionVariableType.Position, VisionVariableType.Job
                    ),
                    jobLabel = "W_TP_01026_01"
                )
            ),
            skillTreeOf(
                AdvancedOptions(
                    uuid = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
                    label = "",
                    area = "W_TP_01144_01",
                    visible = true
                ),
                skillTreeOf(
                    Area(
                        uuid = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                        label = "app/ret setting",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_01171_01"),
                        description = null
                    )
                ),
                skillTreeOf(
                    RadioGroup(
                        uuid = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        label = "direction",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_00261_01"),
                        initialSelectedOptionUuid = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                        options = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
                                caption = NameCode("W_TP_00970_01"),
                                optionValue = "DR_AXIS_X"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
                                caption = NameCode("W_TP_00972_01"),
                                optionValue = "DR_AXIS_Y"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                                caption = NameCode("W_TP_00976_01"),
                                optionValue = "DR_AXIS_Z"
                            )
                        ),
                        enabled = true,
                        variableName = "direction"
                    )
                ),
                skillTreeOf(
                    RetractDistance(
                        uuid = UUID.fromString("5ff07c91-93ca-437d-87c6-1e2a261650d5"),
                        label = "distApp",
                        area = "W_TP_00060_01",
                        visible = true,
                        variableName = "distApp",
                        defaultValue = "100",
                        directionRadioGroupUuid = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        palletUuid = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
                    )
                ),
                skillTreeOf(
                    RetractDistance(
                        uuid = UUID.fromString("f2578a20-9a81-4754-9ba0-7780c732a8b1"),
                        label = "distRet",
                        area = "W_TP_00662_01",
                        visible = true,
                        variableName = "distRet",
                        defaultValue = "100",
                        directionRadioGroupUuid = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        palletUuid = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
                    )
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        label = "velApp",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_01172_01"),
                        defaultValue = "100",
                        variableName = "velApp",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        label = "velRet",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_01173_01"),
                        defaultValue = "100",
                        variableName = "velRet",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    RadioGroup(
                        uuid = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        label = "accAppRet",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_01174_01"),
                        initialSelectedOptionUuid = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                        options = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                                caption = NameCode("W_TP_01175_01"),
                                optionValue = "250"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
                                caption = NameCode("W_TP_01176_01"),
                                optionValue = "500"
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                                caption = NameCode("W_TP_01177_01"),
                                optionValue = "1000"
                            )
                        ),
                        enabled = false,
                        variableName = "accAppRet"
                    )
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("d3206145-14da-468d-8d62-1b3feeae3ca7"),
                        label = "bRadius",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_00630_03"),
                        defaultValue = "0",
                        variableName = "bRadius",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("d73be7bc-a078-418a-9f05-96360df59743"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeter)
                    )
                ),
                skillTreeOf(
                    ConditionVisible(
                        uuid = UUID.fromString("d1615cff-2330-4539-98ef-b61e862d4ba0"),
                        label = "check FTS",
                        area = null,
                        visible = true,
                        model = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        defaultVisible = true,
                        stepOutVisible = false
                    ),
                    skillTreeOf(
                        Compliance(
                            uuid = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            label = "compliance",
                            area = null,
                            visible = true,
                            compMod = "compMod",
                            compStx = "compStx",
                            compTime = "compTime",
                            compTimeVisible = false,
                            defaultCompStxX = "3000",
                            defaultCompStxY = "3000",
                            defaultCompStxZ = "3000",
                            defaultCompStxA = "200",
                            defaultCompStxB = "200",
                            defaultCompStxC = "200"
                        )
                    ),
                    skillTreeOf(
                        ToggleButton(
                            uuid = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                            label = "contactCheck",
                            area = null,
                            visible = true,
                            caption = NameCode("W_TP_01178_01"),
                            defaultValue = false,
                            variableName = "contactCheck"
                        )
                    ),
                    skillTreeOf(
                        InputInline(
                            uuid = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                            label = "contact Check Force",
                            area = null,
                            visible = true,
                            caption = NameCode("W_TP_00144_01"),
                            defaultValue = "10",
                            variableName = "forceContact",
                            userInputType = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("6f346f42-5c2c-48d5-b68b-e5d9ed9d02f2"),
                                        min = 0.0,
                                        max = 99999.0
                                    )
                                )
                            ),
                            unit = UserInputTypeUnit.Defined(unit = Force)
                        )
                    ),
                    skillTreeOf(
                        InputInline(
                            uuid = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                            label = "contact check margin",
                            area = null,
                            visible = true,
                            caption = NameCode("W_TP_01179_01"),
                            defaultValue = "2",
                            variableName = "tolContact",
                            userInputType = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("77208450-a1b4-4310-9a5c-2e49449bebc5"),
                                        min = 0.0,
                                        max = 9999.0
                                    )
                                )
                            ),
                            unit = UserInputTypeUnit.Defined(unit = MilliMeter)
                        )
                    ),
                    skillTreeOf(
                        InputInline(
                            uuid = UUID.fromString("16816138-5a2c-40f7-9be8-491d04c9f5d5"),
                            label = "contact check Apply Force",
                            area = null,
                            visible = true,
                            caption = NameCode("W_TP_00285_01"),
                            defaultValue = "15",
                            variableName = "applyForce",
                            userInputType = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("64e2b389-936c-4ee5-839a-68b8c8305ee3"),
                                        min = 0.0,
                                        max = 99999.0
                                    )
                                )
                            ),
                            unit = UserInputTypeUnit.Defined(unit = Force)
                        )
                    )
                ),
                skillTreeOf(
                    Area(
                        uuid = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                        label = "gripper",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_00945_01"),
                        description = null
                    )
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        label = "Gripper Time",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_01163_01"),
                        defaultValue = "0.5",
                        variableName = "timeGripper",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("85bc7483-b874-49f1-9594-a951799c7eee"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(unit = Second)
                    )
                ),
                skillTreeOf(
                    ToggleButton(
                        uuid = UUID.fromString("dbcb3a6b-e095-4318-8c6c-71c31db55723"),
                        label = "checkTCP",
                        area = null,
                        visible = true,
                        caption = NameCode("W_TP_01117_01"),
                        defaultValue = true,
                        variableName = "checkTCP"
                    )
                ),
                skillTreeOf(
                    If(
                        uuid = UUID.fromString("93f044f6-086c-44f0-a80f-935cd9c0f455"),
                        label = "checkTCP",
                        area = null,
                        visible = false,
                        condition = "___checkTCP___==True",
                        useVariables = listOf(
                            IfReference(
                                variableName = "checkTCP",
                                referenceUuid = UUID.fromString("dbcb3a6b-e095-4318-8c6c-71c31db55723"),
                                valueType = PyReferenceType.PyToggleButtonValue
                            )
                        )
                    ),
                    skillTreeOf(
                        TcpSelect(
                            uuid = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
                            label = "setTCP",
                            area = null,
                            visible = false,
                            tcpElementUuid = Pair(
                                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                            )
                        )
                    )
                ),
                skillTreeOf(
                    ToolWeight(
                        uuid = UUID.fromString("229d3ac8-7570-46a2-bde0-be09195c49fa"),
                        label = "ToolWeight",
                        area = null,
                        visible = true,
                        variableName = "ToolWeight",
                        enabled = false
                    )
                )
            ),
            skillTreeOf(
                JavaCallFun(
                    uuid = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
                    label = "cal pallet Pose",
                    area = null,
                    visible = true,
                    outputValueElementUuid = Pair(
                        first = UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                        second = UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
                    ),
                    arguments = listOf(
                        JavaCallFunArg(
                            uuid = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                            value = JavaCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                                type = JavaReferenceType.JavaPalletReference
                            )
                        )
                    ),
                    variableName = "PalletedPosexes"
                )
            ),
            skillTreeOf(
                JavaCallFun(
                    uuid = UUID.fromString("3fb97772-54ce-432e-88ba-4cadd37d8f2b"),
                    label = "JavaCoordinate",
                    area = null,
                    visible = true,
                    outputValueElementUuid = Pair(
                        first = UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                        second = UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")
                    ),
                    arguments = listOf(
                        JavaCallFunArg(
                            uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                            value = JavaCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                                type = JavaReferenceType.JavaPalletReference
                            )
                        )
                    ),
                    variableName = "JavaCoordinate"
                )
            ),
            skillTreeOf(
                PyCallFun(
                    uuid = UUID.fromString("40f30016-d948-4702-90e4-7b84ace48355"),
                    label = "PatternSkillRev",
                    area = null,
                    visible = true,
                    outputValueElementUuid = Pair(
                        first = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                        second = UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
                    ),
                    arguments = listOf(
                        PyCallFunArg(
                            uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "JavaCoordinate")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                                type = PyReferenceType.PyVisionVariable
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                                type = PyReferenceType.PyRadioGroupValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("5ff07c91-93ca-437d-87c6-1e2a261650d5"),
                                type = PyReferenceType.PyRetractDistanceValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("f2578a20-9a81-4754-9ba0-7780c732a8b1"),
                                type = PyReferenceType.PyRetractDistanceValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                                type = PyReferenceType.PyRadioGroupValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                                type = PyReferenceType.PyComplianceMode
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                                type = PyReferenceType.PyComplianceStx
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                                type = PyReferenceType.PyComplianceTime
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                                type = PyReferenceType.PyToggleButtonValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("16816138-5a2c-40f7-9be8-491d04c9f5d5"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "0")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("229d3ac8-7570-46a2-bde0-be09195c49fa"),
                                type = PyReferenceType.PyToolWeightName
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                                type = PyReferenceType.PyRepeatValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("d13b5f55-e7be-4441-9070-daeadb7cb422"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("a39de45f-bd19-466e-b1ef-c7a6bbf65061"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("a270e75e-6c4d-46b8-803f-a2574850e3f9"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("78141c00-2701-4be1-8b02-c748aa7ac52e"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Place\"]")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                            typeAndValue = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("d3206145-14da-468d-8d62-1b3feeae3ca7"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                            typeAndValue = PyCallFunArgValue.Custom(code = "None")
                        )
                    ),
                    variableName = null
                )
            )
        )

private fun Main(uuid: java.util.UUID, label: String, area: String?, visible: Boolean) = dra.dsl.skill.Main(id = uuid, name = label, nameCode = area, visible = visible)
private fun WorkcellPallet(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, palletElementUuid: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = label, nameCode = area, visible = visible, workcellTypePrimaryKey = palletElementUuid)
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, outPortElementUuid: Pair<java.util.UUID, java.util.UUID>, outPortUuid: java.util.UUID, assignFlag: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = label, nameCode = area, visible = visible, workcellTypePrimaryKey = outPortElementUuid, outputPortId = outPortUuid, power = assignFlag)
private fun InputPortSignal(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, blocking: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = label, nameCode = area, visible = visible, displayArea = blocking, inputPortSignal = detail)
private fun PyWorkcellOutputPort(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, outPortElementUuid: Pair<java.util.UUID, java.util.UUID>, outPortUuid: java.util.UUID, outPortName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = label, nameCode = area, visible = visible, primaryKey = outPortElementUuid, portId = outPortUuid, assign = outPortName)
private fun PyWorkcellInputPort(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, inPortElementUuid: Pair<java.util.UUID, java.util.UUID>, inPortUuid: java.util.UUID, inPortName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = label, nameCode = area, visible = visible, primaryKey = inPortElementUuid, portId = inPortUuid, assign = inPortName)
private fun InputInline(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, caption: dra.common.view.NameCode, defaultValue: String?, variableName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = label, nameCode = area, visible = visible, labelCode = caption, defaultValue = defaultValue, valueAssignName = variableName, type = userInputType, unit = unit)
private fun RepeatValue(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = label, nameCode = area, visible = visible, valueAssignName = variableName)
private fun VisionJob(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = label, nameCode = area, visible = visible, assign = variableName)
private fun VisionVariable(uuid: java.util.UUID, label: String, jobLabel: String?, visible: Boolean, types: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = label, nameCode = jobLabel, visible = visible, types = types, assign = variableName)
private fun AdvancedOptions(uuid: java.util.UUID, label: String, area: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = label, nameCode = area, visible = visible)
private fun Area(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, caption: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = label, nameCode = area, visible = visible, labelCode = caption, defaultValue = description)
private fun RadioGroup(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, caption: dra.common.view.NameCode, initialSelectedOptionUuid: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, enabled: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = label, nameCode = area, visible = visible, labelCode = caption, defaultValue = initialSelectedOptionUuid, options = options, horizontal = enabled, valueAssignName = variableName)
private fun RadioGroupOption(uuid: java.util.UUID, caption: dra.common.view.NameCode, optionValue: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = caption, value = optionValue)
private fun RetractDistance(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, variableName: String?, defaultValue: String?, directionRadioGroupUuid: java.util.UUID?, palletUuid: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = label, nameCode = area, visible = visible, valueAssignName = variableName, distanceValue = defaultValue, referenceToolAxisId = directionRadioGroupUuid, referencePoseId = palletUuid)
private fun ConditionVisible(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, model: dra.dsl.skill.SkillMeta.RobotModel, defaultVisible: Boolean, stepOutVisible: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = label, nameCode = area, visible = visible, robotModel = model, isDisabled = defaultVisible, isRemoved = stepOutVisible)
private fun Compliance(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, compMod: String?, compStx: String?, compTime: String?, compTimeVisible: Boolean, defaultCompStxX: String?, defaultCompStxY: String?, defaultCompStxZ: String?, defaultCompStxA: String?, defaultCompStxB: String?, defaultCompStxC: String?) = dra.dsl.skill.Compliance(id = uuid, name = label, nameCode = area, visible = visible, mode = compMod, stx = compStx, time = compTime, onOff = compTimeVisible, pose1 = defaultCompStxX, pose2 = defaultCompStxY, pose3 = defaultCompStxZ, pose4 = defaultCompStxA, pose5 = defaultCompStxB, pose6 = defaultCompStxC)
private fun ToggleButton(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, caption: dra.common.view.NameCode, defaultValue: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = label, nameCode = area, visible = visible, labelCode = caption, defaultValue = defaultValue, valueAssignName = variableName)
private fun If(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, condition: String, useVariables: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = label, nameCode = area, visible = visible, condition = condition, references = useVariables)
private fun IfReference(variableName: String, referenceUuid: java.util.UUID, valueType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variableName, id = referenceUuid, type = valueType)
private fun TcpSelect(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, tcpElementUuid: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = label, nameCode = area, visible = visible, workcellTypePrimaryKey = tcpElementUuid)
private fun ToolWeight(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, variableName: String?, enabled: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = label, nameCode = area, visible = visible, assign = variableName, required = enabled)
private fun JavaCallFun(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, outputValueElementUuid: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.JavaCallFunArg>, variableName: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = label, nameCode = area, visible = visible, funPrimaryKey = outputValueElementUuid, args = arguments, assign = variableName)
private fun JavaCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = value)
private fun PyCallFun(uuid: java.util.UUID, label: String, area: String?, visible: Boolean, outputValueElementUuid: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, variableName: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = label, nameCode = area, visible = visible, funPrimaryKey = outputValueElementUuid, args = arguments, assign = variableName)
private fun PyCallFunArg(uuid: java.util.UUID, typeAndValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = typeAndValue)
