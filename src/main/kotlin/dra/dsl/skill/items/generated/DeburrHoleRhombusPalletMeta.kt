/*
 * Declares DeburrHoleRhombusPalletMeta, its tree, and private wrappers with their own argument
 * names (description, initialValid, pair, variableName, …). The wrappers forward to the
 * dra.dsl.skill constructors. Wherever a wrapper has description, it becomes the component's
 * nameCode, and initialValid always becomes visible. The layout and many node and argument ids
 * match the Pallet variant. Here the pallet node 1d131fd6 is bound to the e48c16ef pair, and the
 * first Java call is palletRhombus. Both Java calls read the pallet node. PatternSkillRev reads
 * the inputs by UUID plus the literal name JavaCoordinate.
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
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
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
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.skillTreeOf

/**
 * The name code W_TP_02415_01 and the e48c16ef/52d41195 pair mark the RhombusPallet variant. That
 * pair is the one the palletUI node carries in the tree below. The 474138d0 pair recurs on
 * deburrOnOffUI, outDeburrOnOff and setTCP.
 */
@SubId(
    "c25bfacf-5855-4cd4-b167-9a2b69d55773"
)
/**
 * This has the same shape as the Line and Pallet variants. A variant-specific first prerequisite
 * pair comes first, then the 474138d0 pair common to every deburringHole skill.
 */
