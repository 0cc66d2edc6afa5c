/*
 * Declares a place skill as a SkillMeta singleton marked State.Deprecated. Its tree reaches the
 * gripper through one OutputPortSignalSelect node on the pair f840eb6d/ced9a16d and ends in a
 * PyCallFun on template 4610be3a/2951897a. The tree names its arguments with the parameter names
 * of the private wrappers at the end of the file, which forward each value to the dra.dsl.skill
 * constructor under its real name. tag becomes name, titleVar becomes nameCode and shouldTag
 * becomes visible, and in several wrappers a parameter called name feeds assign or
 * valueAssignName. Call arguments are built through the local ReferenceNode and Custom wrappers.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("752ac06c-8f95-4ad8-b259-34073b3cd4ab")
object PlaceZimmerMeta: SkillMeta(
    (UUID.fromString("69a262d5-1169-458f-aac2-f54e034e2e0a") to UUID.fromString("bf83cbd1-b7a4-48c6-9da5-d426d365d129")),
    "1_7 Skill Place (Zimmer)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * Nodes refer to each other only by UUID, so changing any id here means updating every place that
 * repeats it. The Movel id 81cc3f6e appears as the target of both RetractDistance nodes and of the
 * first eight PyCallFun arguments. The axisDirection RadioGroup id c2f6259c appears in both
 * RetractDistance axisRef fields and in one call argument.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    id = UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"),
    tag = "",
    titleVar = null,
    shouldTag = false
  ),
  skillTreeOf(
    OutputPortSignalSelect(
      id = UUID.fromString("87bb69b9-c7f3-4f45-b14d-d15834085855"),
      tag = "selectWPZimmer",
      titleVar = null,
      shouldTag = true,
      ioSignalId = Pair(
        UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
        UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
      ),
      portName = "selectWPZimmer"
    )
  ),
  skillTreeOf(
    Position(
      id = UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"),
      tag = "",
      titleVar = null,
      shouldTag = true,
      visionVariableRefs = mapOf()
    ),
    skillTreeOf(
      Movel(
        id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
        tag = "Place Pose",
        titleVar = "W_TP_00553_01",
        shouldTag = true,
        taskEnabled = false,
        pos = "posPlace",
        vel = "velPlace",
        acc = "accPlace",
        time = "timePlace",
        radius = "radPlace",
        ref = "refPlace",
        mod = "modPlace",
        ra = "raPlace",
        opMod = "opModPlace",
        posjGet = "posjGetPlace",
        posxGet = "posxGetPlace",
        solGet = "solGetPlace",
        getOpMod = null
      )
    )
  ),
  skillTreeOf(
    VisionJob(
      id = UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"),
      tag = "visionJob",
      titleVar = null,
      shouldTag = true,
      name = "visionJob"
    )
  ),
  skillTreeOf(
    VisionVariable(
      id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
      tag = "visionVariable",
      titleVar = "W_TP_01026_01",
      shouldTag = true,
      type = listOf(
        VisionVariableType.Position,
        VisionVariableType.Job
      ),
      name = "visionVariable"
    )
  ),
  skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"),
      tag = "",
      titleVar = "W_TP_00036_01",
      shouldTag = true
    ),
    skillTreeOf(
      Area(
        id = UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"),
        tag = "app ret setting",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01171_01"),
        iconResource = null
      )
    ),
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
        tag = "axisDirection",
        titleVar = null,
        shouldTag = true,
        titleNameCode = NameCode(code = "W_TP_00261_01"),
        textVar = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),
            description = NameCode(code = "W_TP_00970_01"),
            output = "DR_AXIS_X"
          ),
          RadioGroupOption(
            id = UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),
            description = NameCode(code = "W_TP_00972_01"),
            output = "DR_AXIS_Y"
          ),
          RadioGroupOption(
            id = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
            description = NameCode(code = "W_TP_00976_01"),
            output = "DR_AXIS_Z"
          )
        ),
        rowBased = true,
        instantiatedBy = "dirRef"
      )
    ),
    skillTreeOf(
      RetractDistance(
        id = UUID.fromString("bb8c7191-d56b-4b2f-8657-6e86c616c213"),
        tag = "posApp",
        titleVar = "W_TP_00060_01",
        shouldTag = true,
        pos = "posApp",
        valDefault = "100",
        axisRef = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
        moveLNodeRef = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
      )
    ),
    skillTreeOf(
      RetractDistance(
        id = UUID.fromString("27bdcd22-3aae-4117-bf96-00a1dc641478"),
        tag = "posRet",
        titleVar = "W_TP_00662_01",
        shouldTag = true,
        pos = "posRet",
        valDefault = "100",
        axisRef = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
        moveLNodeRef = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
        tag = "velApp",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01172_01"),
        valDefault = "100",
        name = "velApp",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),
              lbound = 0.1,
              ubound = 2000.0
            )
          )
        ),
        userInputTypeUnit = Defined(unit = MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
        tag = "velRet",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01173_01"),
        valDefault = "100",
        name = "velRet",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),
              lbound = 0.1,
              ubound = 2000.0
            )
          )
        ),
        userInputTypeUnit = Defined(unit = MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      RadioGroup(
        id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
        tag = "accAppRet",
        titleVar = null,
        shouldTag = true,
        titleNameCode = NameCode(code = "W_TP_01174_01"),
        textVar = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
        options = listOf(
          RadioGroupOption(
            id = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
            description = NameCode(code = "W_TP_01175_01"),
            output = "250"
          ),
          RadioGroupOption(
            id = UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),
            description = NameCode(code = "W_TP_01176_01"),
            output = "500"
          ),
          RadioGroupOption(
            id = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
            description = NameCode(code = "W_TP_01177_01"),
            output = "1000"
          )
        ),
        rowBased = false,
        instantiatedBy = "accAppRet"
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("881d4361-fb31-495d-9ee7-a69489c82e75"),
        tag = "bRadius",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_00630_03"),
        valDefault = "0",
        name = "bRadius",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("fa67dc2e-8732-4662-ab06-8f7388a8a69e"),
              lbound = 0.0,
              ubound = 10000.0
            )
          )
        ),
        userInputTypeUnit = Defined(unit = MilliMeter)
      )
    ),
    skillTreeOf(
      Compliance(
        id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
        tag = "compliance",
        titleVar = null,
        shouldTag = true,
        mode = "compMod",
        stx = "compStx",
        times = "compTime",
        extypesEnabled = false,
        extypes = "3000",
        xc = "3000",
        dc = "3000",
        xa = "200",
        da = "200",
        ft = "200"
      )
    ),
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
        tag = "contact Check on/off",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01178_01"),
        valDefault = false,
        name = "contactOn"
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
        tag = "contact Check Force",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_00144_01"),
        valDefault = "10",
        name = "forceContact",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("c68d1656-cd14-40e7-9b44-17c6c1c325ac"),
              lbound = 0.0,
              ubound = 99999.0
            )
          )
        ),
        userInputTypeUnit = UserInputTypeUnit.Custom(code = NameCode(code = "W_TP_00475_01"))
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
        tag = "contact check Margin",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01179_01"),
        valDefault = "2",
        name = "tolContact",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("1cd955e2-f07f-427d-b987-08bc16113e95"),
              lbound = 0.0,
              ubound = 9999.0
            )
          )
        ),
        userInputTypeUnit = Defined(unit = MilliMeter)
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("d9813deb-525b-4d19-b256-3d21c040586f"),
        tag = "contact check ApplyForce",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_00285_01"),
        valDefault = "15",
        name = "applyForce",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("bcd02f55-f66c-4d4b-b1d7-f7dea355b381"),
              lbound = 0.0,
              ubound = 9999.0
            )
          )
        ),
        userInputTypeUnit = Defined(unit = MilliMeter)
      )
    ),
    skillTreeOf(
      Area(
        id = UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"),
        tag = "wait time",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_00945_01"),
        iconResource = null
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
        tag = "Gripper Time",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01163_01"),
        valDefault = "0.5",
        name = "gripperTime",
        userInputType = UserInputDouble(
          ranges = listOf(
            DoubleRange(
              id = UUID.fromString("329f6dee-a276-428b-8614-80fc11b322f4"),
              lbound = 0.0,
              ubound = 9999.0
            )
          )
        ),
        userInputTypeUnit = Defined(unit = Second)
      )
    ),
    skillTreeOf(
      ToggleButton(
        id = UUID.fromString("6684a938-0087-4019-bc63-258dd771f2e0"),
        tag = "checkTCP",
        titleVar = null,
        shouldTag = true,
        titleCodeVar = NameCode(code = "W_TP_01117_01"),
        valDefault = true,
        name = "checkTCP"
      )
    ),
    skillTreeOf(
      If(
        id = UUID.fromString("13d4b586-f323-4516-b16a-a6edb08f88db"),
        tag = "checkTCP",
        titleVar = null,
        shouldTag = true,
        expression = "___checkTCP___==True",
        variables = listOf(
          IfReference(
            name = "checkTCP",
            refId = UUID.fromString("6684a938-0087-4019-bc63-258dd771f2e0"),
            refType = PyReferenceType.PyToggleButtonValue
          )
        )
      ),
      skillTreeOf(
        TcpSelect(
          id = UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),
          tag = "setTCP",
          titleVar = null,
          shouldTag = false,
          ioSignalId = Pair(
            UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
            UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
          )
        )
      )
    ),
    skillTreeOf(
      ToolWeight(
        id = UUID.fromString("d521cb0a-5ed0-431c-80ba-13fbdc200e2c"),
        tag = "ToolWeight",
        titleVar = null,
        shouldTag = true,
        name = "ToolWeight",
        enablesPayload = false
      )
    )
  ),
  skillTreeOf(
    PyCallFun(
      id = UUID.fromString("61b2072f-1671-48ac-8099-e85840a25b15"),
      tag = "PickPlaceECORev2",
      titleVar = null,
      shouldTag = true,
      funRef = Pair(
        UUID.fromString("4610be3a-a506-43fe-bf98-de32e8aafc37"),
        UUID.fromString("2951897a-2a84-4d07-935a-0dbef4d0079e")
      ),
      args = listOf(
        PyCallFunArg(
          name = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelPos
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelVel
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelAcc
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelTime
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelRadius
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelRef
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelMod
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
          ref = ReferenceNode(
            refId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            type = PyReferenceType.PyMovelRa
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
          ref = ReferenceNode(
            refId = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
            type = PyReferenceType.PyVisionVariable
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
          ref = ReferenceNode(
            refId = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
            type = PyReferenceType.PyRadioGroupValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
          ref = ReferenceNode(
            refId = UUID.fromString("bb8c7191-d56b-4b2f-8657-6e86c616c213"),
            type = PyReferenceType.PyRetractDistanceValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
          ref = ReferenceNode(
            refId = UUID.fromString("27bdcd22-3aae-4117-bf96-00a1dc641478"),
            type = PyReferenceType.PyRetractDistanceValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
          ref = ReferenceNode(
            refId = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
          ref = ReferenceNode(
            refId = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
          ref = ReferenceNode(
            refId = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
            type = PyReferenceType.PyRadioGroupValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
          ref = ReferenceNode(
            refId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
            type = PyReferenceType.PyComplianceMode
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
          ref = ReferenceNode(
            refId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
            type = PyReferenceType.PyComplianceStx
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
          ref = ReferenceNode(
            refId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
            type = PyReferenceType.PyComplianceTime
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
          ref = ReferenceNode(
            refId = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
            type = PyReferenceType.PyToggleButtonValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
          ref = ReferenceNode(
            refId = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
          ref = ReferenceNode(
            refId = UUID.fromString("d9813deb-525b-4d19-b256-3d21c040586f"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
          ref = ReferenceNode(
            refId = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
          ref = Custom(expression = "0")
        ),
        PyCallFunArg(
          name = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
          ref = ReferenceNode(
            refId = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
          ref = Custom(expression = "None")
        ),
        PyCallFunArg(
          name = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
          ref = ReferenceNode(
            refId = UUID.fromString("d521cb0a-5ed0-431c-80ba-13fbdc200e2c"),
            type = PyReferenceType.PyToolWeightName
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
          ref = Custom(expression = "0")
        ),
        PyCallFunArg(
          name = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
          ref = Custom(expression = "[\"Zimmer\",\"Place\"]")
        ),
        PyCallFunArg(
          name = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
          ref = ReferenceNode(
            refId = UUID.fromString("87bb69b9-c7f3-4f45-b14d-d15834085855"),
            type = PyReferenceType.PyOutputPortSignalSelect
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
          ref = Custom(expression = "None")
        ),
        PyCallFunArg(
          name = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
          ref = Custom(expression = "None")
        ),
        PyCallFunArg(
          name = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
          ref = Custom(expression = "None")
        ),
        PyCallFunArg(
          name = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
          ref = ReferenceNode(
            refId = UUID.fromString("881d4361-fb31-495d-9ee7-a69489c82e75"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          name = UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"),
          ref = Custom(expression = "None")
        ),
        PyCallFunArg(
          name = UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"),
          ref = Custom(expression = "None")
        )
      ),
      pathToWorkingDir = null
    )
  )
)

/**
 * Maps tag to name, titleVar to nameCode and shouldTag to visible; every node wrapper below maps
 * its first four parameters this way. The root passes shouldTag = false, so visible = false.
 */
