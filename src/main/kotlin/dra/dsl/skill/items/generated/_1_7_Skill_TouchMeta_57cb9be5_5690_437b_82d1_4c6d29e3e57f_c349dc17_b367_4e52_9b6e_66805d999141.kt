/*
 * Declares the deprecated "1_7 Skill Touch" entry and its private tree, written with named
 * arguments that file-local wrappers translate into library constructors. Under Main come a "Touch
 * Pose" Position holding Movel c3cbc677, a Maxdist input and vision nodes. Next is an
 * advanced-options block with app/ret, compliance, contact-check and TCP settings, then the
 * TouchPushSkill call. Unlike the other skill trees here, it has no workcell port nodes, and the
 * call's port slots, from 3f163637 through 173d35cc, are Custom "None". Of the call's 49
 * arguments, 23 link to tree nodes by id, and argument 9f83fa5d holds ["None","Touch"].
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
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
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * This entry lists the same three robot models as the polish entry and omits A_NON_FTS_MODEL. The
 * tree object's name is the UUID pair with a leading underscore, since a Kotlin identifier cannot
 * start with a digit.
 */
@SubId("0e5ff0aa-bd86-488d-bc58-38dd85d3cd75")
object _1_7_Skill_TouchMeta_57cb9be5_5690_437b_82d1_4c6d29e3e57f_c349dc17_b367_4e52_9b6e_66805d999141 : SkillMeta(
    UUID.fromString("57cb9be5-5690-437b-82d1-4c6d29e3e57f") to UUID.fromString("c349dc17-b367-4e52-9b6e-66805d999141"),
    "1_7 Skill Touch",
    NameCode("W_TP_01097_01"),
    iconCode = "touch",
    tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88") to UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other by UUID, not by name. The Movel id c3cbc677-… is used ten times: by
 * both RetractDistance nodes through movelRef, and by the first eight call arguments. The
 * axisDirection RadioGroup id 685cd289-… is used by both selectRef fields and by one call
 * argument. If any of these ids is changed or a node is removed, every reference to it must be
 * changed with it.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("ebdaa504-e1b0-4243-95c6-4dfe1d28cc1f"),
        name = "",
        code = null,
        isMacro = false
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("4444e5e5-dc9b-4667-a116-609e3a7a50bc"),
            name = "Touch Pose",
            code = null,
            isVisible = true,
            spaceInformation = mapOf()
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                name = "posRef",
                scope = "W_TP_00992_01",
                cacheable = true,
                isDefaultKeyword = false,
                posRef = "posRef",
                velRef = "velRef",
                accRef = "accRef",
                timeRef = "timeRef",
                radRef = "radRef",
                refRef = "refRef",
                modRef = "modRef",
                raRef = "raRef",
                opmodRef = "opmodRef",
                posjGetRef = "posjGetRef",
                posxGetRef = "posxGetRef",
                solGetRef = "solGetRef",
                tag = null
            )
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("bd29818f-09d0-4b90-ad5d-15f5f4e4f5df"),
            name = "Maxdist",
            code = null,
            isVisible = true,
            scope = NameCode("W_TP_00210_01"),
            defaultStringValue = "200",
            keyword = "Maxdist",
            userInputType = UserInputType.UserInputDouble(
                validators = listOf()
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeter
            )
        )
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("c5b91475-d85f-4cb3-b00b-df4b4793b86a"),
            name = "visionJob",
            code = null,
            isVisible = true,
            keyword = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("c39addce-ac29-4ae8-b2d6-e402e90e0c8d"),
            name = "visionVariable",
            scope = "W_TP_01026_01",
            allowInvalid = true,
            visionVariableTypeList = listOf(
                VisionVariableType.Position, VisionVariableType.Job
            ),
            keyword = "visionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("6664627e-0ce8-4073-9727-6fde03f0f7bc"),
            name = "",
            code = "W_TP_00036_01",
            isVisible = true
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("57ffa368-7a4e-4e53-8ed0-91c123260dfa"),
                name = "App/Ret Setting",
                code = null,
                isVisible = true,
                areaScope = NameCode("W_TP_01171_01"),
                checkType = null
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("685cd289-fa5a-4949-b3f6-04da17646d65"),
                name = "axisDirection",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_00261_01"),
                default = UUID.fromString("5df437cc-3d58-45ff-8a1d-7b8676e94fef"),
                radioGroupOptionList = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("67c86686-2e47-44f6-bb43-3c71c124ee9a"),
                        scope = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("979b1319-3554-4d94-a853-fa091763af81"),
                        scope = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5df437cc-3d58-45ff-8a1d-7b8676e94fef"),
                        scope = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z"
                    ),
                ),
                isKeyword = true,
                keyword = "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("bb31801d-ab76-4fc6-b04c-73668308d819"),
                name = "posApp",
                scope = "W_TP_00060_01",
                isVisible = true,
                keyword = "posApp",
                defaultStringValue = "100",
                selectRef = UUID.fromString("685cd289-fa5a-4949-b3f6-04da17646d65"),
                movelRef = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2")
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("946c558e-f718-41dc-b2b2-6daa472d9f27"),
                name = "posRet",
                scope = "W_TP_00662_01",
                isVisible = true,
                keyword = "posRet",
                defaultStringValue = "100",
                selectRef = UUID.fromString("685cd289-fa5a-4949-b3f6-04da17646d65"),
                movelRef = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2")
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4c5e796b-5309-48c5-a0ef-5787c94396ae"),
                name = "velApp",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_01172_01"),
                defaultStringValue = "100",
                keyword = "velApp",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("b672e261-3896-43a0-9071-a5da3dc263c7"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("2d5dee56-fc75-4e3c-ac8c-a2478b897da3"),
                name = "velRet",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_01173_01"),
                defaultStringValue = "100",
                keyword = "velRet",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("90004bda-f106-4d23-842f-f13f7c1d5870"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("a1ab9968-e490-4ace-acfc-9cb86d2fa476"),
                name = "accAppRet",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_01174_01"),
                default = UUID.fromString("0fc6c0be-ee03-472c-b261-5ad33697fcb1"),
                radioGroupOptionList = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("0fc6c0be-ee03-472c-b261-5ad33697fcb1"),
                        scope = NameCode("W_TP_01175_01"),
                        value = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5aba58d2-031f-46f1-b1c3-fdbd7caa8c5e"),
                        scope = NameCode("W_TP_01176_01"),
                        value = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("142ef5c8-0577-49d1-994f-4563d4927f3d"),
                        scope = NameCode("W_TP_01177_01"),
                        value = "1000"
                    ),
                ),
                isKeyword = false,
                keyword = "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("600e373d-160b-450b-ae06-7599ef05dde6"),
                name = "bRadius",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_00630_03"),
                defaultStringValue = "0",
                keyword = "bRadius",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("eb382dc3-aef7-40d1-8292-4ca5e27a95ad"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )
        ),
        skillTreeOf(
            Compliance(
                id = UUID.fromString("262a152d-83ef-4f83-a975-77daeb344cb7"),
                name = "compliance",
                code = null,
                isVisible = true,
                compMod = "compMod",
                compStx = "compStx",
                compTime = "compTime",
                useGetCompliance = true,
                compStxX = "3000",
                compStxY = "3000",
                compStxZ = "3000",
                compStxA = "200",
                compStxB = "200",
                compStxC = "200"
            )
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("785fe983-e699-49e1-8687-2e4aef200409"),
                name = "sensing contact",
                code = null,
                isVisible = true,
                areaScope = NameCode("W_TP_01178_01"),
                checkType = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("fdde260f-e34b-477d-b5c6-b6a463c8f604"),
                name = "contact Check Force",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_00144_01"),
                defaultStringValue = "10",
                keyword = "forceContact",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("db5b901d-1503-4e42-9cc9-d8690f7ca2f8"),
                            min = 0.0,
                            max = 99999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Force
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("1c8674cf-641d-4131-a21d-786b2718ff49"),
                name = "contact check Margin",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_01179_01"),
                defaultStringValue = "2",
                keyword = "tolerance",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("950c6477-1f5f-4792-9820-7f45b336c933"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9b625d9b-b8cc-41a6-925e-81316546fcde"),
                name = "contact check Apply Force",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_00285_01"),
                defaultStringValue = "15",
                keyword = "applyForce",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("371e959f-14a4-4cbf-aa67-2af05644cf7d"),
                            min = 0.0,
                            max = 99999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Force
                )
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("7ca9478e-2643-4b84-aef7-ce5791d8c3ca"),
                name = "checkTCP",
                code = null,
                isVisible = true,
                scope = NameCode("W_TP_01117_01"),
                defaultToggle = true,
                keyword = "checkTCP"
            )
        ),
        skillTreeOf(
            If<SkillTree>(
                id = UUID.fromString("e8676e8f-7664-4b70-94de-bb27d7737c72"),
                name = "checkTCP",
                code = null,
                isVisible = false,
                expression = "___checkTCP___==True",
                referenceList = listOf(
                    IfReference(
                        placeHolder = "checkTCP",
                        componentRef = UUID.fromString("7ca9478e-2643-4b84-aef7-ce5791d8c3ca"),
                        refType = PyReferenceType.PyToggleButtonValue
                    ),
                )
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("dd6adfe6-1e4e-4d24-83c7-de6745abb44c"),
                    name = "setTCP",
                    code = null,
                    isVisible = false,
                    comboboxRef = Pair(
                        UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88"),
                        UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e")
                    )
                )
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("d716ecb5-a354-4b9a-8bc1-20770acdabc3"),
            name = "TouchPushSkill",
            code = null,
            isVisible = true,
            funcRef = Pair(
                UUID.fromString("4773049a-2cae-4f3c-af0e-8aa28067e97d"),
                UUID.fromString("c5628832-0cb9-4670-88cb-86f7c3f8f939")
            ),
            argList = listOf(
                PyCallFunArg(
                    id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c3cbc677-7a51-4fb1-bda7-bc393b4a7fd2"),
                        type = PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c39addce-ac29-4ae8-b2d6-e402e90e0c8d"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("685cd289-fa5a-4949-b3f6-04da17646d65"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bb31801d-ab76-4fc6-b04c-73668308d819"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("946c558e-f718-41dc-b2b2-6daa472d9f27"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4c5e796b-5309-48c5-a0ef-5787c94396ae"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2d5dee56-fc75-4e3c-ac8c-a2478b897da3"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1ab9968-e490-4ace-acfc-9cb86d2fa476"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("262a152d-83ef-4f83-a975-77daeb344cb7"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("262a152d-83ef-4f83-a975-77daeb344cb7"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("262a152d-83ef-4f83-a975-77daeb344cb7"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fdde260f-e34b-477d-b5c6-b6a463c8f604"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9b625d9b-b8cc-41a6-925e-81316546fcde"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1c8674cf-641d-4131-a21d-786b2718ff49"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bd29818f-09d0-4b90-ad5d-15f5f4e4f5df"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("600e373d-160b-450b-ae06-7599ef05dde6"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(
                        code = "[\"None\",\"Touch\"]"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c56f6312-7f24-42ac-ba8b-320b71636feb"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                )
            ),
            pythonVer = null
        )
    )
)

