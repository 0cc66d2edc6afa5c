/*
 * Registers another PickPlaceECORev-based pick skill as a SkillMeta object and builds its tree
 * with each skillTreeOf call written as a named root plus an explicit args array. The tree has no
 * workcell port nodes. Instead, one OutputPortSignalSelect keyed to the SkillMeta's workcell pair
 * is passed to the PickPlaceECORev call, followed by Pick Pose, the vision nodes and an
 * AdvancedOptions subtree with no ConditionVisible node. The private wrappers rename this file's
 * parameters (fileName, isWizardItem, variable, output and others) onto the dra.dsl.skill fields.
 * Two more wrappers, ReferenceNode and Custom, build the call's argument values.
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyReferenceType.PyComplianceMode
import dra.dsl.skill.PyReferenceType.PyComplianceStx
import dra.dsl.skill.PyReferenceType.PyComplianceTime
import dra.dsl.skill.PyReferenceType.PyInputInlineValue
import dra.dsl.skill.PyReferenceType.PyMovelAcc
import dra.dsl.skill.PyReferenceType.PyMovelMod
import dra.dsl.skill.PyReferenceType.PyMovelPos
import dra.dsl.skill.PyReferenceType.PyMovelRa
import dra.dsl.skill.PyReferenceType.PyMovelRadius
import dra.dsl.skill.PyReferenceType.PyMovelRef
import dra.dsl.skill.PyReferenceType.PyMovelTime
import dra.dsl.skill.PyReferenceType.PyMovelVel
import dra.dsl.skill.PyReferenceType.PyOutputPortSignalSelect
import dra.dsl.skill.PyReferenceType.PyRadioGroupValue
import dra.dsl.skill.PyReferenceType.PyRetractDistanceValue
import dra.dsl.skill.PyReferenceType.PyToggleButtonValue
import dra.dsl.skill.PyReferenceType.PyToolWeightName
import dra.dsl.skill.PyReferenceType.PyVisionVariable
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("9cec8755-9780-4bdd-97cf-1297f86752f3")
object _1_7_Skill_Pick__Robotiq_Meta_34dbce3c_44cc_4b5b_b6f3_027de37ff62b_73ebc9b8_77c6_49f9_94bf_e3a79d05cc03 : SkillMeta(
    UUID.fromString("34dbce3c-44cc-4b5b-b6f3-027de37ff62b") to UUID.fromString("73ebc9b8-77c6-49f9-94bf-e3a79d05cc03"),
    "1_7 Skill Pick (Robotiq)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

/**
 * Each node spells out its args, either arrayOf<SkillTree>(…) for a node with children or
 * emptyArray() for a leaf; the named root and args bind to the array-taking skillTreeOf wrapper
 * below. The PickPlaceECORev list has 35 positional entries. Position 27 is Custom "0", 28 is a
 * two-string list, 29 is the OutputPortSignalSelect reference, 30 to 32 are "None", 33 is the
 * bRadius input, and 34 and 35 are "None".
 */