object DeburrHoleRhombusPalletMeta : SkillMeta(
    primaryKey = UUID.fromString("f449cb1c-c0b2-4dda-80d2-5fd874f45c5e") to UUID.fromString("8860ab8f-fca5-40da-b145-5313fc3bb842"),
    name = "1_7 Skill Deburr Hole (RhombusPallet)",
    nameCode = NameCode("W_TP_02415_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9")
 to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other only by these fixed UUIDs, so changing any node id means updating
 * every place that repeats it, or the reference no longer matches. For example, the pallet id
 * 1d131fd6-... is repeated in both RetractDistance nodes and in the argument of both JavaCallFun
 * nodes. The direction RadioGroup id c326787c-... is repeated in both RetractDistance nodes and in
 * the fourth PatternSkillRev argument.
 */
private val tree: SkillTree = skillTreeOf(Main(
            id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
            name = "",
            description = null,
            initialValid = false,
        ),
    skillTreeOf(WorkcellPallet(
                id = UUID.fromString("1d131fd6-b430-417f-b7c9-a3369484a8c3"),
                name = "palletUI",
                description = null,
                initialValid = true,
                pair = Pair(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"), UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")),
            )),
    skillTreeOf(WorkcellOutputPortComponent(
                id = UUID.fromString("9dfd1839-cf43-43f4-b804-521f448a43ae"),
                name = "deburrOnOffUI",
                description = null,
                initialValid = true,
                pair = Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
                componentId = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
                default = true,
            )),
    skillTreeOf(PyWorkcellOutputPort(
                id = UUID.fromString("1de50725-9609-497d-a380-b8d31a0e9398"),
                name = "outDeburrOnOff",
                description = null,
                initialValid = true,
                pair = Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
                componentId = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
                variableName = "outDeburrOnOff",
            )),
    skillTreeOf(InputInline(
                id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                name = "velDeburr",
                description = null,
                initialValid = true,
                nameCode = NameCode("W_TP_00980_01"),
                defaultValue = "100",
                variableName = "velDeburr",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"), min = 0.1, max = 2000.0))),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            )),
    skillTreeOf(RepeatValue(
                id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                name = "repeatValue",
                description = null,
                initialValid = true,
                variableName = "repeatValue",
            )),
    skillTreeOf(VisionJob(
                id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
                name = "visionJob",
                description = null,
                initialValid = true,
                variableName = "visionJob",
            )),
    skillTreeOf(VisionVariable(
                id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                name = "visionVariable",
                refId = "W_TP_01026_01",
                initialValid = true,
                acceptTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
                variableName = "visionVariable",
            )),
    skillTreeOf(InputInline(
                id = UUID.fromString("3eed1559-2160-433c-a783-9feb275811d0"),
                name = "depthHole",
                description = null,
                initialValid = true,
                nameCode = NameCode("W_TP_00311_01"),
                defaultValue = "50",
                variableName = "depthHole",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("58024be6-ef43-478e-8610-50994c772195"), min = 0.0, max = 10000.0))),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
            )),
    skillTreeOf(InputInline(
                id = UUID.fromString("4453d8a7-dc71-4ef5-89d5-865d3d54d574"),
                name = "velDepth",
                description = null,
                initialValid = true,
                nameCode = NameCode("W_TP_01732_01"),
                defaultValue = "30",
                variableName = "velDepth",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("29558065-ca2d-4afa-a0ce-149d555b3077"), min = 0.1, max = 2000.0))),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            )),
    skillTreeOf(InputInline(
                id = UUID.fromString("d244f885-cd23-4ad4-a283-ed137d3bb2f0"),
                name = "repeatCount",
                description = null,
                initialValid = true,
                nameCode = NameCode("W_TP_01263_01"),
                defaultValue = "1",
                variableName = "repeatCount",
                userInputType = UserInputType.UserInputInteger(listOf(IntValidator.IntRange(id = UUID.fromString("5726b194-7cb8-4d27-97da-1b9f7c71c5fe"), min = 1, max = 10000))),
                unit = null,
            )),
    skillTreeOf(AdvancedOptions(
                id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
                name = "",
                parentRef = "W_TP_01144_01",
                initialValid = true,
            ),
        skillTreeOf(Area(
                    id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                    name = "app/ret setting",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_01171_01"),
                    color = null,
                )),
        skillTreeOf(RadioGroup(
                    id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    name = "direction",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_00261_01"),
                    defaultRef = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                    options = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                            nameCode = NameCode("W_TP_00970_01"),
                            value = "DR_AXIS_X",
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                            nameCode = NameCode("W_TP_00972_01"),
                            value = "DR_AXIS_Y",
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                            nameCode = NameCode("W_TP_00976_01"),
                            value = "DR_AXIS_Z",
                        ),
                    ),
                    useLabelAsValue = true,
                    variableName = "direction",
                )),
        skillTreeOf(RetractDistance(
                    id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                    name = "distApp",
                    refId = "W_TP_00060_01",
                    initialValid = true,
                    variableName = "distApp",
                    defaultValue = "100",
                    refDirectionKey = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    refWorkcellPalletKey = UUID.fromString("1d131fd6-b430-417f-b7c9-a3369484a8c3"),
                )),
        skillTreeOf(RetractDistance(
                    id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                    name = "distRet",
                    refId = "W_TP_00662_01",
                    initialValid = true,
                    variableName = "distRet",
                    defaultValue = "100",
                    refDirectionKey = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    refWorkcellPalletKey = UUID.fromString("1d131fd6-b430-417f-b7c9-a3369484a8c3"),
                )),
        skillTreeOf(InputInline(
                    id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                    name = "velApp",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_01172_01"),
                    defaultValue = "100",
                    variableName = "velApp",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"), min = 0.1, max = 2000.0))),
                    unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                )),
        skillTreeOf(InputInline(
                    id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                    name = "velRet",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_01173_01"),
                    defaultValue = "100",
                    variableName = "velRet",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"), min = 0.1, max = 2000.0))),
                    unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                )),
        skillTreeOf(RadioGroup(
                    id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                    name = "accAppRet",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_01174_01"),
                    defaultRef = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                    options = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                            nameCode = NameCode("W_TP_01175_01"),
                            value = "250",
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                            nameCode = NameCode("W_TP_01176_01"),
                            value = "500",
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                            nameCode = NameCode("W_TP_01177_01"),
                            value = "1000",
                        ),
                    ),
                    useLabelAsValue = false,
                    variableName = "accAppRet",
                )),
        skillTreeOf(InputInline(
                    id = UUID.fromString("a234377f-dcea-409c-9010-852e36c385a7"),
                    name = "bRadius",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_00630_03"),
                    defaultValue = "0",
                    variableName = "bRadius",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("7a68d332-fc23-41e8-aaec-a9b45525c21c"), min = 0.0, max = 10000.0))),
                    unit = UserInputTypeUnit.Defined(unit = MilliMeter),
                )),
        skillTreeOf(ConditionVisible(
                    id = UUID.fromString("b94e79bc-901c-4816-a1cc-3fcc067fe882"),
                    name = "FTS Check",
                    description = null,
                    initialValid = true,
                    robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    compliance = true,
                    getOuput = false,
                ),
            skillTreeOf(Compliance(
                        id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                        name = "compliance",
                        description = null,
                        initialValid = true,
                        variableNameCompliance = "compMod",
                        variableNameStx = "compStx",
                        variableNameTime = "compTime",
                        complianceMode = true,
                        stxX = "3000",
                        stxY = "3000",
                        stxZ = "3000",
                        stxRx = "200",
                        stxRy = "200",
                        stxRz = "200",
                    )),
        ),
        skillTreeOf(Area(
                    id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                    name = "wait time",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_00945_01"),
                    color = null,
                )),
        skillTreeOf(InputInline(
                    id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                    name = "timeWait",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_00870_01"),
                    defaultValue = "1",
                    variableName = "timeWait",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"), min = 0.0, max = 9999.0))),
                    unit = UserInputTypeUnit.Defined(unit = Second),
                )),
        skillTreeOf(ToggleButton(
                    id = UUID.fromString("937d4c5c-56cb-4911-b8ca-bb220566c4c2"),
                    name = "checkTCP",
                    description = null,
                    initialValid = true,
                    nameCode = NameCode("W_TP_01117_01"),
                    toggleable = true,
                    variableName = "checkTCP",
                )),
        skillTreeOf(If(
                    id = UUID.fromString("1fdb1a4c-9bd1-4a76-bf05-897d262dc36f"),
                    name = "checkTCP",
                    description = null,
                    initialValid = false,
                    expression = "___checkTCP___==True",
                    references = listOf(
                        IfReference(
                            templateVariableName = "checkTCP",
                            refKey = UUID.fromString("937d4c5c-56cb-4911-b8ca-bb220566c4c2"),
                            referenceType = PyReferenceType.PyToggleButtonValue,
                        ),
                    ),
                ),
            skillTreeOf(TcpSelect(
                        id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                        name = "setTCP",
                        description = null,
                        initialValid = false,
                        pair = Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
                    )),
        ),
    ),
    skillTreeOf(JavaCallFun(
                id = UUID.fromString("5c09c80d-245b-4043-aca4-7c74d6913839"),
                pkgName = "palletRhombus",
                description = null,
                initialValid = true,
                pair = Pair(UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"), UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc")),
                args = listOf(
                    JavaCallFunArg(
                        id = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
                        value = JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("1d131fd6-b430-417f-b7c9-a3369484a8c3"), type = JavaReferenceType.JavaPalletReference),
                    ),
                ),
                returnType = "PalletedPosexes",
            )),
    skillTreeOf(JavaCallFun(
                id = UUID.fromString("62d899ab-5b11-4d99-8664-2a0009f5c226"),
                pkgName = "JavaCoordinate",
                description = null,
                initialValid = true,
                pair = Pair(UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"), UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")),
                args = listOf(
                    JavaCallFunArg(
                        id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        value = JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("1d131fd6-b430-417f-b7c9-a3369484a8c3"), type = JavaReferenceType.JavaPalletReference),
                    ),
                ),
                returnType = "JavaCoordinate",
            )),
    skillTreeOf(PyCallFun(
                id = UUID.fromString("d4a7d232-21c3-4d73-bcfd-ec1cd5d49635"),
                pkgName = "PatternSkillRev",
                description = null,
                initialValid = true,
                pair = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = PyCallFunArgValue.Custom("JavaCoordinate"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"), type = PyReferenceType.PyVisionVariable),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), type = PyReferenceType.PyRadioGroupValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"), type = PyReferenceType.PyRetractDistanceValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"), type = PyReferenceType.PyRetractDistanceValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), type = PyReferenceType.PyRadioGroupValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), type = PyReferenceType.PyComplianceMode),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), type = PyReferenceType.PyComplianceStx),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), type = PyReferenceType.PyComplianceTime),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        value = PyCallFunArgValue.Custom("0"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        value = PyCallFunArgValue.Custom("0"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        value = PyCallFunArgValue.Custom("0"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        value = PyCallFunArgValue.Custom("0"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), type = PyReferenceType.PyRepeatValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = PyCallFunArgValue.Custom("[\"DIO\",\"Deburr\"]"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3eed1559-2160-433c-a783-9feb275811d0"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("1de50725-9609-497d-a380-b8d31a0e9398"), type = PyReferenceType.PyWorkcellOutputPortAssign),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("d244f885-cd23-4ad4-a283-ed137d3bb2f0"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("4453d8a7-dc71-4ef5-89d5-865d3d54d574"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        value = PyCallFunArgValue.Custom("0"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a234377f-dcea-409c-9010-852e36c385a7"), type = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        value = PyCallFunArgValue.Custom("None"),
                    ),
                ),
                returnType = null,
            )),
)

