/*
 * Declares the deprecated "1_7 Skill Start Deburr" entry and its private component tree, written
 * with named item/parameters arguments that local wrappers translate into library constructors.
 * Under Main sit an output-port UI node and a Python output port that share port id d3c85f36 and
 * the entry's workcell-type pair. After them come a Position holding Movel 6acf24fc, vision nodes,
 * an advanced-options block and the StarEndDeburrSkill call. The call has 49 arguments: 18 are
 * ReferenceNode links to tree nodes by id, and the rest are Custom literals "0", "None" or
 * ["DIO","Start"]. In most wrappers the parameter named defaultValue fills visible.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * This entry is Deprecated and has one dependency pair. Unlike the polish and touch entries, its
 * model list keeps A_NON_FTS_MODEL alongside M_MODEL, A_FTS_MODEL and H_MODEL.
 */
@SubId("4ed2c90a-7155-4482-bdd9-dc71eb0d8575")
object _1_7_Skill_Start_DeburrMeta_25848c53_6ae3_4250_a01f_c343541ab92f_6be4049a_b8bf_4e18_8172_9501eb70faff : SkillMeta(
    UUID.fromString("25848c53-6ae3-4250-a01f-c343541ab92f") to UUID.fromString("6be4049a-b8bf-4e18-8172-9501eb70faff"),
    "1_7 Skill Start Deburr",
    NameCode("W_TP_01092_01"),
    iconCode = "deburringStart",
    tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// Component tree of the generated skill that ends in the StarEndDeburrSkill call.
private val tree = skillTreeOf(
    item = Main(
        id = UUID.fromString("108fe8e6-6744-4ffb-856d-d38d193ff07e"),
        name = "",
        displayName = null,
        defaultValue = false,
    ),

    parameters = arrayOf(
        skillTreeOf(
            item = WorkcellOutputPortComponent(
                id = UUID.fromString("3ee1f01c-b225-4a59-a2db-fa1a2870de4d"),
                displayName = null,
                defaultValue = true,
                functionId = Pair(
                    first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
                    second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
                ),
                workcellId = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
                portName = "deburrOnOffUI",
                isVisible = true,
            ),

            parameters = arrayOf(),
        ),
        skillTreeOf(
            item = PyWorkcellOutputPort(
                id = UUID.fromString("f85bdaff-4b3b-483e-a838-d236213bfd12"),
                displayName = null,
                defaultValue = true,
                functionId = Pair(
                    first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
                    second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
                ),
                workcellId = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
                portName = "outDeburrOnOff",
                varName = "outDeburrOnOff",
            ),

            parameters = arrayOf(),
        ),
        skillTreeOf(
            item = Position(
                id = UUID.fromString("474bc0f3-303d-4313-97b6-6412ff95c9f2"),
                name = "",
                displayName = null,
                isVisible = true,
                defaultValue = emptyMap(),
            ),

            parameters = arrayOf(
                skillTreeOf(
                    item = Movel(
                        id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                        displayName = "W_TP_00022_01",
                        defaultValue = true,
                        isRelative = false,
                        posDisplayName = "posDeburrStart",
                        posVarName = "posDeburrStart",
                        velVarName = "velDeburrStart",
                        accVarName = "accDeburrStart",
                        timeVarName = "timeDeburrStart",
                        radiusVarName = "radDeburrStart",
                        refVarName = "refDeburrStart",
                        modVarName = "modDeburrStart",
                        raVarName = "raDeburrStart",
                        opModVarName = "opModDeburrStart",
                        outputJsonListName = "posjGetDeburrStart",
                        outputListNameX = "posxGetDeburrStart",
                        solListName = "solGetDeburrStart",
                        initialPosition = null,
                    ),

                    parameters = arrayOf(),
                ),
            ),
        ),
        skillTreeOf(
            item = VisionJob(
                id = UUID.fromString("730b5084-5a25-4bed-9892-4082c8d3f0fb"),
                name = "visionJob",
                displayName = null,
                defaultValue = true,
                cameraName = "visionJob",
            ),

            parameters = arrayOf(),
        ),
        skillTreeOf(
            item = VisionVariable(
                id = UUID.fromString("d93ce6ef-cf26-482c-9020-2741564f97e3"),
                name = "visionVariable",
                displayName = "W_TP_01026_01",
                defaultValue = true,
                variableTypes = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job,
                ),
                refJobName = "visionVariable",
            ),

            parameters = arrayOf(),
        ),
        skillTreeOf(
            item = AdvancedOptions(
                id = UUID.fromString("d6f8d481-454f-4e19-affe-39f5195eef17"),
                name = "",
                displayName = "W_TP_01144_01",
                defaultValue = true,
            ),

            parameters = arrayOf(
                skillTreeOf(
                    item = Area(
                        id = UUID.fromString("33853e7b-ead6-41ba-897a-e9d12ebdef72"),
                        name = "appRetSetting",
                        displayName = null,
                        displayNameCode = NameCode(code = "W_TP_01331_01"),
                        defaultValue = true,
                        children = null,
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = RadioGroup(
                        id = UUID.fromString("ad85c531-636d-4ae9-b5c8-156ff43b7f8a"),
                        name = "direction",
                        displayName = null,
                        isVisible = true,
                        displayNameCode = NameCode(code = "W_TP_00261_01"),
                        defaultValue = UUID.fromString("4670d05d-2602-4a99-a69e-2835673237b0"),
                        includeEmptyOption = true,
                        varName = "direction",
                        options = listOf(
                            RadioGroupOption(
                                id = UUID.fromString("ff5d30bd-8f00-4feb-8928-d07e7ef9dc33"),
                                displayNameCode = NameCode(code = "W_TP_00970_01"),
                                value = "DR_AXIS_X",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("54d08694-b1d8-4cba-8255-46443759fee4"),
                                displayNameCode = NameCode(code = "W_TP_00972_01"),
                                value = "DR_AXIS_Y",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("4670d05d-2602-4a99-a69e-2835673237b0"),
                                displayNameCode = NameCode(code = "W_TP_00976_01"),
                                value = "DR_AXIS_Z",
                            ),
                        ),
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = RetractDistance(
                        id = UUID.fromString("0655cc3f-3dc1-4d64-89b4-5f896fa154cd"),
                        name = "posApp",
                        displayName = "W_TP_00060_01",
                        defaultValue = true,
                        varName = "posApp",
                        value = "100",
                        attachedDirectionId = UUID.fromString("ad85c531-636d-4ae9-b5c8-156ff43b7f8a"),
                        attachedDeburrStartId = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = InputInline(
                        id = UUID.fromString("1eb44a27-c92d-433b-9b1e-77eeef539768"),
                        name = "velApp",
                        displayName = null,
                        defaultValue = true,
                        varName = "velApp",
                        uiContent = "100",
                        displayNameCode = NameCode(code = "W_TP_01172_01"),
                        inputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("3cd1cd3f-470f-4c56-bf15-908ac409c2d4"),
                                    min = 0.1,
                                    max = 2000.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(
                            unit = MilliMeterPerSecond,
                        ),
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = RadioGroup(
                        id = UUID.fromString("2bc42886-12a4-4f6d-9ace-137d8374da51"),
                        name = "accAppRet",
                        displayName = null,
                        isVisible = true,
                        defaultValue = UUID.fromString("261d5f46-b5eb-4211-8484-945a8bcc9477"),
                        includeEmptyOption = false,
                        varName = "accAppRet",
                        options = listOf(
                            RadioGroupOption(
                                id = UUID.fromString("261d5f46-b5eb-4211-8484-945a8bcc9477"),
                                displayNameCode = NameCode(code = "W_TP_01175_01"),
                                value = "250",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("91048731-c209-4e36-a56f-02167edadc3f"),
                                displayNameCode = NameCode(code = "W_TP_01176_01"),
                                value = "500",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("0cb62795-c9e9-4472-b92e-ff16b92c2378"),
                                displayNameCode = NameCode(code = "W_TP_01177_01"),
                                value = "1000",
                            ),
                        ),
                        displayNameCode = NameCode(code = "W_TP_01333_01"),
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = InputInline(
                        id = UUID.fromString("f0b6fa7f-c724-46f0-ad7c-a7cc3651dcb4"),
                        name = "bRadius",
                        displayName = null,
                        defaultValue = false,
                        varName = "bRadius",
                        uiContent = "0",
                        displayNameCode = NameCode(code = "W_TP_00630_03"),
                        inputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("6a94079d-6774-4056-aa2f-7897ac618a6d"),
                                    min = 0.0,
                                    max = 10000.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(
                            unit = MilliMeter,
                        ),
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = ToggleButton(
                        id = UUID.fromString("15dd0784-3dc5-49c9-9476-8c0229d15dc3"),
                        name = "checkTCP",
                        displayName = null,
                        displayNameCode = NameCode(code = "W_TP_01117_01"),
                        defaultValue = true,
                        isChecked = true,
                        varName = "checkTCP",
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = If(
                        id = UUID.fromString("1cf87985-00c9-4b28-9de1-b49ada93462d"),
                        name = "checkTCP",
                        displayName = null,
                        defaultValue = false,
                        condition = "___checkTCP___==True",
                        requireItems = listOf(
                            IfReference(
                                displayName = "checkTCP",
                                id = UUID.fromString("15dd0784-3dc5-49c9-9476-8c0229d15dc3"),
                                referenceType = PyReferenceType.PyToggleButtonValue,
                            ),
                        ),
                    ),

                    parameters = arrayOf(
                        skillTreeOf(
                            item = TcpSelect(
                                id = UUID.fromString("1d68ecea-9a7d-4080-b3aa-336d946e83a8"),
                                name = "setTCP",
                                displayName = null,
                                defaultValue = false,
                                tcpFunctionId = Pair(
                                    first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
                                    second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
                                ),
                            ),

                            parameters = arrayOf(),
                        ),
                    ),
                ),
                skillTreeOf(
                    item = InputInline(
                        id = UUID.fromString("40515a06-b8d6-45a3-a738-b0eb18255599"),
                        name = "waitTime",
                        displayName = null,
                        defaultValue = true,
                        varName = "waitTime",
                        uiContent = "1",
                        displayNameCode = NameCode(code = "W_TP_00870_01"),
                        inputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("786d97d6-64b3-4931-bc7c-1c347bc1a8a7"),
                                    min = 0.0,
                                    max = 9999.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(
                            unit = Second,
                        ),
                    ),

                    parameters = arrayOf(),
                ),
                skillTreeOf(
                    item = ConditionVisible(
                        id = UUID.fromString("2297ec6e-bc4b-4054-abec-6b3a80242553"),
                        name = "FTS Check",
                        displayName = null,
                        defaultValue = true,
                        modelType = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        isVisible = true,
                        condition = false,
                    ),

                    parameters = arrayOf(
                        skillTreeOf(
                            item = Compliance(
                                id = UUID.fromString("8f1f0fd1-92d7-4461-a527-16fc99c68840"),
                                name = "compliance",
                                displayName = null,
                                defaultValue = true,
                                complianceModeVarName = "compMod",
                                complianceStxVarName = "compStx",
                                complianceTimeVarName = "compTime",
                                isChecked = true,
                                forceX = "3000",
                                forceY = "3000",
                                forceZ = "3000",
                                torqueX = "200",
                                torqueY = "200",
                                torqueZ = "200",
                            ),

                            parameters = arrayOf(),
                        ),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            item = PyCallFun(
                id = UUID.fromString("201468be-da09-4e86-8365-1cce1f217a02"),
                name = "StarEndDeburrSkill",
                displayName = null,
                defaultValue = true,
                startEndPoint = Pair(
                    first = UUID.fromString("14d1ce0c-edbb-4f5f-a7a2-23f2f6e04be4"),
                    second = UUID.fromString("886efee2-9d91-4243-b91b-1d341cfd86b2"),
                ),
                argList = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelPos,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelVel,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelAcc,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelTime,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelRadius,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelRef,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelMod,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"),
                            type = PyReferenceType.PyMovelRa,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d93ce6ef-cf26-482c-9020-2741564f97e3"),
                            type = PyReferenceType.PyVisionVariable,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ad85c531-636d-4ae9-b5c8-156ff43b7f8a"),
                            type = PyReferenceType.PyRadioGroupValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0655cc3f-3dc1-4d64-89b4-5f896fa154cd"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1eb44a27-c92d-433b-9b1e-77eeef539768"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2bc42886-12a4-4f6d-9ace-137d8374da51"),
                            type = PyReferenceType.PyRadioGroupValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8f1f0fd1-92d7-4461-a527-16fc99c68840"),
                            type = PyReferenceType.PyComplianceMode,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8f1f0fd1-92d7-4461-a527-16fc99c68840"),
                            type = PyReferenceType.PyComplianceStx,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8f1f0fd1-92d7-4461-a527-16fc99c68840"),
                            type = PyReferenceType.PyComplianceTime,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f85bdaff-4b3b-483e-a838-d236213bfd12"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        setValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("40515a06-b8d6-45a3-a738-b0eb18255599"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "[\"DIO\",\"Start\"]",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("95452c24-aa2a-4df2-afff-4802cf0d452d"),
                        setValue = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                ),
                returnVarName = null,
            ),

            parameters = arrayOf(),
        ),
    ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(item: dra.dsl.skill.Component, parameters: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(item, *parameters)
/**
 * Builds the library Main with displayName passed as nameCode and defaultValue passed as visible,
 * so the Boolean named defaultValue is only a visibility flag here. The root entry passes an empty
 * name, null and false, so the Main node goes in with nameCode null and visible false. Every other
 * node in the tree hangs below it through the parameters arrays.
 */
private fun Main(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = displayName, visible = defaultValue)
/**
 * Renames each argument on the way through: portName becomes name, displayName becomes nameCode
 * and defaultValue becomes visible. functionId becomes workcellTypePrimaryKey, workcellId becomes
 * outputPortId and isVisible becomes power. The deburrOnOffUI entry therefore reaches the library
 * with visible true and power true. Its key pair equals the entry's workcellTypePrimaryKeys pair
 * 474138d0/97dd5086, and its outputPortId is d3c85f36. That same id reappears as portId on the
 * outDeburrOnOff node, so both nodes carry one port id, and changing it in one place without the
 * other separates them.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, portName: String, displayName: String?, defaultValue: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>, workcellId: java.util.UUID, isVisible: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = portName, nameCode = displayName, visible = defaultValue, workcellTypePrimaryKey = functionId, outputPortId = workcellId, power = isVisible)
/**
 * Renames portName to name, displayName to nameCode, defaultValue to visible, functionId to
 * primaryKey, workcellId to portId and varName to assign. The outDeburrOnOff entry uses the same
 * key pair and port id d3c85f36 as the UI node before it and assigns "outDeburrOnOff".
 * StarEndDeburrSkill argument 173d35cc points at this node's id f85bdaff with
 * PyWorkcellOutputPortAssign; it is the only argument in that call that reaches a port node.
 * Changing this id without that argument leaves the argument pointing at no node.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, portName: String, displayName: String?, defaultValue: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>, workcellId: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = portName, nameCode = displayName, visible = defaultValue, primaryKey = functionId, portId = workcellId, assign = varName)
/**
 * Passes isVisible as visible and the Map<UUID, UUID> named defaultValue as groups. The tree's
 * Position passes an empty map, an empty name and a null nameCode, and its only child is the Movel
 * 6acf24fc. Every Movel reference in the tree and in the call uses that child id, never this
 * Position's id 474bc0f3.
 */
private fun Position(id: java.util.UUID, name: String, displayName: String?, isVisible: Boolean, defaultValue: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = displayName, visible = isVisible, groups = defaultValue)
/**
 * Maps tree names onto the library Movel: posDisplayName becomes name, displayName becomes
 * nameCode, defaultValue becomes visible and isRelative becomes simpleType. The eight variable
 * names become pos, vel, acc, time, radius, ref, mod and ra. outputJsonListName, outputListNameX
 * and solListName fill positionSetPosj, positionSetPosx and positionSetSolutionSpace. opModVarName
 * fills operatingMode, initialPosition fills appModVal, and chuckAlign is always null. The tree's
 * call names every argument, so the parameter order here (outputJsonListName before opModVarName)
 * does not affect it; a positional caller would have to follow that order exactly.
 */
private fun Movel(id: java.util.UUID, posDisplayName: String, displayName: String?, defaultValue: Boolean, isRelative: Boolean, posVarName: String?, velVarName: String?, accVarName: String?, timeVarName: String?, radiusVarName: String?, refVarName: String?, modVarName: String?, raVarName: String?, outputJsonListName: String?, opModVarName: String?, outputListNameX: String?, solListName: String?, initialPosition: String?) = dra.dsl.skill.Movel(id = id, name = posDisplayName, nameCode = displayName, visible = defaultValue, simpleType = isRelative, pos = posVarName, vel = velVarName, acc = accVarName, time = timeVarName, radius = radiusVarName, ref = refVarName, mod = modVarName, ra = raVarName, appModVal = initialPosition, operatingMode = opModVarName, positionSetPosj = outputJsonListName, positionSetPosx = outputListNameX, positionSetSolutionSpace = solListName, chuckAlign = null)
/**
 * Passes displayName as nameCode, defaultValue as visible and cameraName as assign. The visionJob
 * entry uses "visionJob" both as its name and as the assigned name, and passes visible true.
 */
private fun VisionJob(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, cameraName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = displayName, visible = defaultValue, assign = cameraName)
/**
 * Passes displayName as nameCode, defaultValue as visible, variableTypes as types and refJobName
 * as assign. The visionVariable entry allows the Position and Job types, in that list order, and
 * assigns "visionVariable". StarEndDeburrSkill reads this node through argument c9115f6f with
 * PyVisionVariable, addressed by the id d93ce6ef; a ReferenceNode holds only an id and a type, so
 * the name strings play no part in that link.
 */
private fun VisionVariable(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, refJobName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = displayName, visible = defaultValue, types = variableTypes, assign = refJobName)
/**
 * Passes displayName as nameCode and defaultValue as visible. Its nameCode is the plain string
 * "W_TP_01144_01", while the nodes beneath it take NameCode objects as labelCode. The block's
 * children, in order, are the appRetSetting area, direction, posApp, velApp, accAppRet, bRadius,
 * checkTCP, the If, waitTime and the ConditionVisible entry.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = displayName, visible = defaultValue)
/**
 * Passes displayName as nameCode, defaultValue as visible, displayNameCode as labelCode, and the
 * UUID? named children as defaultValue. The appRetSetting entry passes null for children, so the
 * library Area receives defaultValue null. The Area's parameters array is empty, so it has no
 * child trees, and the inputs after it are its siblings inside the advanced-options block.
 */
private fun Area(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, displayNameCode: dra.common.view.NameCode, children: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = displayName, visible = defaultValue, labelCode = displayNameCode, defaultValue = children)
/**
 * Passes displayNameCode as labelCode, defaultValue as defaultValue, varName as valueAssignName
 * and includeEmptyOption as horizontal. Each default is an option id: the direction group's
 * 4670d05d is its DR_AXIS_Z option, and the accAppRet group's 261d5f46 is its "250" option.
 * Direction passes includeEmptyOption true and accAppRet passes false, which arrive as horizontal
 * true and false. The posApp RetractDistance and call argument 1c203eae both refer to the
 * direction group by its id ad85c531.
 */
private fun RadioGroup(id: java.util.UUID, name: String, displayName: String?, isVisible: Boolean, displayNameCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, includeEmptyOption: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = displayName, visible = isVisible, labelCode = displayNameCode, defaultValue = defaultValue, options = options, horizontal = includeEmptyOption, valueAssignName = varName)
/**
 * Passes displayNameCode as labelCode and value unchanged. A group's defaultValue refers only to
 * the option id. The value string, such as "DR_AXIS_Y" or "500", is what the option carries. Each
 * group here lists three options, each with its own id and value.
 */
private fun RadioGroupOption(id: java.util.UUID, displayNameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = displayNameCode, value = value)
/**
 * Renames varName to valueAssignName, value to distanceValue, attachedDirectionId to
 * referenceToolAxisId and attachedDeburrStartId to referencePoseId. The posApp entry passes the
 * distance "100" as a string, the direction group id ad85c531 as the tool-axis reference and the
 * Movel id 6acf24fc as the pose reference. Both links are by UUID only, so renaming those nodes
 * does not affect them, but changing either id means changing it here too. StarEndDeburrSkill
 * reads this node through argument a8edbdaa with PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, varName: String?, value: String?, attachedDirectionId: java.util.UUID?, attachedDeburrStartId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = displayName, visible = defaultValue, valueAssignName = varName, distanceValue = value, referenceToolAxisId = attachedDirectionId, referencePoseId = attachedDeburrStartId)
/**
 * Renames displayName to nameCode, defaultValue to visible, displayNameCode to labelCode,
 * uiContent to defaultValue, varName to valueAssignName and inputType to type. The Boolean
 * defaultValue therefore decides visibility, and the string uiContent is the default. For example,
 * bRadius passes defaultValue false and uiContent "0", giving visible false and defaultValue "0",
 * with a DoubleRange of 0.0 to 10000.0 in MilliMeter. velApp (0.1 to 2000.0, MilliMeterPerSecond)
 * and waitTime (0.0 to 9999.0, Second) are visible, and the call reads both through
 * PyInputInlineValue.
 */
private fun InputInline(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, displayNameCode: dra.common.view.NameCode, uiContent: String?, varName: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = displayName, visible = defaultValue, labelCode = displayNameCode, defaultValue = uiContent, valueAssignName = varName, type = inputType, unit = unit)
/**
 * Renames displayName to nameCode, defaultValue to visible, displayNameCode to labelCode,
 * isChecked to defaultValue and varName to valueAssignName. The checkTCP entry passes true for
 * both Booleans, so it is visible and starts checked. Its id 15dd0784 is what the following If's
 * reference points at with PyToggleButtonValue. The If's condition names the toggle as
 * ___checkTCP___, which matches the reference name rather than this id.
 */
private fun ToggleButton(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, displayNameCode: dra.common.view.NameCode, isChecked: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = displayName, visible = defaultValue, labelCode = displayNameCode, defaultValue = isChecked, valueAssignName = varName)
/**
 * Renames displayName to nameCode, defaultValue to visible and requireItems to references;
 * condition passes through unchanged. The checkTCP If passes visible false, the condition
 * "___checkTCP___==True" and one IfReference, and its only child tree is the TcpSelect. The text
 * between the triple underscores equals that IfReference's name, so renaming the reference without
 * editing the condition breaks the match between them.
 */
private fun If(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, condition: String, requireItems: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = displayName, visible = defaultValue, condition = condition, references = requireItems)
/**
 * Maps displayName to name, id to id and referenceType to type; unlike the other wrappers, it
 * takes the name first and has no visibility flag. The single reference here names "checkTCP",
 * points at the ToggleButton id 15dd0784 and uses PyToggleButtonValue.
 */
private fun IfReference(displayName: String, id: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = displayName, id = id, type = referenceType)
/**
 * Passes tcpFunctionId as workcellTypePrimaryKey and defaultValue as visible. The setTCP entry
 * passes visible false and the pair 474138d0/97dd5086. This is the same pair listed in the entry's
 * workcellTypePrimaryKeys and carried by both port nodes, so changing it in one place leaves the
 * others on the old value. The parameter accepts null, but the tree passes a pair.
 */
private fun TcpSelect(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, tcpFunctionId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = displayName, visible = defaultValue, workcellTypePrimaryKey = tcpFunctionId)
/**
 * Renames modelType to robotModel, isVisible to isDisabled and condition to isRemoved, with
 * defaultValue passed as visible. The FTS Check entry passes A_NON_FTS_MODEL, isVisible true and
 * condition false, which arrive as isDisabled true and isRemoved false. A value named isVisible
 * fills isDisabled here, so read the mapping rather than the name when editing. Its one child is
 * the Compliance node, and the call reads three of that node's outputs.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, modelType: dra.dsl.skill.SkillMeta.RobotModel, isVisible: Boolean, condition: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = displayName, visible = defaultValue, robotModel = modelType, isDisabled = isVisible, isRemoved = condition)
/**
 * Renames complianceModeVarName, complianceStxVarName and complianceTimeVarName to mode, stx and
 * time, and isChecked to onOff. forceX/Y/Z become pose1 to pose3 and torqueX/Y/Z become pose4 to
 * pose6. The compliance entry passes onOff true, with "3000" for the first three poses and "200"
 * for the last three. StarEndDeburrSkill reads node 8f1f0fd1 three times, through arguments
 * a2d8aca2, 7809e06e and bee63e29 with PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, complianceModeVarName: String?, complianceStxVarName: String?, complianceTimeVarName: String?, isChecked: Boolean, forceX: String?, forceY: String?, forceZ: String?, torqueX: String?, torqueY: String?, torqueZ: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = displayName, visible = defaultValue, mode = complianceModeVarName, stx = complianceStxVarName, time = complianceTimeVarName, onOff = isChecked, pose1 = forceX, pose2 = forceY, pose3 = forceZ, pose4 = torqueX, pose5 = torqueY, pose6 = torqueZ)
/**
 * Renames displayName to nameCode, defaultValue to visible, startEndPoint to funPrimaryKey,
 * argList to args and returnVarName to assign. The StarEndDeburrSkill entry passes the pair
 * 14d1ce0c/886efee2, 49 arguments and a null return name. The argument ids recur in the other
 * skill calls. For example, slot 8d545598 carries a RetractDistance reference in the stacking call
 * but a Custom "0" here.
 */
private fun PyCallFun(id: java.util.UUID, name: String, displayName: String?, defaultValue: Boolean, startEndPoint: Pair<java.util.UUID, java.util.UUID>?, argList: List<dra.dsl.skill.PyCallFunArg>, returnVarName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = displayName, visible = defaultValue, funPrimaryKey = startEndPoint, args = argList, assign = returnVarName)
/**
 * Renames id to argId and setValue to value. The value is either a
 * PyCallFunArgValue.ReferenceNode, which names a tree node id and a PyReferenceType such as
 * PyMovelVel, or a PyCallFunArgValue.Custom, which carries literal code such as "0", "None" or
 * ["DIO","Start"]. A ReferenceNode holds only its target's id and type. Editing a node's id
 * therefore means editing every ReferenceNode that holds it.
 */
private fun PyCallFunArg(id: java.util.UUID, setValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = setValue)