private val tree = skillTreeOf(
  root = Main(
    id = UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"),
    name = "",
    fileName = null,
    isWizardItem = false,
  ),
  args = arrayOf<SkillTree>(
    skillTreeOf(
      root = OutputPortSignalSelect(
        id = UUID.fromString("1fee3cfa-4c1e-4537-9cef-5a9b11fa6cf3"),
        name = "selectWPRobotiq",
        fileName = null,
        isWizardItem = true,
        output = Pair(
          first = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),
          second = UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
        ),
        variable = "selectWPRobotiq",
      ),
      args = emptyArray(),
    ),
    skillTreeOf(
      root = Position(
        id = UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"),
        name = "",
        fileName = null,
        isWizardItem = true,
        positions = mapOf(),
      ),
      args = arrayOf<SkillTree>(
        skillTreeOf(
          root = Movel(
            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
            name = "Pick Pose",
            fileName = "W_TP_00550_01",
            isWizardItem = true,
            ecoAddOnItem = false,
            posVarName = "posPick",
            velVarName = "velRef",
            accVarName = "accRef",
            timeVarName = "timeRef",
            radiusVarName = "radiusRef",
            refVarName = "refRef",
            modVarName = "modRef",
            raVarName = "raRef",
            opModVarName = "opModRef",
            posjVarName = "posjRefGet",
            posxVarName = "posxRefGet",
            statusVarName = "solRefGet",
            posParam = null,
          ),
          args = emptyArray(),
        ),
      ),
    ),
    skillTreeOf(
      root = VisionJob(
        id = UUID.fromString("8598f333-53ee-4177-afbf-2260d21c45a8"),
        name = "visionJob",
        fileName = null,
        isWizardItem = true,
        variable = "visionJob",
      ),
      args = emptyArray(),
    ),
    skillTreeOf(
      root = VisionVariable(
        id = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
        name = "visionVariable",
        fileName = "W_TP_01026_01",
        isWizardItem = true,
        returnTypes = listOf(
          VisionVariableType.Position,
          VisionVariableType.Job,
        ),
        variable = "visionVariable",
      ),
      args = emptyArray(),
    ),
    skillTreeOf(
      root = AdvancedOptions(
        id = UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"),
        name = "",
        fileName = "W_TP_00036_01",
        isWizardItem = true,
      ),
      args = arrayOf<SkillTree>(
        skillTreeOf(
          root = Area(
            id = UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"),
            name = "app/ret Setting",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01171_01"),
            userInputType = null,
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = RadioGroup(
            id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
            name = "axisDirection",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_00261_01"),
            labelIcon = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
            options = listOf(
              RadioGroupOption(
                icon = UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"),
                label = NameCode("W_TP_00970_01"),
                value = "DR_AXIS_X",
              ),
              RadioGroupOption(
                icon = UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"),
                label = NameCode("W_TP_00972_01"),
                value = "DR_AXIS_Y",
              ),
              RadioGroupOption(
                icon = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                label = NameCode("W_TP_00976_01"),
                value = "DR_AXIS_Z",
              ),
            ),
            showInUIEditor = true,
            variable = "axisDirection",
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = RetractDistance(
            id = UUID.fromString("e63051a6-fe0d-4eb3-821b-8415ab081657"),
            name = "posApp",
            fileName = "W_TP_00060_01",
            isWizardItem = true,
            retractVariable = "posApp",
            distance = "100",
            direction = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
            pose = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = RetractDistance(
            id = UUID.fromString("8202086e-03a4-4125-8a4c-190d05adf9fe"),
            name = "posRet",
            fileName = "W_TP_00662_01",
            isWizardItem = true,
            retractVariable = "posRet",
            distance = "100",
            direction = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
            pose = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
            name = "velApp",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01172_01"),
            defaultValue = "100",
            output = "velApp",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"),
                  min = 0.1,
                  max = 2000.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeterPerSecond,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
            name = "velRet",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01173_01"),
            defaultValue = "100",
            output = "velRet",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"),
                  min = 0.1,
                  max = 2000.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeterPerSecond,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = RadioGroup(
            id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
            name = "accAppRet",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01174_01"),
            labelIcon = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
            options = listOf(
              RadioGroupOption(
                icon = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                label = NameCode("W_TP_01175_01"),
                value = "250",
              ),
              RadioGroupOption(
                icon = UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"),
                label = NameCode("W_TP_01176_01"),
                value = "500",
              ),
              RadioGroupOption(
                icon = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"),
                label = NameCode("W_TP_01177_01"),
                value = "1000",
              ),
            ),
            showInUIEditor = false,
            variable = "accAppRet",
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("8fde929c-49cc-435b-a900-f51b500d571a"),
            name = "bRadius",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_00630_03"),
            defaultValue = "0",
            output = "bRadius",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("db3f8a4a-969a-47e5-9b7a-f08d2571849d"),
                  min = 0.0,
                  max = 10000.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeter,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = Compliance(
            id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
            name = "compliance",
            fileName = null,
            isWizardItem = true,
            modeVariableName = "comMod",
            stxVariableName = "comStx",
            timeVariableName = "comTime",
            enableVision = false,
            kx = "3000",
            ky = "3000",
            kz = "3000",
            krx = "200",
            kry = "200",
            krz = "200",
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = ToggleButton(
            id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
            name = "contactCheck",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01178_01"),
            output = "contactCheck",
            defaultIsToggled = false,
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
            name = "contact Check Force",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_00144_01"),
            defaultValue = "10",
            output = "forceContact",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("93e4a778-2901-4e37-ad53-737a8b839ca6"),
                  min = 0.0,
                  max = 99999.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Force,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
            name = "contact check margin",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01179_01"),
            defaultValue = "2",
            output = "tolContact",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("95a26d68-3ae4-461b-b0d1-3f68c1425daa"),
                  min = 0.0,
                  max = 9999.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeter,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("fbc3f912-0683-4cd8-ae13-35e052528790"),
            name = "contact check apply Force",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_00285_01"),
            defaultValue = "15",
            output = "applyForce",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("7ab60d6f-7059-4d41-90b5-61250078f30b"),
                  min = 0.0,
                  max = 99999.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Force,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("96ce7e65-4f41-440e-9562-57943151c2f2"),
            name = "antiscratchoffset",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01548_01"),
            defaultValue = "2",
            output = "scratchOffset",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("f936fde2-b7bb-4053-8db8-6ddd6e45b52a"),
                  min = 0.0,
                  max = 99999.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = MilliMeter,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = Area(
            id = UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"),
            name = "gripper Action Setting",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_00945_01"),
            userInputType = null,
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = InputInline(
            id = UUID.fromString("7ef74310-a6d1-432a-9452-6e7960126326"),
            name = "Gripper Time",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01163_01"),
            defaultValue = "0.5",
            output = "gripperTime",
            userInputType = UserInputType.UserInputDouble(
              validators = listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("b4764e01-04bd-473a-a540-e2e3f7f13f48"),
                  min = 0.0,
                  max = 9999.0,
                ),
              ),
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
              unit = Second,
            ),
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = ToggleButton(
            id = UUID.fromString("9cce433f-2f8d-4fb5-8a22-009ba7a8053c"),
            name = "releaseBeforePick",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01617_01"),
            output = "releaseBeforePick",
            defaultIsToggled = true,
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = ToggleButton(
            id = UUID.fromString("6bed25d3-cacb-4e9f-87f0-985d939d0b3c"),
            name = "checkTCP",
            fileName = null,
            isWizardItem = true,
            label = NameCode("W_TP_01117_01"),
            output = "checkTCP",
            defaultIsToggled = true,
          ),
          args = emptyArray(),
        ),
        skillTreeOf(
          root = If(
            id = UUID.fromString("cc76d141-a609-46a0-a33d-74eccd2d7fd0"),
            name = "checkTCP",
            fileName = null,
            isWizardItem = true,
            condition = "___checkTCP___==True",
            variables = listOf(
              IfReference(
                name = "checkTCP",
                id = UUID.fromString("6bed25d3-cacb-4e9f-87f0-985d939d0b3c"),
                typeName = PyReferenceType.PyToggleButtonValue,
              ),
            ),
          ),
          args = arrayOf<SkillTree>(
            skillTreeOf(
              root = TcpSelect(
                id = UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"),
                name = "setTCP",
                fileName = null,
                isWizardItem = false,
                output = Pair(
                  first = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),
                  second = UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
                ),
              ),
              args = emptyArray(),
            ),
          ),
        ),
        skillTreeOf(
          root = ToolWeight(
            id = UUID.fromString("7d47e04a-d807-4fae-87a9-53fca9250428"),
            name = "ToolWeight",
            fileName = null,
            isWizardItem = true,
            variable = "ToolWeight",
            defaultIncludeCOMInfo = false,
          ),
          args = emptyArray(),
        ),
      ),
    ),
    skillTreeOf(
      root = PyCallFun(
        id = UUID.fromString("fa6cde97-6f70-4f38-8380-f860c123affc"),
        name = "PickPlaceECORev",
        fileName = null,
        isWizardItem = true,
        funKey = Pair(
          first = UUID.fromString("4208fc69-da61-4c16-84da-13329db2b582"),
          second = UUID.fromString("f0cfc000-9f2e-46e3-ac5d-69f0eab14f96"),
        ),
        args = listOf(
          PyCallFunArg(
            id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelPos,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelVel,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelAcc,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelTime,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelRadius,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelRef,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelMod,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
            value = ReferenceNode(
              nodeId = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
              referenceType = PyMovelRa,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
            value = ReferenceNode(
              nodeId = UUID.fromString("b2ed61ec-7cab-4798-8c47-5718be1b727e"),
              referenceType = PyVisionVariable,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
            value = ReferenceNode(
              nodeId = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
              referenceType = PyRadioGroupValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
            value = ReferenceNode(
              nodeId = UUID.fromString("e63051a6-fe0d-4eb3-821b-8415ab081657"),
              referenceType = PyRetractDistanceValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
            value = ReferenceNode(
              nodeId = UUID.fromString("8202086e-03a4-4125-8a4c-190d05adf9fe"),
              referenceType = PyRetractDistanceValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
            value = ReferenceNode(
              nodeId = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
            value = ReferenceNode(
              nodeId = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
            value = ReferenceNode(
              nodeId = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
              referenceType = PyRadioGroupValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
            value = ReferenceNode(
              nodeId = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
              referenceType = PyComplianceMode,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
            value = ReferenceNode(
              nodeId = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
              referenceType = PyComplianceStx,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
            value = ReferenceNode(
              nodeId = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
              referenceType = PyComplianceTime,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
            value = ReferenceNode(
              nodeId = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
              referenceType = PyToggleButtonValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
            value = ReferenceNode(
              nodeId = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
            value = ReferenceNode(
              nodeId = UUID.fromString("fbc3f912-0683-4cd8-ae13-35e052528790"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
            value = ReferenceNode(
              nodeId = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
            value = ReferenceNode(
              nodeId = UUID.fromString("96ce7e65-4f41-440e-9562-57943151c2f2"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
            value = ReferenceNode(
              nodeId = UUID.fromString("7ef74310-a6d1-432a-9452-6e7960126326"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
            value = ReferenceNode(
              nodeId = UUID.fromString("9cce433f-2f8d-4fb5-8a22-009ba7a8053c"),
              referenceType = PyToggleButtonValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
            value = ReferenceNode(
              nodeId = UUID.fromString("7d47e04a-d807-4fae-87a9-53fca9250428"),
              referenceType = PyToolWeightName,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
            value = Custom(
              value = "0",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
            value = Custom(
              value = "[\"Robotiq\",\"Pick\"]",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
            value = ReferenceNode(
              nodeId = UUID.fromString("1fee3cfa-4c1e-4537-9cef-5a9b11fa6cf3"),
              referenceType = PyOutputPortSignalSelect,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
            value = Custom(
              value = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
            value = Custom(
              value = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
            value = Custom(
              value = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
            value = ReferenceNode(
              nodeId = UUID.fromString("8fde929c-49cc-435b-a900-f51b500d571a"),
              referenceType = PyInputInlineValue,
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"),
            value = Custom(
              value = "None",
            ),
          ),
          PyCallFunArg(
            id = UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"),
            value = Custom(
              value = "None",
            ),
          ),
        ),
        output = null,
      ),
      args = emptyArray(),
    ),
  ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(root: dra.dsl.skill.Component, args: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(root, *args)
/**
 * Sends fileName to nameCode and isWizardItem to visible. The root passes isWizardItem false; the
 * only other node that does so is setTCP.
 */
private fun Main(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = fileName, visible = isWizardItem)
/**
 * Sends output to workcellTypePrimaryKey and variable to valueAssignName. The select node uses the
 * pair abbab691…/9963dbff…, which is the SkillMeta's single workcell entry. PickPlaceECORev reads
 * its id, 1fee3cfa…, at position 29 as PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, output: Pair<java.util.UUID, java.util.UUID>?, variable: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = fileName, visible = isWizardItem, workcellTypePrimaryKey = output, valueAssignName = variable)
/**
 * Sends positions to groups. The tree passes mapOf(), so the Position node carries no entries and
 * has the Pick Pose Movel as its only child.
 */
private fun Position(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, positions: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = fileName, visible = isWizardItem, groups = positions)
/**
 * Sends ecoAddOnItem to simpleType and the *VarName values to pos, vel, acc, time, radius, ref,
 * mod, ra and operatingMode. posjVarName, posxVarName and statusVarName go to positionSetPosj,
 * positionSetPosx and positionSetSolutionSpace, posParam goes to appModVal, and chuckAlign is
 * always null. The parameter list puts posjVarName before opModVarName, but the tree names every
 * argument, so that order has no effect. Pick Pose passes ecoAddOnItem false and posParam null.
 */
private fun Movel(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, ecoAddOnItem: Boolean, posVarName: String?, velVarName: String?, accVarName: String?, timeVarName: String?, radiusVarName: String?, refVarName: String?, modVarName: String?, raVarName: String?, posjVarName: String?, opModVarName: String?, posxVarName: String?, statusVarName: String?, posParam: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = fileName, visible = isWizardItem, simpleType = ecoAddOnItem, pos = posVarName, vel = velVarName, acc = accVarName, time = timeVarName, radius = radiusVarName, ref = refVarName, mod = modVarName, ra = raVarName, appModVal = posParam, operatingMode = opModVarName, positionSetPosj = posjVarName, positionSetPosx = posxVarName, positionSetSolutionSpace = statusVarName, chuckAlign = null)
/**
 * Sends variable to assign. The visionJob node passes "visionJob" as both name and variable, two
 * strings that feed different fields.
 */
private fun VisionJob(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, variable: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = fileName, visible = isWizardItem, assign = variable)
/**
 * Sends returnTypes to types and variable to assign. The visionVariable node lists Position and
 * then Job. Its id, b2ed61ec…, is PickPlaceECORev argument 9, read as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, returnTypes: List<dra.dsl.skill.VisionVariableType>, variable: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = fileName, visible = isWizardItem, types = returnTypes, assign = variable)
/**
 * Sends fileName to nameCode and isWizardItem to visible. The node's args array holds every
 * setting from the app/ret Area to ToolWeight, so all of them are children of this one node.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = fileName, visible = isWizardItem)
/**
 * Sends label to labelCode and userInputType, a UUID?, to defaultValue. Both Area nodes pass
 * userInputType null and an empty args array.
 */
private fun Area(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, label: dra.common.view.NameCode, userInputType: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = fileName, visible = isWizardItem, labelCode = label, defaultValue = userInputType)
/**
 * Sends label to labelCode, labelIcon to defaultValue, showInUIEditor to horizontal and variable
 * to valueAssignName. labelIcon is therefore the default option's id: 7a327bec…, the DR_AXIS_Z
 * option, for axisDirection, and 22015564…, the "250" option, for accAppRet. axisDirection passes
 * showInUIEditor true and accAppRet passes false.
 */
private fun RadioGroup(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, label: dra.common.view.NameCode, labelIcon: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, showInUIEditor: Boolean, variable: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = fileName, visible = isWizardItem, labelCode = label, defaultValue = labelIcon, options = options, horizontal = showInUIEditor, valueAssignName = variable)
/**
 * Sends icon to id and label to labelCode; value is the option's string, such as DR_AXIS_Y or
 * 1000. The icon UUID is therefore the option's id, and it is what a group's labelIcon names as
 * its default.
 */
private fun RadioGroupOption(icon: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = icon, labelCode = label, value = value)
/**
 * Sends retractVariable to valueAssignName, distance to distanceValue, direction to
 * referenceToolAxisId and pose to referencePoseId. posApp and posRet both pass distance "100",
 * direction 6c1abf08… (axisDirection) and pose a53d8c59… (Pick Pose). PickPlaceECORev reads them
 * at positions 11 and 12 as PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, retractVariable: String?, distance: String?, direction: java.util.UUID?, pose: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = fileName, visible = isWizardItem, valueAssignName = retractVariable, distanceValue = distance, referenceToolAxisId = direction, referencePoseId = pose)
/**
 * Sends label to labelCode, output to valueAssignName, userInputType to type and userInputTypeUnit
 * to unit. For example, the contact check margin input gets default "2", one DoubleRange from 0.0
 * to 9999.0 and MilliMeter. antiscratchoffset gets "2" within 0.0 to 99999.0 and assigns to
 * scratchOffset, which PickPlaceECORev reads at position 23.
 */
private fun InputInline(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, label: dra.common.view.NameCode, defaultValue: String?, output: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = fileName, visible = isWizardItem, labelCode = label, defaultValue = defaultValue, valueAssignName = output, type = userInputType, unit = userInputTypeUnit)
/**
 * Sends the three *VariableName values to mode, stx and time, enableVision to onOff, and kx, ky,
 * kz, krx, kry and krz to pose1 through pose6. The compliance node passes enableVision false,
 * "3000" for kx to kz and "200" for krx to krz. PickPlaceECORev reads its id three times, at
 * positions 16 to 18.
 */
private fun Compliance(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, modeVariableName: String?, stxVariableName: String?, timeVariableName: String?, enableVision: Boolean, kx: String?, ky: String?, kz: String?, krx: String?, kry: String?, krz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = fileName, visible = isWizardItem, mode = modeVariableName, stx = stxVariableName, time = timeVariableName, onOff = enableVision, pose1 = kx, pose2 = ky, pose3 = kz, pose4 = krx, pose5 = kry, pose6 = krz)
/**
 * Sends label to labelCode, defaultIsToggled to defaultValue and output to valueAssignName.
 * contactCheck defaults to false, and releaseBeforePick and checkTCP default to true. contactCheck
 * and releaseBeforePick are PickPlaceECORev arguments 19 and 25, while checkTCP is read by the If
 * through its IfReference.
 */
private fun ToggleButton(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, label: dra.common.view.NameCode, defaultIsToggled: Boolean, output: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = fileName, visible = isWizardItem, labelCode = label, defaultValue = defaultIsToggled, valueAssignName = output)
/**
 * Sends variables to references. The checkTCP If passes isWizardItem true, the condition
 * "___checkTCP___==True" and one IfReference, and its args array holds only the setTCP node.
 */
private fun If(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, condition: String, variables: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = fileName, visible = isWizardItem, condition = condition, references = variables)
/**
 * Sends typeName to type. The reference named checkTCP points at the toggle id 6bed25d3… as
 * PyToggleButtonValue. Its name is the same text that sits between the triple underscores in the
 * If condition.
 */
private fun IfReference(name: String, id: java.util.UUID, typeName: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = id, type = typeName)
/**
 * Sends output to workcellTypePrimaryKey. setTCP passes isWizardItem false and the same workcell
 * pair as the SkillMeta and the OutputPortSignalSelect node.
 */
private fun TcpSelect(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, output: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = fileName, visible = isWizardItem, workcellTypePrimaryKey = output)
/**
 * Sends variable to assign and defaultIncludeCOMInfo to required, which is a Boolean?. The
 * ToolWeight node passes false. Its id, 7d47e04a…, is PickPlaceECORev argument 26, read as
 * PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, variable: String?, defaultIncludeCOMInfo: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = fileName, visible = isWizardItem, assign = variable, required = defaultIncludeCOMInfo)
/**
 * Sends funKey to funPrimaryKey and output to assign. The PickPlaceECORev node uses the pair
 * 4208fc69…/f0cfc000… and passes output null. The order of its args list is what the called
 * function sees, so adding or removing one entry moves every later argument.
 */
private fun PyCallFun(id: java.util.UUID, name: String, fileName: String?, isWizardItem: Boolean, funKey: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, output: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = fileName, visible = isWizardItem, funPrimaryKey = funKey, args = args, assign = output)
/**
 * Sends id to argId. The argument ids here match the other PickPlaceECORev files slot by slot, so
 * an id such as 173d35cc… marks position 28 in each of them, whatever value it carries.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Builds PyCallFunArgValue.ReferenceNode from nodeId and referenceType; the tree's named nodeId
 * and referenceType arguments bind here. The pair says which node to read and how to read it. For
 * instance, the Pick Pose id a53d8c59… appears in eight arguments, once each with PyMovelPos,
 * PyMovelVel, PyMovelAcc and the other PyMovel types.
 */
private fun ReferenceNode(nodeId: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = nodeId, type = referenceType)
/**
 * Builds PyCallFunArgValue.Custom, passing value as code. The tree uses it for fixed text: "0" at
 * position 27, a two-string list at 28 (with its quotes escaped in the Kotlin string), and "None"
 * in five other slots.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