/**
 * Maps description to nameCode and initialValid to visible. The tree passes null and false for the
 * root.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, initialValid: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = initialValid)
/**
 * Forwards pair as workcellTypePrimaryKey. The tree's pallet node passes e48c16ef/52d41195, the
 * same pair listed first in the object's keys. The node's own id, 1d131fd6, is the one the Java
 * calls and retract distances reference.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, pair: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = description, visible = initialValid, workcellTypePrimaryKey = pair)
/**
 * Here componentId is the output port, not the node. It becomes outputPortId, while id is the
 * node's own UUID and default becomes power. The tree passes port d3c85f36 and true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, pair: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID, default: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = initialValid, workcellTypePrimaryKey = pair, outputPortId = componentId, power = default)
/**
 * Sends componentId to portId and variableName to assign. Port d3c85f36 matches the UI node's
 * port. PatternSkillRev reads this node through its UUID, 1de50725, with
 * PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, pair: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = initialValid, primaryKey = pair, portId = componentId, assign = variableName)
/**
 * The parameter named nameCode feeds labelCode. The component's own nameCode comes from
 * description, which every InputInline call here passes as null. defaultValue, variableName,
 * userInputType and unit go to defaultValue, valueAssignName, type and unit. For example,
 * depthHole becomes default "50", range 0.0 to 10000.0 mm.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, variableName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = initialValid, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = variableName, type = userInputType, unit = unit)
/**
 * Maps variableName to valueAssignName. PatternSkillRev reads this node through its UUID,
 * ecf49d15, with PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = description, visible = initialValid, valueAssignName = variableName)
/**
 * Forwards variableName as assign.
 */