/**
 * Renames code to nameCode and isMacro to visible, so isMacro is only a visibility flag here. The
 * root passes an empty name, a null code and false, so the Main node goes in with visible false.
 * Every other node reaches it through nested skillTreeOf calls.
 */
private fun Main(id: java.util.UUID, name: String, code: String?, isMacro: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = code, visible = isMacro)
/**
 * Renames code to nameCode, isVisible to visible and spaceInformation to groups. The "Touch Pose"
 * entry passes mapOf(), an empty map, and its only child is the Movel posRef. References elsewhere
 * in the tree point at that Movel's id, not at this Position's id 4444e5e5.
 */
private fun Position(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, spaceInformation: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = code, visible = isVisible, groups = spaceInformation)
/**
 * Renames scope to nameCode, cacheable to visible, isDefaultKeyword to simpleType, and the eight
 * Ref names to pos, vel, acc, time, radius, ref, mod and ra. opmodRef becomes operatingMode,
 * posjGetRef, posxGetRef and solGetRef become the three positionSet fields, and tag becomes
 * appModVal; chuckAlign is fixed at null. The posRef entry passes cacheable true and
 * isDefaultKeyword false, so it is visible with simpleType false, and tag is null. Every argument
 * is named at the call, so posjGetRef coming before opmodRef in this list does not affect it.
 */
