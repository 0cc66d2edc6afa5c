/*
 * Declares a SkillMeta object for the skill named "1_7 Skill End Deburr". It passes its key pair,
 * name code, icon code, one workcell type pair, State.Deprecated, four robot models and the tree
 * declared below. In Kotlin a private top-level declaration is visible only inside its own file,
 * so skillTree = tree means this file's tree, and the private helpers at the end do not clash with
 * same-named helpers in sibling files. The tree holds a root Main, a UI output port node, a
 * PyWorkcellOutputPort on the same workcell pair and area id, an AdvancedOptions group of inputs,
 * and a closing PyCallFun that reads those inputs through ReferenceNode arguments repeating their
 * UUIDs.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType.PyCoordinateSelect
import dra.dsl.skill.PyReferenceType.PyInputInlineValue
import dra.dsl.skill.PyReferenceType.PyRadioGroupValue
import dra.dsl.skill.PyReferenceType.PyToggleButtonValue
import dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * tree is a single package-level name, so every skill in this package passes the same value;
 * changing it changes them all.
 */
@SubId("d97da9c2-4b70-4da5-8ab6-05fd0a6cf141")
object _1_7_Skill_End_DeburrMeta_e69eb7c4_f02b_4f80_b291_131f478cd45d_d26ff06f_3af5_42d9_b4fe_39447389e84b : SkillMeta(
  primaryKey = UUID.fromString("e69eb7c4-f02b-4f80-b291-131f478cd45d") to UUID.fromString("d26ff06f-3af5-42d9-b4fe-39447389e84b"),
  name = "1_7 Skill End Deburr",
  nameCode = NameCode("W_TP_01093_01"),
  iconCode = "deburringEnd",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The PyCallFun arguments are a 49-entry list, kept in list order. Nine entries take their value
 * from nodes declared above, referenced by id: refFrame is entry 6, direction 10, distRet 12,
 * velRet 14, accAppRet 15, compOnOff 16, outDeburrOff 32, onoffWaitTime 44 and bRadius 45.
 * Inserting or removing an entry shifts every slot after it.
 */
private val tree = skillTreeOf(
  Main(
    id = UUID.fromString("aaeeab3a-c93b-44ed-937c-eb7e88c60a2a"),
    name = "",
    nameCode = null,
    advanced = false,
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("fba89aed-76eb-41aa-95f7-3ea0e86977c9"),
      name = "deburrOnOffUI",
      nameCode = null,
      advanced = true,
      workcellOutputPort = Pair(
        first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
        second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
      ),
      area = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
      activeValue = true,
    ),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("6346bfb7-6ea5-4fac-8d3c-c7a5265c876d"),
      name = "outDeburrOff",
      nameCode = null,
      advanced = true,
      workcellOutputPort = Pair(
        first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
        second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
      ),
      area = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
      connectOutput = "outDeburrOff",
    ),
  ),
  skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("a47ffa03-50cc-4040-83d4-1a400b7f641b"),
      name = "",
      kind = "W_TP_01144_01",
      advanced = true,
    ),
    skillTreeOf(
      Area(
        id = UUID.fromString("21457f3d-5883-48b7-b9d0-115e7cdf5212"),
        name = "app/ret setting",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_01332_01"),
        description = null,
      ),
    ),
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("5756936f-952b-44f5-aeda-5e8626d5301d"),
        name = "direction",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_00261_01"),
        default = UUID.fromString("18e37e42-ad6f-49b0-b607-de83d95cc103"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("a130d97b-95cc-4e25-8403-816414ef451a"),
            name = NameCode("W_TP_00970_01"),
            value = "DR_AXIS_X",
          ),
          RadioGroupOption(
            id = UUID.fromString("212b284b-a3cc-43fb-abfd-d6eab13223bc"),
            name = NameCode("W_TP_00972_01"),
            value = "DR_AXIS_Y",
          ),
          RadioGroupOption(
            id = UUID.fromString("18e37e42-ad6f-49b0-b607-de83d95cc103"),
            name = NameCode("W_TP_00976_01"),
            value = "DR_AXIS_Z",
          ),
        ),
        required = true,
        voMethod = "direction",
      ),
    ),
    skillTreeOf(
      CoordinateSelect(
        id = UUID.fromString("bd44cca4-a4cf-4cea-8015-d9d85ac9bc92"),
        name = "refFrame",
        nameCode = null,
        advanced = true,
        title = "refFrame",
        description = null,
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("fbd38afa-85bc-4fb8-87de-252990288512"),
        name = "distRet",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_00662_01"),
        default = "100",
        voMethod = "distRet",
        userInputType = UserInputDouble(
          userInputInfos = listOf(
            DoubleRange(
              id = UUID.fromString("caf7fcc7-46e5-47a5-baa7-c069a99a3702"),
              min = -1000.0,
              max = 1000.0,
            ),
          ),
        ),
        inputUnitType = Defined(
          first = MilliMeter,
        ),
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("7ffd1044-d40d-4b56-8698-7575ead41e4b"),
        name = "velRet",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_01173_01"),
        default = "100",
        voMethod = "velRet",
        userInputType = UserInputDouble(
          userInputInfos = listOf(
            DoubleRange(
              id = UUID.fromString("a317f017-f915-45ce-929d-6e550eb87f95"),
              min = 0.1,
              max = 2000.0,
            ),
          ),
        ),
        inputUnitType = Defined(
          first = MilliMeterPerSecond,
        ),
      ),
    ),
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("aba1c43d-fb41-46ef-af59-14d79e08b837"),
        name = "accAppRet",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_01334_01"),
        default = UUID.fromString("17c94257-f885-48df-8495-61383a745cb3"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("17c94257-f885-48df-8495-61383a745cb3"),
            name = NameCode("W_TP_01175_01"),
            value = "250",
          ),
          RadioGroupOption(
            id = UUID.fromString("120ef2dc-f2f4-44ce-8d06-ea384646054e"),
            name = NameCode("W_TP_01176_01"),
            value = "500",
          ),
          RadioGroupOption(
            id = UUID.fromString("38256276-de42-4ce1-9c61-2dcd9390a0ec"),
            name = NameCode("W_TP_01177_01"),
            value = "1000",
          ),
        ),
        required = false,
        voMethod = "accAppRet",
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("74552a05-3aae-4f39-a591-51d91c121c78"),
        name = "bRadius",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_00630_03"),
        default = "0",
        voMethod = "bRadius",
        userInputType = UserInputDouble(
          userInputInfos = listOf(
            DoubleRange(
              id = UUID.fromString("0e7da844-03fb-45ca-8fd8-4ef9ff632d32"),
              min = 0.0,
              max = 10000.0,
            ),
          ),
        ),
        inputUnitType = Defined(
          first = MilliMeter,
        ),
      ),
    ),
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("4d1b60c0-976f-4f14-a94f-4833e23eec49"),
        name = "compOnOff",
        nameCode = null,
        advanced = false,
        title = NameCode("W_TP_00135_01"),
        required = true,
        voMethod = "compMod",
      ),
    ),
    skillTreeOf(
      Area(
        id = UUID.fromString("e08fbcbb-f054-4622-b9fc-d994a6e677a4"),
        name = "Wait Time Setting",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_00945_01"),
        description = null,
      ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("670ad1b3-1105-4145-ac5a-9027c889868f"),
        name = "onoffWaitTime",
        nameCode = null,
        advanced = true,
        title = NameCode("W_TP_00870_01"),
        default = "1",
        voMethod = "timeWaitOnOff",
        userInputType = UserInputDouble(
          userInputInfos = listOf(
            DoubleRange(
              id = UUID.fromString("4daea246-0c67-431d-9102-3e6512b4ae94"),
              min = 0.0,
              max = 9999.0,
            ),
          ),
        ),
        inputUnitType = Defined(
          first = Second,
        ),
      ),
    ),
  ),
  skillTreeOf(
    PyCallFun(
      id = UUID.fromString("86eb33ea-3248-4f1b-ac27-624c4f828904"),
      name = "StarEndDeburrSkill",
      nameCode = null,
      advanced = true,
      targetWorkcell = Pair(
        first = UUID.fromString("14d1ce0c-edbb-4f5f-a7a2-23f2f6e04be4"),
        second = UUID.fromString("886efee2-9d91-4243-b91b-1d341cfd86b2"),
      ),
      args = listOf(
        PyCallFunArg(
          id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
          value = ReferenceNode(
            value = UUID.fromString("bd44cca4-a4cf-4cea-8015-d9d85ac9bc92"),
            referenceType = PyCoordinateSelect,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
          value = ReferenceNode(
            value = UUID.fromString("5756936f-952b-44f5-aeda-5e8626d5301d"),
            referenceType = PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
          value = ReferenceNode(
            value = UUID.fromString("fbd38afa-85bc-4fb8-87de-252990288512"),
            referenceType = PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
          value = ReferenceNode(
            value = UUID.fromString("7ffd1044-d40d-4b56-8698-7575ead41e4b"),
            referenceType = PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
          value = ReferenceNode(
            value = UUID.fromString("aba1c43d-fb41-46ef-af59-14d79e08b837"),
            referenceType = PyRadioGroupValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
          value = ReferenceNode(
            value = UUID.fromString("4d1b60c0-976f-4f14-a94f-4833e23eec49"),
            referenceType = PyToggleButtonValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
          value = ReferenceNode(
            value = UUID.fromString("6346bfb7-6ea5-4fac-8d3c-c7a5265c876d"),
            referenceType = PyWorkcellOutputPortAssign,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
          value = ReferenceNode(
            value = UUID.fromString("670ad1b3-1105-4145-ac5a-9027c889868f"),
            referenceType = PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
          value = ReferenceNode(
            value = UUID.fromString("74552a05-3aae-4f39-a591-51d91c121c78"),
            referenceType = PyInputInlineValue,
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
          value = Custom(
            value = "0",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
          value = Custom(
            value = "[\"DIO\",\"End\"]",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
          value = Custom(
            value = "None",
          ),
        ),
        PyCallFunArg(
          id = UUID.fromString("95452c24-aa2a-4df2-afff-4802cf0d452d"),
          value = Custom(
            value = "None",
          ),
        ),
      ),
      connectOutput = null,
    ),
  ),
)

/**
 * Builds the root node. The tree calls it with the named argument advanced, which is forwarded as
 * visible, while name and nameCode pass through unchanged. The root passes name "", nameCode null
 * and advanced = false, so the resulting Main has visible = false. Renaming a parameter here means
 * renaming it in every tree call that names it, because all calls in this file use named
 * arguments.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = advanced)
/**
 * Maps the UI-side port node onto dra.dsl.skill.WorkcellOutputPortComponent. workcellOutputPort
 * becomes workcellTypePrimaryKey, area becomes outputPortId, activeValue becomes power and
 * advanced becomes visible. deburrOnOffUI passes the pair 474138d0/97dd5086, which is also the
 * single entry of workcellTypePrimaryKeys above, with area d3c85f36 and activeValue = true. It is
 * therefore built with outputPortId d3c85f36 and power = true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, workcellOutputPort: Pair<java.util.UUID, java.util.UUID>, area: java.util.UUID, activeValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = advanced, workcellTypePrimaryKey = workcellOutputPort, outputPortId = area, power = activeValue)
/**
 * Maps the port node the call reads: workcellOutputPort goes to primaryKey, area goes to portId
 * and connectOutput goes to assign. outDeburrOff uses the same pair and the same area id d3c85f36
 * as deburrOnOffUI, so both nodes name one port, and it is built with assign "outDeburrOff". The
 * PyCallFun reaches this node by its id 6346bfb7 with type PyWorkcellOutputPortAssign, so that id
 * and the argument have to change together.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, workcellOutputPort: Pair<java.util.UUID, java.util.UUID>, area: java.util.UUID, connectOutput: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = advanced, primaryKey = workcellOutputPort, portId = area, assign = connectOutput)
/**
 * Builds the AdvancedOptions group whose skillTreeOf call holds every input node of this skill.
 * The kind string is passed on as nameCode, so kind = "W_TP_01144_01" becomes the group's
 * nameCode, and advanced = true becomes visible = true.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, kind: String?, advanced: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = kind, visible = advanced)
/**
 * Builds a section header. title becomes labelCode, and description, a nullable UUID, becomes
 * defaultValue. Both Area nodes in the tree, "app/ret setting" and "Wait Time Setting", pass
 * description = null, so each is built with a null defaultValue.
 */
private fun Area(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, title: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = nameCode, visible = advanced, labelCode = title, defaultValue = description)
/**
 * Builds a radio group. title becomes labelCode, default becomes defaultValue, required becomes
 * horizontal and voMethod becomes valueAssignName. default holds the id of one of the group's own
 * options: for direction it is 18e37e42, the DR_AXIS_Z option, and for accAppRet it is 17c94257,
 * the option with value "250". direction passes required = true and accAppRet passes false, so
 * only direction is built with horizontal = true.
 */
private fun RadioGroup(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, title: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, required: Boolean, voMethod: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = nameCode, visible = advanced, labelCode = title, defaultValue = default, options = options, horizontal = required, valueAssignName = voMethod)
/**
 * Builds one choice of a radio group. name, a NameCode, becomes labelCode, and value is kept as
 * the string value. The tree's values are DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z for direction and
 * "250", "500" and "1000" for accAppRet. An option id that a group uses as its default has to
 * change together with that default.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Builds the refFrame coordinate picker. title, a nullable string, becomes valueAssignName, and
 * description becomes coordinate. The tree passes title = "refFrame" and description = null, so
 * the node is built with valueAssignName "refFrame" and a null coordinate. Argument 6 of the
 * PyCallFun reads it by id bd44cca4 as PyCoordinateSelect.
 */
private fun CoordinateSelect(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, title: String?, description: String?) = dra.dsl.skill.CoordinateSelect(id = id, name = name, nameCode = nameCode, visible = advanced, valueAssignName = title, coordinate = description)
/**
 * Builds a numeric entry field. title becomes labelCode, default becomes defaultValue, voMethod
 * becomes valueAssignName, userInputType becomes type and inputUnitType becomes unit. Defaults
 * stay strings, for example distRet "100" with a DoubleRange of -1000.0 to 1000.0 in MilliMeter.
 * valueAssignName need not equal the node name: onoffWaitTime is built with valueAssignName
 * "timeWaitOnOff", default "1", range 0.0 to 9999.0 and unit Second.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, title: dra.common.view.NameCode, default: String?, voMethod: String?, userInputType: dra.dsl.skill.UserInputType?, inputUnitType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = advanced, labelCode = title, defaultValue = default, valueAssignName = voMethod, type = userInputType, unit = inputUnitType)
/**
 * Wraps a validator list in UserInputType.UserInputDouble, passing userInputInfos as validators.
 * Each call in the tree gives a one-element list holding a DoubleRange, such as 0.1 to 2000.0 for
 * velRet and 0.0 to 10000.0 for bRadius.
 */
private fun UserInputDouble(userInputInfos: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = userInputInfos)
/**
 * Wraps an SI unit in UserInputTypeUnit.Defined, passing first as unit. The tree uses MilliMeter
 * for distRet and bRadius, MilliMeterPerSecond for velRet and Second for onoffWaitTime.
 */
private fun Defined(first: dra.dsl.skill.SiUnit) = dra.dsl.skill.UserInputTypeUnit.Defined(unit = first)
/**
 * Builds a toggle. title becomes labelCode, required becomes defaultValue and voMethod becomes
 * valueAssignName. compOnOff passes required = true, so its defaultValue is true, and voMethod
 * "compMod", which differs from its node name. It also passes advanced = false, so it is the only
 * input in the group built with visible = false. Argument 16 of the PyCallFun reads it by id
 * 4d1b60c0 as PyToggleButtonValue.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, title: dra.common.view.NameCode, required: Boolean, voMethod: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = advanced, labelCode = title, defaultValue = required, valueAssignName = voMethod)
/**
 * Builds the call node that closes the tree. targetWorkcell becomes funPrimaryKey, args is handed
 * on as it is, and connectOutput becomes assign. The tree passes the pair 14d1ce0c/886efee2, which
 * differs from the workcell type pair used by the port nodes. It passes connectOutput = null, so
 * assign is null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, advanced: Boolean, targetWorkcell: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, connectOutput: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = advanced, funPrimaryKey = targetWorkcell, args = args, assign = connectOutput)
/**
 * Builds one call argument, renaming id to argId and keeping value. Each argId is a fixed UUID
 * tied to one slot of the list. Each value is either a Custom code string or a ReferenceNode to
 * another node of this tree.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Builds a literal argument, passing value on as code. The tree uses "None" and "0", and once the
 * Kotlin literal "[\"DIO\",\"End\"]", whose escapes leave the text ["DIO","End"] in code.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
/**
 * Builds a reference argument. value, the target node's UUID, becomes id, and referenceType
 * becomes type. In this tree each type names the kind of node found at its id: for example,
 * PyRadioGroupValue goes with the direction group 5756936f, and PyInputInlineValue goes with
 * distRet fbd38afa.
 */
private fun ReferenceNode(value: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = value, type = referenceType)