private fun Main(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean) = dra.dsl.skill.Main(id = id, name = tag, nameCode = titleVar, visible = shouldTag)
/**
 * Maps ioSignalId to workcellTypePrimaryKey and portName to valueAssignName. The signal-select
 * node passes the pair f840eb6d/ced9a16d, as the SkillMeta constructor and the TcpSelect do. The
 * call's twenty-ninth argument reads it through id 87bb69b9 with type PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, ioSignalId: Pair<java.util.UUID, java.util.UUID>?, portName: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = tag, nameCode = titleVar, visible = shouldTag, workcellTypePrimaryKey = ioSignalId, valueAssignName = portName)
/**
 * Maps visionVariableRefs to groups, a UUID-to-UUID map. The Position passes mapOf(), so groups is
 * empty and its only content is the place Movel child.
 */
private fun Position(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, visionVariableRefs: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = tag, nameCode = titleVar, visible = shouldTag, groups = visionVariableRefs)
/**
 * Maps taskEnabled to simpleType; posjGet, posxGet and solGet to the three positionSet fields;
 * opMod to operatingMode; and getOpMod to appModVal. It always passes chuckAlign = null. So
 * opModPlace lands in operatingMode, while getOpMod = null lands in appModVal. The declared order
 * puts opMod between posjGet and posxGet, but the tree names every argument, so this order never
 * shifts a value.
 */