private fun Movel(id: java.util.UUID, name: String, scope: String?, cacheable: Boolean, isDefaultKeyword: Boolean, posRef: String?, velRef: String?, accRef: String?, timeRef: String?, radRef: String?, refRef: String?, modRef: String?, raRef: String?, posjGetRef: String?, opmodRef: String?, posxGetRef: String?, solGetRef: String?, tag: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = scope, visible = cacheable, simpleType = isDefaultKeyword, pos = posRef, vel = velRef, acc = accRef, time = timeRef, radius = radRef, ref = refRef, mod = modRef, ra = raRef, appModVal = tag, operatingMode = opmodRef, positionSetPosj = posjGetRef, positionSetPosx = posxGetRef, positionSetSolutionSpace = solGetRef, chuckAlign = null)
/**
 * Renames code to nameCode, isVisible to visible, scope to labelCode, defaultStringValue to
 * defaultValue and keyword to valueAssignName. Maxdist passes "200" with an empty validator list,
 * so, unlike the other inputs, no DoubleRange is attached to it. The contact inputs pass the
 * keywords forceContact, tolerance and applyForce, which differ from their display names. The call
 * reads Maxdist through slot 556b8f7a and bRadius through slot 4833b6b0; in the stacking call
 * those slots hold thickness and count.
 */
