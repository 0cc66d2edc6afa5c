/*
 * Declares a SkillMeta object for "1_7 Skill End Polish " (the name keeps its trailing space). It
 * lists one workcell type pair, State.Deprecated and three robot models, and passes in the tree
 * declared below. tree and the helper functions are private to this file, so skillTree = tree
 * refers only to this file's value. The tree holds a root, a UI output port node and a
 * PyWorkcellOutputPort sharing the workcell pair and port id 516b74be, an AdvancedOptions group of
 * inputs, and a final PyCallFun named StarEndPolishSkill with 49 arguments. The helpers at the end
 * rename the tree's arguments, such as icon and onkey, to dra.dsl.skill parameters.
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
import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Unlike most skills in this package, robots leaves out A_NON_FTS_MODEL, so this skill is declared
 * only for the M, A_FTS and H models.
 */
@SubId("59d02386-56df-455f-91b3-b9759df4f468")
object _1_7_Skill_End_Polish_Meta_ae0f02a5_c613_46c7_81be_5b7c37f33fda_7d6240d7_8d6c_4d0c_8574_cbf7f37bb1fd : SkillMeta(
  primaryKey = UUID.fromString("ae0f02a5-c613-46c7-81be-5b7c37f33fda") to UUID.fromString("7d6240d7-8d6c-4d0c-8574-cbf7f37bb1fd"),
  name = "1_7 Skill End Polish ",
  nameCode = NameCode("W_TP_01096_01"),
  iconCode = "polishingEnd",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The call at the end reaches the input nodes only through UUIDs. Each ReferenceNode argument
 * repeats the id of a node declared earlier in this tree, and its type names that node's kind. The
 * pairs are: refFrame 892c1eb6 as PyCoordinateSelect, direction 6cd00787 and accAppRet ba32dc10 as
 * PyRadioGroupValue, distRet 022a41fa, velRet 6909d12d, onoffWaitTime cd14b28d and bRadius
 * bdff634b as PyInputInlineValue, compOnOff 069d3f10 as PyToggleButtonValue, and outPolishOnOff
 * ed1b8efd as PyWorkcellOutputPortAssign. If a node's id changes, or a node is swapped for another
 * kind, the matching argument has to change with it. Nothing here checks that they agree.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("adf54d39-6621-4479-9706-0e9fea2081ad"),
        name = "",
        icon = null,
        onkey = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("43e3a601-611e-4e0f-8dd3-884989b5276e"),
            name = "polishOnOffUI",
            icon = null,
            onkey = true,
            portId = Pair<UUID, UUID>(
                UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
            ),
            usageReferenceNodeId = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
            visibility = true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("ed1b8efd-a2a6-4573-a532-0b70b9f1ae64"),
            name = "outPolishOnOff",
            icon = null,
            onkey = false,
            portId = Pair<UUID, UUID>(
                UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
            ),
            usageReferenceNodeId = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
            portName = "outPolishOnOff",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("7bd1287c-1a20-4833-bd67-b9c75656b08a"),
            name = "",
            icon = "W_TP_01144_01",
            onkey = true,
        ),
        skillTreeOf(
            Area(
                UUID.fromString("4d832fca-9869-4ff1-a23c-cb714b0ee7f8"),
                name = "app/ret Setting",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_01332_01",
                ),
                parentId = null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("6cd00787-4d58-4a13-9d3c-e358e3c160d2"),
                name = "direction",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_00261_01",
                ),
                parentNodeId = UUID.fromString("1291c585-dfd4-4444-8b30-da50d335c88f"),
                optionData = listOf<RadioGroupOption>(
                    RadioGroupOption(
                        UUID.fromString("504adc91-5076-4fd8-a54b-49de43532bbb"),
                        nameCode = NameCode(
                            rawString = "W_TP_00970_01",
                        ),
                        refName = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        UUID.fromString("5b3559ab-06e3-4459-aa8c-9b5b725c6277"),
                        nameCode = NameCode(
                            rawString = "W_TP_00972_01",
                        ),
                        refName = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        UUID.fromString("1291c585-dfd4-4444-8b30-da50d335c88f"),
                        nameCode = NameCode(
                            rawString = "W_TP_00976_01",
                        ),
                        refName = "DR_AXIS_Z",
                    ),
                ),
                isHorizontal = true,
                refName = "direction",
            ),
        ),
        skillTreeOf(
            CoordinateSelect(
                UUID.fromString("892c1eb6-2e79-4c2a-8854-79d7c2fbf98d"),
                name = "refFrame",
                icon = null,
                onkey = true,
                refName = "refFrame",
                fixedSelectId = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("022a41fa-bee5-4312-8db6-7c4b83a5483c"),
                name = "distRet",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_00662_01",
                ),
                defaultValue = "100",
                refName = "distRet",
                inputType = UserInputDouble(
                    doubleValidator = listOf<DoubleValidator>(
                        DoubleRange(
                            UUID.fromString("2dbedbc7-53e9-4a59-b0f5-66d7ba859f71"),
                            min = -1.0e+3,
                            max = 1.0e+3,
                        ),
                    ),
                ),
                inputUnit = Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("6909d12d-2c9e-4059-971f-0e7f2dcbddb0"),
                name = "velRet",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_01173_01",
                ),
                defaultValue = "100",
                refName = "velRet",
                inputType = UserInputDouble(
                    doubleValidator = listOf<DoubleValidator>(
                        DoubleRange(
                            UUID.fromString("9b149368-1257-47ea-8f00-28df255bde1f"),
                            min = 1.0e-1,
                            max = 2.0e+3,
                        ),
                    ),
                ),
                inputUnit = Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("ba32dc10-75d3-484a-8928-285e57da87f5"),
                name = "accAppRet",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_01334_01",
                ),
                parentNodeId = UUID.fromString("b0f755d8-b3cc-4f85-b171-4cdb818d6a90"),
                optionData = listOf<RadioGroupOption>(
                    RadioGroupOption(
                        UUID.fromString("b0f755d8-b3cc-4f85-b171-4cdb818d6a90"),
                        nameCode = NameCode(
                            rawString = "W_TP_01175_01",
                        ),
                        refName = "250",
                    ),
                    RadioGroupOption(
                        UUID.fromString("d57f8012-7f4e-41ca-b505-9b9fcf62b701"),
                        nameCode = NameCode(
                            rawString = "W_TP_01176_01",
                        ),
                        refName = "500",
                    ),
                    RadioGroupOption(
                        UUID.fromString("2ae46b1b-9f3e-43b6-b709-06e6d94c6e35"),
                        nameCode = NameCode(
                            rawString = "W_TP_01177_01",
                        ),
                        refName = "1000",
                    ),
                ),
                isHorizontal = false,
                refName = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("bdff634b-8c89-45f2-abf1-92bc41887ca0"),
                name = "bRadius",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_00630_03",
                ),
                defaultValue = "0",
                refName = "bRadius",
                inputType = UserInputDouble(
                    doubleValidator = listOf<DoubleValidator>(
                        DoubleRange(
                            UUID.fromString("54189f43-f2c5-4d7e-ac68-baa0ab63830e"),
                            min = 0.0,
                            max = 1.0e+4,
                        ),
                    ),
                ),
                inputUnit = Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("069d3f10-52ef-40b7-932d-144dce5fb36e"),
                name = "compOnOff",
                icon = null,
                onkey = false,
                nameCode = NameCode(
                    rawString = "W_TP_00135_01",
                ),
                defaultValue = true,
                refName = "compMod",
            ),
        ),
        skillTreeOf(
            Area(
                UUID.fromString("575bae12-08f0-45b9-94ea-fcfd04022928"),
                name = "Wait Time Setting",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_00945_01",
                ),
                parentId = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("cd14b28d-9317-4c1d-aa7f-df33c4a5f852"),
                name = "onoffWaitTime",
                icon = null,
                onkey = true,
                nameCode = NameCode(
                    rawString = "W_TP_00870_01",
                ),
                defaultValue = "1",
                refName = "timeWaitOnOff",
                inputType = UserInputDouble(
                    doubleValidator = listOf<DoubleValidator>(
                        DoubleRange(
                            UUID.fromString("19d5b40c-c695-4cfb-a351-c57bc4e5b3ef"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                inputUnit = Defined(
                    unit = Second,
                ),
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("95808466-e822-4a5d-b504-811eae0d10bc"),
            name = "StarEndPolishSkill",
            icon = null,
            onkey = true,
            scriptReferenceId = Pair<UUID, UUID>(
                UUID.fromString("38d2e32b-913b-4387-b361-70262a05dcbc"),
                UUID.fromString("67e3c9fe-2bd5-466b-9ea9-69757a59d5b4"),
            ),
            argumentValues = listOf<PyCallFunArg>(
                PyCallFunArg(
                    UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("892c1eb6-2e79-4c2a-8854-79d7c2fbf98d"),
                        type = PyReferenceType.PyCoordinateSelect,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6cd00787-4d58-4a13-9d3c-e358e3c160d2"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("022a41fa-bee5-4312-8db6-7c4b83a5483c"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6909d12d-2c9e-4059-971f-0e7f2dcbddb0"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ba32dc10-75d3-484a-8928-285e57da87f5"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("069d3f10-52ef-40b7-932d-144dce5fb36e"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ed1b8efd-a2a6-4573-a532-0b70b9f1ae64"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(
                        refName = "0",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cd14b28d-9317-4c1d-aa7f-df33c4a5f852"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bdff634b-8c89-45f2-abf1-92bc41887ca0"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(
                        refName = """["DIO","End"]""",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("9c35eaaa-f994-4b04-b409-6608c56313df"),
                    value = PyCallFunArgValue.Custom(
                        refName = "None",
                    ),
                ),
            ),
            resultVariableName = null,
        ),
    ),
)
/**
 * Builds the root node, forwarding icon as nameCode and onkey as visible. The tree passes the id
 * as the only positional argument, then name = "", icon = null and onkey = false, so the root is
 * built with nameCode null and visible = false. Every other helper below also maps icon to
 * nameCode and onkey to visible, so those two names mean the same thing throughout the tree.
 */
private fun Main(id: java.util.UUID, name: String, icon: String?, onkey: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = icon, visible = onkey)
/**
 * Maps the UI port node. portId, a pair, becomes workcellTypePrimaryKey, usageReferenceNodeId
 * becomes outputPortId and visibility becomes power. For polishOnOffUI, the pair
 * 10f7c497/130dd6f1, which is also this skill's workcell type pair, lands in
 * workcellTypePrimaryKey. 516b74be lands in outputPortId and visibility = true lands in power,
 * while onkey = true sets visible. Here portId carries the pair, and the port id itself comes from
 * usageReferenceNodeId.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, portId: Pair<java.util.UUID, java.util.UUID>, usageReferenceNodeId: java.util.UUID, visibility: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = icon, visible = onkey, workcellTypePrimaryKey = portId, outputPortId = usageReferenceNodeId, power = visibility)
/**
 * Maps the port node the call reads. portId, the pair, becomes primaryKey, usageReferenceNodeId
 * becomes portId and portName becomes assign. outPolishOnOff passes the same pair and port id
 * 516b74be as polishOnOffUI, with assign "outPolishOnOff" and onkey = false, so it is built with
 * visible = false while the UI node is visible. Argument 32 of StarEndPolishSkill reaches this
 * node by its id ed1b8efd.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, portId: Pair<java.util.UUID, java.util.UUID>, usageReferenceNodeId: java.util.UUID, portName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = icon, visible = onkey, primaryKey = portId, portId = usageReferenceNodeId, assign = portName)
/**
 * Builds the AdvancedOptions group. icon carries the string "W_TP_01144_01" into nameCode, and
 * onkey = true becomes visible = true. The inputs from "app/ret Setting" to onoffWaitTime are
 * passed in the same skillTreeOf call as this node, so moving one out of that call takes it out of
 * the group.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, icon: String?, onkey: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = icon, visible = onkey)
/**
 * Builds a section header. icon becomes nameCode, the NameCode parameter called nameCode becomes
 * labelCode, and parentId becomes defaultValue. The parameter named nameCode therefore feeds
 * labelCode, not nameCode. Both headers pass parentId = null, so each gets a null defaultValue:
 * "app/ret Setting" with W_TP_01332_01 and "Wait Time Setting" with W_TP_00945_01.
 */
private fun Area(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, nameCode: dra.common.view.NameCode, parentId: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = icon, visible = onkey, labelCode = nameCode, defaultValue = parentId)
/**
 * Builds a dra.common.view.NameCode from rawString, passed on as code. The tree's label calls,
 * such as NameCode(rawString = "W_TP_00261_01"), use this parameter name. The result is the kind
 * of value that the labelCode parameters of the helpers below receive.
 */
private fun NameCode(rawString: String) = dra.common.view.NameCode(code = rawString)
/**
 * Builds a radio group. nameCode becomes labelCode, parentNodeId becomes defaultValue, optionData
 * becomes options, isHorizontal becomes horizontal and refName becomes valueAssignName.
 * parentNodeId holds the id of the option chosen by default: direction passes 1291c585, its
 * DR_AXIS_Z option, and accAppRet passes b0f755d8, its "250" option. direction sets isHorizontal =
 * true and accAppRet sets false. The call reads both groups, at arguments 10 and 15, as
 * PyRadioGroupValue.
 */
private fun RadioGroup(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, nameCode: dra.common.view.NameCode, parentNodeId: java.util.UUID?, optionData: List<dra.dsl.skill.RadioGroupOption>, isHorizontal: Boolean, refName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = icon, visible = onkey, labelCode = nameCode, defaultValue = parentNodeId, options = optionData, horizontal = isHorizontal, valueAssignName = refName)
/**
 * Builds one option, mapping nameCode to labelCode and refName to value. Here refName carries the
 * option's value, so DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z for direction and "250", "500" and "1000"
 * for accAppRet all pass through it. An option id that a group uses as parentNodeId has to change
 * together with it.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, refName: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = refName)
/**
 * Builds the refFrame picker, mapping refName to valueAssignName and fixedSelectId to coordinate.
 * The tree passes refName = "refFrame" and fixedSelectId = null, so the built node has a null
 * coordinate. StarEndPolishSkill reads it at argument 6 by id 892c1eb6 as PyCoordinateSelect.
 */
private fun CoordinateSelect(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, refName: String?, fixedSelectId: String?) = dra.dsl.skill.CoordinateSelect(id = id, name = name, nameCode = icon, visible = onkey, valueAssignName = refName, coordinate = fixedSelectId)
/**
 * Builds a numeric entry field. nameCode becomes labelCode, defaultValue keeps its name, refName
 * becomes valueAssignName, inputType becomes type and inputUnit becomes unit. Defaults are
 * strings, and the ranges are written in exponent form: velRet defaults to "100" with min 1.0e-1
 * and max 2.0e+3, that is 0.1 to 2000.0 in MilliMeterPerSecond. refName can differ from the node
 * name: onoffWaitTime assigns "timeWaitOnOff" with default "1", range 0.0 to 9999.0 and unit
 * Second.
 */
private fun InputInline(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, refName: String?, inputType: dra.dsl.skill.UserInputType?, inputUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = icon, visible = onkey, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = refName, type = inputType, unit = inputUnit)
/**
 * Wraps a validator list in UserInputType.UserInputDouble, renaming doubleValidator to validators.
 * Every tree call passes one DoubleRange, built with a positional id and named min and max.
 * Examples are -1.0e+3 to 1.0e+3 for distRet and 0.0 to 1.0e+4, that is 10000.0, for bRadius.
 */
private fun UserInputDouble(doubleValidator: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = doubleValidator)
/**
 * Builds a toggle, mapping nameCode to labelCode and refName to valueAssignName and keeping
 * defaultValue. compOnOff is the only toggle. It defaults to true and assigns "compMod" rather
 * than its node name. It passes onkey = false, so unlike the other inputs in the group it is built
 * with visible = false. The call reads it at argument 16 by id 069d3f10 as PyToggleButtonValue.
 */
private fun ToggleButton(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, nameCode: dra.common.view.NameCode, defaultValue: Boolean, refName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = icon, visible = onkey, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = refName)
/**
 * Builds the closing call. scriptReferenceId becomes funPrimaryKey, argumentValues becomes args
 * and resultVariableName becomes assign. StarEndPolishSkill passes the pair 38d2e32b/67e3c9fe and
 * resultVariableName = null, so assign is null. Of its 49 arguments, the nine ReferenceNode
 * entries sit at positions 6, 10, 12, 14, 15, 16, 32, 45 and 46. The rest are Custom strings such
 * as "None", "0" and ["DIO","End"], the last written as a raw string.
 */
private fun PyCallFun(id: java.util.UUID, name: String, icon: String?, onkey: Boolean, scriptReferenceId: Pair<java.util.UUID, java.util.UUID>?, argumentValues: List<dra.dsl.skill.PyCallFunArg>, resultVariableName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = icon, visible = onkey, funPrimaryKey = scriptReferenceId, args = argumentValues, assign = resultVariableName)
// The call arguments above give their custom value as refName.
private fun PyCallFunArgValue.Companion.Custom(refName: String) = PyCallFunArgValue.Custom(code = refName)