private fun VisionJob(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = description, visible = initialValid, assign = variableName)
/**
 * Passes refId as nameCode, acceptTypes as types and variableName as assign. The tree accepts
 * Position and Job.
 */
private fun VisionVariable(id: java.util.UUID, name: String, refId: String?, initialValid: Boolean, acceptTypes: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = refId, visible = initialValid, types = acceptTypes, assign = variableName)
/**
 * Maps parentRef to nameCode and initialValid to visible. The group's children in the tree hold
 * the advanced settings.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, parentRef: String?, initialValid: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = parentRef, visible = initialValid)
/**
 * Passes color, a nullable UUID, as defaultValue. Both Area calls in the tree pass null, and
 * nameCode becomes labelCode.
 */
private fun Area(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, nameCode: dra.common.view.NameCode, color: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = description, visible = initialValid, labelCode = nameCode, defaultValue = color)
/**
 * Sends defaultRef to defaultValue and useLabelAsValue to horizontal (true for direction, false
 * for accAppRet). defaultRef must be one of the options' ids. Here 4ef13260 is the DR_AXIS_Z
 * option and 72c4c1de is the "250" option.
 */
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, nameCode: dra.common.view.NameCode, defaultRef: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, useLabelAsValue: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = initialValid, labelCode = nameCode, defaultValue = defaultRef, options = options, horizontal = useLabelAsValue, valueAssignName = variableName)
/**
 * Maps nameCode to labelCode and keeps value. The value is the text a chosen option yields, for
 * example DR_AXIS_Y or 500.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = value)
/**
 * Sends refDirectionKey to referenceToolAxisId and refWorkcellPalletKey to referencePoseId. Both
 * distances in the tree pass group c326787c and pallet 1d131fd6, default "100".
 */