private fun Movel(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, taskEnabled: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, posjGet: String?, opMod: String?, posxGet: String?, solGet: String?, getOpMod: String?) = dra.dsl.skill.Movel(id = id, name = tag, nameCode = titleVar, visible = shouldTag, simpleType = taskEnabled, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, appModVal = getOpMod, operatingMode = opMod, positionSetPosj = posjGet, positionSetPosx = posxGet, positionSetSolutionSpace = solGet, chuckAlign = null)
/**
 * Maps tag to name and name to assign, so the parameter called name is not the node's name. The
 * vision job passes visionJob for both, and no argument of the call reads it.
 */
private fun VisionJob(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, name: String?) = dra.dsl.skill.VisionJob(id = id, name = tag, nameCode = titleVar, visible = shouldTag, assign = name)
/**
 * Maps type to types and name to assign. The vision variable passes Position and Job,
 * W_TP_01026_01 as titleVar and visionVariable as name. The call's ninth argument reads it through
 * id 2d6f6b4c.
 */
private fun VisionVariable(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, type: List<dra.dsl.skill.VisionVariableType>, name: String?) = dra.dsl.skill.VisionVariable(id = id, name = tag, nameCode = titleVar, visible = shouldTag, types = type, assign = name)
/**
 * Takes only the four common values; titleVar W_TP_00036_01 becomes the panel's nameCode.
 */
