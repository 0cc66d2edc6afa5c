/*
 * Builds one fixed SkillTree value, tree, from nested skillTreeOf calls, and supplies private
 * wrappers that rename arguments before calling the dra.dsl.skill constructors. Each node in tree
 * is written with named arguments such as uiId, fileName, validateError and compile, which match
 * the wrappers' parameter lists. Each wrapper forwards those values, under other names, to the
 * fully qualified declaration. Nodes refer to each other only through repeated UUIDs. A uiId given
 * to one node reappears elsewhere as an id, parent, directionUiId or defaultValueUiId, so changing
 * a node's uiId means updating every matching UUID. The final PyCallFun node draws most other node
 * values into its ordered argument list.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * The outermost skillTreeOf call takes the Main node first. Eleven nested skillTreeOf calls
 * follow, in this order: WorkcellPallet, OutputPortSignalSelect, the velPick input, RepeatValue,
 * VisionJob, VisionVariable, TcpSelect, AdvancedOptions, two JavaCallFun nodes and PyCallFun. The
 * AdvancedOptions call wraps twelve nested calls of its own, and its ConditionVisible call wraps
 * six more. Only the order of arguments sets position, so a node moves by moving its whole
 * skillTreeOf call. The WorkcellPallet uiId c442c8a2-… appears five times: once as its own uiId,
 * twice as a RetractDistance parent and twice as a JavaCallFun argument id.
 */