private fun InputInline(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, scope: dra.common.view.NameCode, defaultStringValue: String?, keyword: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = code, visible = isVisible, labelCode = scope, defaultValue = defaultStringValue, valueAssignName = keyword, type = userInputType, unit = unit)
/**
 * Renames code to nameCode, isVisible to visible and keyword to assign. The visionJob entry passes
 * visible true and assigns "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, keyword: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = code, visible = isVisible, assign = keyword)
/**
 * Renames scope to nameCode, allowInvalid to visible, visionVariableTypeList to types and keyword
 * to assign. The entry passes allowInvalid true, which arrives as visible true, with the types
 * Position and Job. Call argument c9115f6f points at its id c39addce with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, scope: String?, allowInvalid: Boolean, visionVariableTypeList: List<dra.dsl.skill.VisionVariableType>, keyword: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = scope, visible = allowInvalid, types = visionVariableTypeList, assign = keyword)
/**
 * Renames code to nameCode and isVisible to visible. This block passes "W_TP_00036_01" as its
 * nameCode, where the stacking, deburr and glue blocks pass "W_TP_01144_01". Every settings node,
 * from the first Area through the checkTCP If, is its child.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, code: String?, isVisible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = code, visible = isVisible)
/**
 * Renames code to nameCode, areaScope to labelCode and checkType to defaultValue; both Areas pass
 * checkType null. The "App/Ret Setting" and "sensing contact" Areas have no children of their own.
 * The contact inputs after the second Area are its siblings under the advanced-options block, not
 * nested in it.
 */
private fun Area(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, areaScope: dra.common.view.NameCode, checkType: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = code, visible = isVisible, labelCode = areaScope, defaultValue = checkType)
/**
 * Renames scope to labelCode, default to defaultValue, radioGroupOptionList to options, isKeyword
 * to horizontal and keyword to valueAssignName. The axisDirection group passes keyword
 * "direction", so its assigned name differs from its node name. It also passes isKeyword true and
 * default 5df437cc, the DR_AXIS_Z option id. accAppRet passes isKeyword false and default
 * 0fc6c0be, the "250" option id. The call reads both groups through PyRadioGroupValue by their
 * group ids.
 */
private fun RadioGroup(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, scope: dra.common.view.NameCode, default: java.util.UUID?, radioGroupOptionList: List<dra.dsl.skill.RadioGroupOption>, isKeyword: Boolean, keyword: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = code, visible = isVisible, labelCode = scope, defaultValue = default, options = radioGroupOptionList, horizontal = isKeyword, valueAssignName = keyword)
/**
 * Renames scope to labelCode and passes value unchanged. The NameCode is only the label, and a
 * string such as "DR_AXIS_Y" or "1000" is the value. Each group's default field equals one of the
 * option ids listed through this wrapper.
 */