private fun AdvancedOptions(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = tag, nameCode = titleVar, visible = shouldTag)
/**
 * Maps titleCodeVar to labelCode and iconResource to defaultValue, a nullable UUID. Both Area
 * nodes pass iconResource = null and have no children, so the settings after each one are its
 * siblings.
 */
private fun Area(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, titleCodeVar: dra.common.view.NameCode, iconResource: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = tag, nameCode = titleVar, visible = shouldTag, labelCode = titleCodeVar, defaultValue = iconResource)
/**
 * Maps titleNameCode to labelCode, textVar to defaultValue, rowBased to horizontal and
 * instantiatedBy to valueAssignName. textVar is a UUID naming one of the group's options: 91bd7c3f
 * is the DR_AXIS_Z option and 56450236 the 250 option. axisDirection passes rowBased = true and
 * dirRef; accAppRet passes false and accAppRet.
 */
private fun RadioGroup(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, titleNameCode: dra.common.view.NameCode, textVar: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, rowBased: Boolean, instantiatedBy: String?) = dra.dsl.skill.RadioGroup(id = id, name = tag, nameCode = titleVar, visible = shouldTag, labelCode = titleNameCode, defaultValue = textVar, options = options, horizontal = rowBased, valueAssignName = instantiatedBy)
/**
 * Maps description to labelCode and output to value. output is text, so the acceleration choices
 * are the strings 250, 500 and 1000, and the axis choices are DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z.
 */