internal val tree: SkillTree = skillTreeOf(
    Main(
        uiId = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
        fileName = "",
        validateError = null,
        compile = false,
    ),
    skillTreeOf(
        WorkcellPallet(
            uiId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            fileName = "palletUI",
            validateError = null,
            compile = true,
            javaMethodName = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
        ),
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            uiId = UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"),
            fileName = "selectWPOnrobot",
            validateError = null,
            compile = true,
            javaMethodName = Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
            condExpr = "selectWPOnrobot",
        ),
    ),
    skillTreeOf(
        InputInline(
            uiId = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
            fileName = "velPick",
            validateError = null,
            compile = true,
            caption = NameCode("W_TP_00980_01"),
            defaultValue = "100",
            varName = "velPick",
            type = UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
                        min = 1.0,
                        max = 2000.0,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond,
            ),
        ),
    ),
    skillTreeOf(
        RepeatValue(
            uiId = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
            fileName = "repeatCondition",
            validateError = null,
            compile = true,
            varName = "repeatCondition",
        ),
    ),
    skillTreeOf(
        VisionJob(
            uiId = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
            fileName = "visionJob",
            validateError = null,
            compile = true,
            varName = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            uiId = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
            fileName = "visionVariable",
            validateError = "W_TP_01026_01",
            compile = true,
            types = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            varName = "visionVariable",
        ),
    ),
    skillTreeOf(
        TcpSelect(
            uiId = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
            fileName = "setTCP",
            validateError = null,
            compile = false,
            javaMethodName = Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            uiId = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
            fileName = "",
            validateError = "W_TP_01144_01",
            compile = true,
        ),
        skillTreeOf(
            Area(
                uiId = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                fileName = "app/ret setting",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_01171_01"),
                note = null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uiId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                fileName = "direction",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_00261_01"),
                defaultValueUiId = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                options = listOf(
                    RadioGroupOption(
                        uiId = UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
                        option = NameCode("W_TP_00970_01"),
                        url = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        uiId = UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
                        option = NameCode("W_TP_00972_01"),
                        url = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        uiId = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                        option = NameCode("W_TP_00976_01"),
                        url = "DR_AXIS_Z",
                    ),
                ),
                ask = true,
                varName = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uiId = UUID.fromString("6ac5e98a-848a-4d69-87e3-4dbe7e81b23e"),
                fileName = "distApp",
                validateError = "W_TP_00060_01",
                compile = true,
                varName = "distApp",
                defaultValue = "100",
                directionUiId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                parent = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uiId = UUID.fromString("6260ed79-5f3f-4518-ad48-6bd1cc9440eb"),
                fileName = "distRet",
                validateError = "W_TP_00662_01",
                compile = true,
                varName = "distRet",
                defaultValue = "100",
                directionUiId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                parent = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            ),
        ),
        skillTreeOf(
            InputInline(
                uiId = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                fileName = "velApp",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_01172_01"),
                defaultValue = "250",
                varName = "velApp",
                type = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
                            min = 1.0,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                uiId = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                fileName = "velRet",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_01173_01"),
                defaultValue = "250",
                varName = "velRet",
                type = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
                            min = 1.0,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uiId = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                fileName = "accAppRet",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_01174_01"),
                defaultValueUiId = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                options = listOf(
                    RadioGroupOption(
                        uiId = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                        option = NameCode("W_TP_01175_01"),
                        url = "250",
                    ),
                    RadioGroupOption(
                        uiId = UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
                        option = NameCode("W_TP_01176_01"),
                        url = "500",
                    ),
                    RadioGroupOption(
                        uiId = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                        option = NameCode("W_TP_01177_01"),
                        url = "1000",
                    ),
                ),
                ask = false,
                varName = "accAppRet",
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                uiId = UUID.fromString("0a45b50b-0ac6-49b3-9f20-f3f1d8ef10d8"),
                fileName = "check FTS",
                validateError = null,
                compile = true,
                conditionVisible = RobotModel.A_NON_FTS_MODEL,
                fullDesc = true,
                only = false,
            ),
            skillTreeOf(
                Compliance(
                    uiId = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                    fileName = "compliance",
                    validateError = null,
                    compile = true,
                    compMod = "compMod",
                    compStx = "compStx",
                    compTime = "compTime",
                    onRobotForceEnabled = false,
                    SCompX = "3000",
                    SCompY = "3000",
                    SCompZ = "3000",
                    SFrcX = "200",
                    SFrcY = "200",
                    SFrcZ = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    uiId = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                    fileName = "contactCheck",
                    validateError = null,
                    compile = true,
                    caption = NameCode("W_TP_01178_01"),
                    defaultValue = false,
                    varName = "contactCheck",
                ),
            ),
            skillTreeOf(
                InputInline(
                    uiId = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                    fileName = "contact Check Force",
                    validateError = null,
                    compile = true,
                    caption = NameCode("W_TP_00144_01"),
                    defaultValue = "10",
                    varName = "contactForce",
                    type = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("7cd41121-f85c-4ce4-9a6f-77e34327dd2f"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uiId = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                    fileName = "tolerance",
                    validateError = null,
                    compile = true,
                    caption = NameCode("W_TP_01179_01"),
                    defaultValue = "2",
                    varName = "tolerance",
                    type = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("cbd76b2d-9932-40ac-8b6a-888387504284"),
                                min = 0.0,
                                max = 9999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uiId = UUID.fromString("a9f38ef6-47fe-468d-88ce-c69e7ad5507f"),
                    fileName = "applyForce",
                    validateError = null,
                    compile = true,
                    caption = NameCode("W_TP_00285_01"),
                    defaultValue = "15",
                    varName = "applyForce",
                    type = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("bfbb3e75-0a5f-459d-933e-67e86d15fabb"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uiId = UUID.fromString("8dc42e5c-927c-47de-bb5e-7a6701120ff5"),
                    fileName = "scratchoffset",
                    validateError = null,
                    compile = true,
                    caption = NameCode("W_TP_01548_01"),
                    defaultValue = "2",
                    varName = "scratchoffset",
                    type = UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("67176043-b6d4-475d-9d51-fa452eb3a571"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
        ),
        skillTreeOf(
            Area(
                uiId = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                fileName = "gripper",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_00945_01"),
                note = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                uiId = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                fileName = "Gripper Time",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_01163_01"),
                defaultValue = "0.5",
                varName = "timeGripper",
                type = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("065e8f2c-95a3-4514-aa19-a46459bd79d8"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                uiId = UUID.fromString("ca167d5c-567f-416b-99a5-b32b2180f4b3"),
                fileName = "releaseBeforePick",
                validateError = null,
                compile = true,
                caption = NameCode("W_TP_01617_01"),
                defaultValue = false,
                varName = "releaseBeforePick",
            ),
        ),
        skillTreeOf(
            ToolWeight(
                uiId = UUID.fromString("36d6948d-9596-430a-a8e2-01a1d544f4b4"),
                fileName = "ToolWeight",
                validateError = null,
                compile = true,
                varName = "ToolWeight",
                noTool = false,
            ),
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            uiId = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
            fileName = "cal pallet Pose",
            validateError = null,
            compile = true,
            javaMethodName = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
            args = listOf(
                JavaCallFunArg(
                    uiId = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                ),
            ),
            varName = "PalletedPosexes",
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            uiId = UUID.fromString("bedbfe4f-20f3-4795-b8a3-55607c7f2b99"),
            fileName = "JavaCoordinate",
            validateError = null,
            compile = true,
            javaMethodName = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
            args = listOf(
                JavaCallFunArg(
                    uiId = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                ),
            ),
            varName = "JavaCoordinate",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            uiId = UUID.fromString("5996a579-7c9d-4f97-9816-9f2b3e345b32"),
            fileName = "PickPalletOnrobot",
            validateError = null,
            compile = true,
            javaMethodName = Pair(UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"), UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")),
            args = listOf(
                PyCallFunArg(
                    uiId = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom(
                        code = "JavaCoordinate",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ac5e98a-848a-4d69-87e3-4dbe7e81b23e"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6260ed79-5f3f-4518-ad48-6bd1cc9440eb"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a9f38ef6-47fe-468d-88ce-c69e7ad5507f"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8dc42e5c-927c-47de-bb5e-7a6701120ff5"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ca167d5c-567f-416b-99a5-b32b2180f4b3"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("36d6948d-9596-430a-a8e2-01a1d544f4b4"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                        type = PyReferenceType.PyRepeatValue,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(
                        code = """["Onrobot","Pick"]""",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"),
                        type = PyReferenceType.PyOutputPortSignalSelect,
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    uiId = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
            ),
            call = null,
        ),
    ),
)

/**
 * Maps uiId to id, fileName to name, validateError to nameCode and compile to visible, then calls
 * dra.dsl.skill.Main by its full name so the call reaches that declaration rather than this
 * wrapper. Every wrapper below except RadioGroupOption, JavaCallFunArg and PyCallFunArg repeats
 * this same four-way mapping, so only their extra parameters differ. For example, validateError
 * never becomes a validation result; it always lands in nameCode. In tree the root gets an empty
 * fileName, a null validateError and compile = false, so it is built with nameCode = null and
 * visible = false.
 */
private fun Main(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean) = dra.dsl.skill.Main(id = uiId, name = fileName, nameCode = validateError, visible = compile)
/**
 * Passes javaMethodName, which is a non-null Pair of UUIDs here, through as
 * workcellTypePrimaryKey. In tree this node's uiId c442c8a2-… is the target of four references.
 * Both RetractDistance nodes use it as parent, which becomes referencePoseId. Both JavaCallFun
 * nodes name it in a ReferenceNode of type JavaPalletReference. Replacing this uiId therefore
 * means replacing the same UUID in those four places, or the references point at no node in this
 * tree.
 */
private fun WorkcellPallet(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, javaMethodName: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uiId, name = fileName, nameCode = validateError, visible = compile, workcellTypePrimaryKey = javaMethodName)
/**
 * javaMethodName, which may be null here, becomes workcellTypePrimaryKey, and condExpr becomes
 * valueAssignName. In tree condExpr is "selectWPOnrobot", the same text as fileName, so name and
 * valueAssignName are equal for this node. Its uiId a22c9e62-… is read back by PyCallFun as the
 * 27th argument, with type PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, javaMethodName: Pair<java.util.UUID, java.util.UUID>?, condExpr: String?) = dra.dsl.skill.OutputPortSignalSelect(id = uiId, name = fileName, nameCode = validateError, visible = compile, workcellTypePrimaryKey = javaMethodName, valueAssignName = condExpr)
/**
 * caption becomes labelCode and varName becomes valueAssignName. The string defaultValue, type and
 * unit pass through unchanged. All eight InputInline nodes in tree use UserInputDouble with one
 * DoubleRange, and each string default lies inside its range. For example, velPick is "100" within
 * 1.0..2000.0 in MilliMeterPerSecond, and timeGripper is "0.5" within 0.0..9999.0 in Second.
 * fileName and varName can differ: "contact Check Force" becomes name while "contactForce" becomes
 * valueAssignName. PyCallFun references all eight by uiId with PyInputInlineValue.
 */
private fun InputInline(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, caption: dra.common.view.NameCode, defaultValue: String?, varName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uiId, name = fileName, nameCode = validateError, visible = compile, labelCode = caption, defaultValue = defaultValue, valueAssignName = varName, type = type, unit = unit)
/**
 * Only varName is extra, and it becomes valueAssignName. In tree it is "repeatCondition".
 * PyCallFun reads this node through its uiId 40aa6883-… as the 21st argument, with type
 * PyRepeatValue.
 */
private fun RepeatValue(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, varName: String?) = dra.dsl.skill.RepeatValue(id = uiId, name = fileName, nameCode = validateError, visible = compile, valueAssignName = varName)
/**
 * Unlike InputInline or RepeatValue, this wrapper sends varName to assign rather than
 * valueAssignName. VisionVariable, ToolWeight, JavaCallFun and PyCallFun do the same, with
 * PyCallFun using its call parameter. In tree varName is "visionJob".
 */
private fun VisionJob(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, varName: String?) = dra.dsl.skill.VisionJob(id = uiId, name = fileName, nameCode = validateError, visible = compile, assign = varName)
/**
 * The types list passes through unchanged and varName becomes assign. In tree types holds Position
 * then Job. validateError is "W_TP_01026_01", so this node gets a non-null nameCode, unlike most
 * nodes. PyCallFun reads it by uiId 827d047e-… as the 3rd argument, with type PyVisionVariable.
 */
private fun VisionVariable(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, types: List<dra.dsl.skill.VisionVariableType>, varName: String?) = dra.dsl.skill.VisionVariable(id = uiId, name = fileName, nameCode = validateError, visible = compile, types = types, assign = varName)
/**
 * javaMethodName, which may be null, becomes workcellTypePrimaryKey, with no other extra field. In
 * tree this node has compile = false, so it is built with visible = false. The only other node
 * built that way is the Main root.
 */
private fun TcpSelect(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, javaMethodName: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uiId, name = fileName, nameCode = validateError, visible = compile, workcellTypePrimaryKey = javaMethodName)
/**
 * Takes only the four common fields. In tree fileName is "", so name is empty, and validateError
 * "W_TP_01144_01" becomes nameCode. Its skillTreeOf call wraps twelve nested calls, from the first
 * Area through ToolWeight. Every node that PyCallFun reads from, other than the top-level inputs
 * and selects, is found inside this group.
 */
private fun AdvancedOptions(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean) = dra.dsl.skill.AdvancedOptions(id = uiId, name = fileName, nameCode = validateError, visible = compile)
/**
 * caption becomes labelCode. note, a nullable UUID, is passed as defaultValue, not as any text
 * field. Both Area nodes in tree pass note = null, so both get defaultValue = null. They differ
 * only in uiId, fileName and caption.
 */
private fun Area(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, caption: dra.common.view.NameCode, note: java.util.UUID?) = dra.dsl.skill.Area(id = uiId, name = fileName, nameCode = validateError, visible = compile, labelCode = caption, defaultValue = note)
/**
 * defaultValueUiId becomes defaultValue, ask becomes horizontal and varName becomes
 * valueAssignName. The default is named by an option's uiId, not by its url value. In the
 * direction group, a6ae9877-… equals the third option's uiId, whose url is "DR_AXIS_Z". In
 * accAppRet, 6bcd4c8a-… equals the third option, whose url is "1000". direction passes ask = true,
 * so horizontal = true, while accAppRet passes false. The direction uiId dadc2b27-… is also used
 * by both RetractDistance nodes and by PyCallFun's 4th argument.
 */
private fun RadioGroup(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, caption: dra.common.view.NameCode, defaultValueUiId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, ask: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = uiId, name = fileName, nameCode = validateError, visible = compile, labelCode = caption, defaultValue = defaultValueUiId, options = options, horizontal = ask, valueAssignName = varName)
/**
 * Has no common fields: uiId becomes id, option becomes labelCode and url becomes value. The url
 * string is the option's value, such as "DR_AXIS_X" or "250". The uiId is what a RadioGroup's
 * defaultValueUiId must equal. Changing an option uiId that serves as a default therefore requires
 * the same change in its RadioGroup call.
 */
private fun RadioGroupOption(uiId: java.util.UUID, option: dra.common.view.NameCode, url: String) = dra.dsl.skill.RadioGroupOption(id = uiId, labelCode = option, value = url)
/**
 * varName becomes valueAssignName and defaultValue becomes distanceValue. directionUiId becomes
 * referenceToolAxisId and parent becomes referencePoseId, so both links are UUIDs of other nodes.
 * In tree distApp and distRet both point directionUiId at the direction RadioGroup (dadc2b27-…)
 * and parent at WorkcellPallet (c442c8a2-…), each with distanceValue "100". Both carry a non-null
 * validateError. PyCallFun reads them as the 5th and 6th arguments, with type
 * PyRetractDistanceValue, in that order.
 */
private fun RetractDistance(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, varName: String?, defaultValue: String?, directionUiId: java.util.UUID?, parent: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uiId, name = fileName, nameCode = validateError, visible = compile, valueAssignName = varName, distanceValue = defaultValue, referenceToolAxisId = directionUiId, referencePoseId = parent)
/**
 * conditionVisible becomes robotModel, fullDesc becomes isDisabled and only becomes isRemoved. In
 * tree the node gets RobotModel.A_NON_FTS_MODEL with isDisabled = true and isRemoved = false. Its
 * skillTreeOf call wraps six nested calls: Compliance, the contactCheck toggle and four
 * InputInline nodes.
 */
private fun ConditionVisible(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, conditionVisible: dra.dsl.skill.SkillMeta.RobotModel, fullDesc: Boolean, only: Boolean) = dra.dsl.skill.ConditionVisible(id = uiId, name = fileName, nameCode = validateError, visible = compile, robotModel = conditionVisible, isDisabled = fullDesc, isRemoved = only)
/**
 * The three text fields map by position: compMod to mode, compStx to stx and compTime to time.
 * onRobotForceEnabled becomes onOff. The six S-prefixed values become pose1 through pose6 in order
 * SCompX, SCompY, SCompZ, SFrcX, SFrcY, SFrcZ. In tree pose1 to pose3 are "3000", pose4 to pose6
 * are "200" and onOff is false. PyCallFun reads this single node three times, as arguments 10 to
 * 12, told apart only by PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, compMod: String?, compStx: String?, compTime: String?, onRobotForceEnabled: Boolean, SCompX: String?, SCompY: String?, SCompZ: String?, SFrcX: String?, SFrcY: String?, SFrcZ: String?) = dra.dsl.skill.Compliance(id = uiId, name = fileName, nameCode = validateError, visible = compile, mode = compMod, stx = compStx, time = compTime, onOff = onRobotForceEnabled, pose1 = SCompX, pose2 = SCompY, pose3 = SCompZ, pose4 = SFrcX, pose5 = SFrcY, pose6 = SFrcZ)
/**
 * caption becomes labelCode and varName becomes valueAssignName. defaultValue is a non-null
 * Boolean here, not a string as in InputInline. In tree both toggles, contactCheck and
 * releaseBeforePick, default to false. PyCallFun reads them as the 13th and 19th arguments, with
 * type PyToggleButtonValue.
 */
private fun ToggleButton(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, caption: dra.common.view.NameCode, defaultValue: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = uiId, name = fileName, nameCode = validateError, visible = compile, labelCode = caption, defaultValue = defaultValue, valueAssignName = varName)
/**
 * varName becomes assign and noTool becomes required, passing the Boolean unchanged. noTool =
 * false in tree therefore yields required = false. PyCallFun reads this node as the 20th argument,
 * with type PyToolWeightName.
 */
private fun ToolWeight(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, varName: String?, noTool: Boolean?) = dra.dsl.skill.ToolWeight(id = uiId, name = fileName, nameCode = validateError, visible = compile, assign = varName, required = noTool)
/**
 * javaMethodName, a non-null Pair here, becomes funPrimaryKey, args pass through and varName
 * becomes assign. In tree both JavaCallFun nodes have one argument, a ReferenceNode to
 * WorkcellPallet c442c8a2-… of type JavaPalletReference. Their assign values are "PalletedPosexes"
 * and "JavaCoordinate". The second text equals the Custom code "JavaCoordinate" in PyCallFun's 2nd
 * argument. That link is by equal text only, so renaming this varName does not update the Custom
 * code.
 */
private fun JavaCallFun(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, javaMethodName: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, varName: String?) = dra.dsl.skill.JavaCallFun(id = uiId, name = fileName, nameCode = validateError, visible = compile, funPrimaryKey = javaMethodName, args = args, assign = varName)
/**
 * Only renames uiId to argId. The argument's own UUID is separate from the node it points at,
 * which sits inside value as the ReferenceNode id.
 */
private fun JavaCallFunArg(uiId: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uiId, value = value)
/**
 * javaMethodName, which may be null, becomes funPrimaryKey, and call becomes assign. In tree call
 * = null, so assign is null. The args list in tree has 31 entries: 21 ReferenceNode entries and 10
 * Custom entries. The Custom entries are "JavaCoordinate", eight "None" and one list literal.
 * Argument order is set only by this list, not by node order. For example, applyForce is the 15th
 * argument and tolerance the 16th, although the tolerance node is declared first.
 */
private fun PyCallFun(uiId: java.util.UUID, fileName: String, validateError: String?, compile: Boolean, javaMethodName: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, call: String?) = dra.dsl.skill.PyCallFun(id = uiId, name = fileName, nameCode = validateError, visible = compile, funPrimaryKey = javaMethodName, args = args, assign = call)
/**
 * Renames uiId to argId and passes value unchanged. In tree value is either a ReferenceNode or a
 * Custom. A ReferenceNode carries a node id plus a PyReferenceType that selects which value of
 * that node is used. A Custom carries raw code text such as "None" or the raw-string list
 * ["Onrobot","Pick"]. The Compliance entries show that one node id can appear several times with
 * different types.
 */
private fun PyCallFunArg(uiId: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uiId, value = value)