private fun RadioGroupOption(id: java.util.UUID, scope: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = scope, value = value)
/**
 * Renames scope to nameCode, keyword to valueAssignName, defaultStringValue to distanceValue,
 * selectRef to referenceToolAxisId and movelRef to referencePoseId. posApp and posRet both pass
 * "100", the axisDirection id and the Movel id. The call reads posApp through slot a8edbdaa and
 * posRet through slot 8d545598, both with PyRetractDistanceValue, so at the call the two differ
 * only by node id.
 */
private fun RetractDistance(id: java.util.UUID, name: String, scope: String?, isVisible: Boolean, keyword: String?, defaultStringValue: String?, selectRef: java.util.UUID?, movelRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = scope, visible = isVisible, valueAssignName = keyword, distanceValue = defaultStringValue, referenceToolAxisId = selectRef, referencePoseId = movelRef)
/**
 * Renames compMod, compStx and compTime to mode, stx and time, and useGetCompliance to onOff.
 * compStxX, Y and Z become pose1 to pose3, and compStxA, B and C become pose4 to pose6. The entry
 * passes onOff true, with "3000" three times and "200" three times. Unlike in the stacking and
 * deburr trees, this Compliance sits directly in the advanced-options block with no
 * ConditionVisible parent. The call reads its id 262a152d three times, for mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, compMod: String?, compStx: String?, compTime: String?, useGetCompliance: Boolean, compStxX: String?, compStxY: String?, compStxZ: String?, compStxA: String?, compStxB: String?, compStxC: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = code, visible = isVisible, mode = compMod, stx = compStx, time = compTime, onOff = useGetCompliance, pose1 = compStxX, pose2 = compStxY, pose3 = compStxZ, pose4 = compStxA, pose5 = compStxB, pose6 = compStxC)
/**
 * Renames code to nameCode, scope to labelCode, defaultToggle to defaultValue and keyword to
 * valueAssignName. checkTCP passes visible true and defaultToggle true. The following If refers to
 * this toggle by its id 7ca9478e through an IfReference, and no call argument reads it.
 */
private fun ToggleButton(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, scope: dra.common.view.NameCode, defaultToggle: Boolean, keyword: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = code, visible = isVisible, labelCode = scope, defaultValue = defaultToggle, valueAssignName = keyword)
/**
 * Renames code to nameCode, isVisible to visible, expression to condition and referenceList to
 * references. The checkTCP If passes visible false, the condition "___checkTCP___==True" and one
 * reference, and its only child is the TcpSelect. The name between the triple underscores matches
 * the IfReference placeHolder.
 */
private fun <T> If(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, expression: String, referenceList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = code, visible = isVisible, condition = expression, references = referenceList)
/**
 * Renames placeHolder to name, componentRef to id and refType to type. The one reference here
 * passes "checkTCP", the toggle id 7ca9478e and PyToggleButtonValue. If the toggle's id changes,
 * componentRef has to change with it.
 */
private fun IfReference(placeHolder: String, componentRef: java.util.UUID, refType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = placeHolder, id = componentRef, type = refType)
/**
 * Renames comboboxRef to workcellTypePrimaryKey. setTCP passes visible false and the pair
 * 7dcd63c0/b2e92840, the same pair as the entry's workcellTypePrimaryKeys, so editing one means
 * editing the other.
 */
private fun TcpSelect(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, comboboxRef: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = code, visible = isVisible, workcellTypePrimaryKey = comboboxRef)
/**
 * Renames code to nameCode, funcRef to funPrimaryKey, argList to args and pythonVer to assign.
 * pythonVer therefore fills the assign field, and the tree passes null for it. TouchPushSkill uses
 * the pair 4773049a/c5628832. Its argument ids match the other skill calls slot for slot except
 * the last, which is c56f6312 here.
 */
private fun PyCallFun(id: java.util.UUID, name: String, code: String?, isVisible: Boolean, funcRef: Pair<java.util.UUID, java.util.UUID>?, argList: List<dra.dsl.skill.PyCallFunArg>, pythonVer: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = code, visible = isVisible, funPrimaryKey = funcRef, args = argList, assign = pythonVer)
/**
 * Renames id to argId and passes value unchanged. In this call slot 47638479 holds Custom "None",
 * while the stacking call fills it with a toggle reference, and slots 6cc151e9 and 8074a53d are
 * Custom "0". ReferenceNode values hold a node id and a PyReferenceType, and each id here names a
 * node in this tree.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