private fun RadioGroupOption(id: java.util.UUID, description: dra.common.view.NameCode, output: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = description, value = output)
/**
 * Maps pos to valueAssignName, valDefault to distanceValue, axisRef to referenceToolAxisId and
 * moveLNodeRef to referencePoseId. posApp and posRet both pass 100 as text. The call reads them in
 * slots 11 and 12 through ids bb8c7191 and 27bdcd22.
 */
private fun RetractDistance(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, pos: String?, valDefault: String?, axisRef: java.util.UUID?, moveLNodeRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = tag, nameCode = titleVar, visible = shouldTag, valueAssignName = pos, distanceValue = valDefault, referenceToolAxisId = axisRef, referencePoseId = moveLNodeRef)
/**
 * Maps titleCodeVar to labelCode, valDefault to defaultValue, name to valueAssignName,
 * userInputType to type and userInputTypeUnit to unit. For velApp that gives defaultValue 100,
 * valueAssignName velApp and a DoubleRange from 0.1 to 2000.0 in millimetres per second, so a zero
 * speed falls outside the range.
 */
private fun InputInline(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, titleCodeVar: dra.common.view.NameCode, valDefault: String?, name: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = tag, nameCode = titleVar, visible = shouldTag, labelCode = titleCodeVar, defaultValue = valDefault, valueAssignName = name, type = userInputType, unit = userInputTypeUnit)
/**
 * Builds UserInputType.UserInputDouble, passing ranges as validators. Each input in this tree
 * passes a single DoubleRange.
 */
private fun UserInputDouble(ranges: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = ranges)
/**
 * Maps lbound to min and ubound to max. Contact force runs 0.0 to 99999.0, and margin and apply
 * force run 0.0 to 9999.0, with defaults 10, 2 and 15 inside those ranges. bRadius runs 0.0 to
 * 10000.0, with its default of 0 on the lower bound.
 */
private fun DoubleRange(id: java.util.UUID, lbound: Double, ubound: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = lbound, max = ubound)
/**
 * Maps times to time, extypesEnabled to onOff, and extypes, xc, dc, xa, da, ft to pose1 through
 * pose6 in that order, passing mode and stx through. So the tree's extypes, xc and dc values of
 * 3000 fill pose1 to pose3, its xa, da and ft values of 200 fill pose4 to pose6, and
 * extypesEnabled = false gives onOff = false.
 */