private fun RetractDistance(id: java.util.UUID, name: String, refId: String?, initialValid: Boolean, variableName: String?, defaultValue: String?, refDirectionKey: java.util.UUID?, refWorkcellPalletKey: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = refId, visible = initialValid, valueAssignName = variableName, distanceValue = defaultValue, referenceToolAxisId = refDirectionKey, referencePoseId = refWorkcellPalletKey)
/**
 * Maps compliance to isDisabled and getOuput to isRemoved, and passes robotModel through. The tree
 * passes A_NON_FTS_MODEL, true and false around the compliance node.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, compliance: Boolean, getOuput: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = description, visible = initialValid, robotModel = robotModel, isDisabled = compliance, isRemoved = getOuput)
/**
 * Sends the three variable names to mode, stx and time, complianceMode to onOff, and stxX through
 * stxRz to pose1 through pose6 in that order. The tree's call yields "3000" for pose1 to pose3 and
 * "200" for pose4 to pose6.
 */
private fun Compliance(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, variableNameCompliance: String?, variableNameStx: String?, variableNameTime: String?, complianceMode: Boolean, stxX: String?, stxY: String?, stxZ: String?, stxRx: String?, stxRy: String?, stxRz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = description, visible = initialValid, mode = variableNameCompliance, stx = variableNameStx, time = variableNameTime, onOff = complianceMode, pose1 = stxX, pose2 = stxY, pose3 = stxZ, pose4 = stxRx, pose5 = stxRy, pose6 = stxRz)
/**
 * Passes toggleable as defaultValue, so the checkTCP toggle starts true. The If node reads this
 * toggle through its UUID, 937d4c5c.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, nameCode: dra.common.view.NameCode, toggleable: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = initialValid, labelCode = nameCode, defaultValue = toggleable, valueAssignName = variableName)
/**
 * Maps expression to condition and references to references. The tree's expression
 * ___checkTCP___==True embeds the name its IfReference carries.
 */
private fun If(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, expression: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = description, visible = initialValid, condition = expression, references = references)
/**
 * Sends templateVariableName to name, refKey to id and referenceType to type. In the tree, the
 * name checkTCP matches the token inside the If expression, and refKey is the toggle's UUID.
 */
private fun IfReference(templateVariableName: String, refKey: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = templateVariableName, id = refKey, type = referenceType)
/**
 * Forwards the nullable pair as workcellTypePrimaryKey. The tree passes the 474138d0 pair.
 */
private fun TcpSelect(id: java.util.UUID, name: String, description: String?, initialValid: Boolean, pair: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = description, visible = initialValid, workcellTypePrimaryKey = pair)
/**
 * Maps pkgName to name, pair to funPrimaryKey and returnType to assign. The two calls assign
 * PalletedPosexes and JavaCoordinate, and PatternSkillRev receives the latter only as literal
 * text.
 */
private fun JavaCallFun(id: java.util.UUID, pkgName: String, description: String?, initialValid: Boolean, pair: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, returnType: String?) = dra.dsl.skill.JavaCallFun(id = id, name = pkgName, nameCode = description, visible = initialValid, funPrimaryKey = pair, args = args, assign = returnType)
/**
 * Builds a Java argument from id as argId and value. Each Java call in the tree has one argument,
 * a JavaPalletReference to 1d131fd6.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Maps pkgName to name, pair to funPrimaryKey, args to args and returnType to assign. The tree
 * passes returnType null, so PatternSkillRev assigns nothing.
 */
private fun PyCallFun(id: java.util.UUID, pkgName: String, description: String?, initialValid: Boolean, pair: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnType: String?) = dra.dsl.skill.PyCallFun(id = id, name = pkgName, nameCode = description, visible = initialValid, funPrimaryKey = pair, args = args, assign = returnType)
/**
 * Pairs an argument id with a ReferenceNode (a node UUID plus reference type) or with Custom
 * literal text.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