private fun Compliance(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, mode: String?, stx: String?, times: String?, extypesEnabled: Boolean, extypes: String?, xc: String?, dc: String?, xa: String?, da: String?, ft: String?) = dra.dsl.skill.Compliance(id = id, name = tag, nameCode = titleVar, visible = shouldTag, mode = mode, stx = stx, time = times, onOff = extypesEnabled, pose1 = extypes, pose2 = xc, pose3 = dc, pose4 = xa, pose5 = da, pose6 = ft)
/**
 * Maps titleCodeVar to labelCode, valDefault to defaultValue and name to valueAssignName.
 * contactOn starts false and the call reads it in slot 19. checkTCP starts true and the If reads
 * it through id 6684a938.
 */
private fun ToggleButton(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, titleCodeVar: dra.common.view.NameCode, valDefault: Boolean, name: String?) = dra.dsl.skill.ToggleButton(id = id, name = tag, nameCode = titleVar, visible = shouldTag, labelCode = titleCodeVar, defaultValue = valDefault, valueAssignName = name)
/**
 * Maps expression to condition and variables to references. The condition text names checkTCP
 * between triple underscores, and the one reference binds that name to the toggle's id 6684a938.
 */
private fun If(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, expression: String, variables: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = tag, nameCode = titleVar, visible = shouldTag, condition = expression, references = variables)
/**
 * Maps refId to id and refType to type, and passes name through. Here name is checkTCP and refType
 * is PyToggleButtonValue.
 */
private fun IfReference(name: String, refId: java.util.UUID, refType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = refId, type = refType)
/**
 * Maps ioSignalId to workcellTypePrimaryKey, which is nullable. setTCP passes the pair
 * f840eb6d/ced9a16d and shouldTag = false, which arrives as visible = false.
 */
private fun TcpSelect(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, ioSignalId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = tag, nameCode = titleVar, visible = shouldTag, workcellTypePrimaryKey = ioSignalId)
/**
 * Maps name to assign and enablesPayload, a nullable Boolean, to required. The ToolWeight node
 * passes ToolWeight and enablesPayload = false, so required = false. The call reads it in slot 26
 * through id d521cb0a.
 */
private fun ToolWeight(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, name: String?, enablesPayload: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = tag, nameCode = titleVar, visible = shouldTag, assign = name, required = enablesPayload)
/**
 * Maps funRef to funPrimaryKey, passes args through and maps pathToWorkingDir to assign. The call
 * passes null, so assign is null. funRef is the template pair 4610be3a/2951897a.
 */
private fun PyCallFun(id: java.util.UUID, tag: String, titleVar: String?, shouldTag: Boolean, funRef: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, pathToWorkingDir: String?) = dra.dsl.skill.PyCallFun(id = id, name = tag, nameCode = titleVar, visible = shouldTag, funPrimaryKey = funRef, args = args, assign = pathToWorkingDir)
/**
 * Maps name, a UUID, to argId and ref to value, so each entry's name is the slot's id and ref is
 * what fills it. Slot 21 reads apply force d9813deb before slot 22 reads margin e9518c34, the
 * reverse of the order in the options panel.
 */
private fun PyCallFunArg(name: java.util.UUID, ref: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = name, value = ref)
/**
 * Maps refId to id and passes type through, so a reference is a node id plus the kind of value
 * read from it. The place Movel 81cc3f6e backs slots 1 to 8, and the compliance node 8ee85461
 * backs slots 16 to 18.
 */
private fun ReferenceNode(refId: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = refId, type = type)
/**
 * Maps expression to code, the fixed text in a slot. The call holds 0 in slots 23 and 27, None in
 * slots 25, 30 to 32, 34 and 35, and the two-string list in slot 28.
 */
private fun Custom(expression: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = expression)
