/*
 * Defines a deprecated pallet-stacking skill for a vacuum gripper: a SkillMeta object and its
 * private SkillTree. The tree is nested with the library's vararg skillTreeOf, so each node's
 * children follow it as extra arguments. Nodes are written with named arguments such as nodeId,
 * nodeLabel, comment, collapsed and variableName, which go through private wrappers declared after
 * the tree that rename them onto dra.dsl.skill fields. The palletUI node feeds two Java calls, and
 * PatternSkillRev collects the JavaCoordinate result as literal code and the inputs by node id.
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
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

/**
 * Declares the pallet's workcell pair first and the vacuum gripper's pair second. The gripper pair
 * recurs as wiyoPalletixPortTarget on every gripper component, Py port node and the TcpSelect
 * node, and in both input signal details. The pallet pair recurs on palletUI. Each pair must
 * therefore change together with those nodes. The skill is marked Deprecated for four robot
 * models.
 */
@SubId("0a42a836-8fdf-48bc-92d2-8bc7abcd07c8")
object StackingPalletVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("ead1f1e8-938d-46c9-87d1-26176d21fa20") to UUID.fromString("77911618-b837-4764-bd86-7237e3b1233f"),
    name = "1_7 Skill Stacking Pallet (Vacuum Gripper)",
    nameCode = NameCode("W_TP_01188_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * gripperCloseUI and outGripperClose share one output port id, and gripperOpenUI and
 * outGripperOpen share the other. Each input signal detail's portId is the uuidInputPortSignal of
 * the check node with the same stem. Both RetractDistance nodes pass the direction group's id as
 * linkedRadioGroupComponent and palletUI's id as linkedRetractDistanceComponent. Radio defaults
 * are the ids of their DR_AXIS_Z and 250 options. The IfReference named checkTCP, the word inside
 * the condition's triple underscores, points at the checkTCP toggle. Ranges are written with six
 * decimals, so 1.000000 to 2000.000000 is the range 1.0 to 2000.0.
 */
private val tree = 
  skillTreeOf(
    Main(
      nodeId = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
      nodeLabel = "",
      comment = null,
      collapsed = false,
    ),
    skillTreeOf(
      WorkcellPallet(
        nodeId = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
        nodeLabel = "palletUI",
        comment = null,
        collapsed = true,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d"), UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7")),
      ),
    ),
    skillTreeOf(
      WorkcellOutputPortComponent(
        nodeId = UUID.fromString("80702641-111e-4f11-a0fe-4e1fd727fc38"),
        nodeLabel = "gripperCloseUI",
        comment = null,
        collapsed = true,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        uuidConfigWorkcellOutputPortComponent = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
        tolerateFailure = true,
      ),
    ),
    skillTreeOf(
      WorkcellOutputPortComponent(
        nodeId = UUID.fromString("88327e5e-1e4d-49cb-ae19-3fba06190f2b"),
        nodeLabel = "gripperOpenUI",
        comment = null,
        collapsed = false,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        uuidConfigWorkcellOutputPortComponent = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
        tolerateFailure = true,
      ),
    ),
    skillTreeOf(
      InputPortSignal(
        nodeId = UUID.fromString("7ee412c7-0b42-4afe-9e2e-ee10c2c88a49"),
        nodeLabel = "inGripperCloseUI",
        comment = null,
        collapsed = true,
        tolerateFailure = true,
        inputPortSignalDetail = InputPortSignal.InputPortSignalDetail(
            workcellTypePrimaryKey = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
          ),
      ),
    ),
    skillTreeOf(
      InputPortSignal(
        nodeId = UUID.fromString("4bb6af17-6748-402e-868e-3e20b6413430"),
        nodeLabel = "inGripperOpenUI",
        comment = null,
        collapsed = true,
        tolerateFailure = false,
        inputPortSignalDetail = InputPortSignal.InputPortSignalDetail(
            workcellTypePrimaryKey = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
          ),
      ),
    ),
    skillTreeOf(
      PyWorkcellOutputPort(
        nodeId = UUID.fromString("36e06803-b16a-4a35-a90e-39e4b86107ec"),
        nodeLabel = "outGripperClose",
        comment = null,
        collapsed = true,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        uuidConfigWorkcellOutputPortComponent = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
        variableName = "outGripperClose",
      ),
    ),
    skillTreeOf(
      PyWorkcellOutputPort(
        nodeId = UUID.fromString("76bde662-b40d-493c-b4ef-75ad27bcf650"),
        nodeLabel = "outGripperOpen",
        comment = null,
        collapsed = true,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        uuidConfigWorkcellOutputPortComponent = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
        variableName = "outGripperOpen",
      ),
    ),
    skillTreeOf(
      PyWorkcellInputPort(
        nodeId = UUID.fromString("66c2b725-b1e8-466e-8647-e9aa1cdc3cb9"),
        nodeLabel = "checkGripperClose",
        comment = null,
        collapsed = true,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        uuidInputPortSignal = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
        variableName = "checkGripperClose",
      ),
    ),
    skillTreeOf(
      PyWorkcellInputPort(
        nodeId = UUID.fromString("7f77fa47-ab92-4d5f-a79e-8a5f25083e70"),
        nodeLabel = "checkGripperOpen",
        comment = null,
        collapsed = true,
        wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        uuidInputPortSignal = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
        variableName = "checkGripperOpen",
      ),
    ),
    skillTreeOf(
      InputInline(
        nodeId = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
        nodeLabel = "velPick",
        comment = null,
        collapsed = true,
        text = NameCode("W_TP_00980_01"),
        default = "100",
        variableName = "velPlace",
        userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"), 1.000000, 2000.000000))),
        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
      ),
    ),
    skillTreeOf(
      RepeatValue(
        nodeId = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
        nodeLabel = "repeatValue",
        comment = null,
        collapsed = true,
        variableName = "repeatValue",
      ),
    ),
    skillTreeOf(
      VisionJob(
        nodeId = UUID.fromString("359939b7-7322-424d-84f9-82428d97b2d4"),
        nodeLabel = "visionJob",
        comment = null,
        collapsed = true,
        variableName = "visionJob",
      ),
    ),
    skillTreeOf(
      VisionVariable(
        nodeId = UUID.fromString("f01f9f19-58ff-49aa-9beb-0a703723d152"),
        nodeLabel = "visionVariable",
        comment = "W_TP_01026_01",
        collapsed = true,
        availableVisionVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
        variableName = "visionVariable",
      ),
    ),
    skillTreeOf(
      AdvancedOptions(
        nodeId = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
        nodeLabel = "",
        comment = "W_TP_01144_01",
        collapsed = true,
      ),
      skillTreeOf(
        Area(
          nodeId = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
          nodeLabel = "app ret setting",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_01171_01"),
          variableName = null,
        ),
      ),
      skillTreeOf(
        RadioGroup(
          nodeId = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
          nodeLabel = "direction",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_00261_01"),
          default = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
          options = listOf(
            RadioGroupOption(
              id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
              text = NameCode("W_TP_00970_01"),
              value = "DR_AXIS_X",
            ),
            RadioGroupOption(
              id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
              text = NameCode("W_TP_00972_01"),
              value = "DR_AXIS_Y",
            ),
            RadioGroupOption(
              id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
              text = NameCode("W_TP_00976_01"),
              value = "DR_AXIS_Z",
            ),
          ),
          orientationHorizontal = true,
          variableName = "direction",
        ),
      ),
      skillTreeOf(
        RetractDistance(
          nodeId = UUID.fromString("39d76f9c-0e5e-47e5-8264-c2b67f1cce04"),
          nodeLabel = "distApp",
          comment = "W_TP_00060_01",
          collapsed = true,
          variableName = "distApp",
          value = "100",
          linkedRadioGroupComponent = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
          linkedRetractDistanceComponent = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
        ),
      ),
      skillTreeOf(
        RetractDistance(
          nodeId = UUID.fromString("0b002d5d-91b7-4fe5-9b87-5828cc525661"),
          nodeLabel = "distRet",
          comment = "W_TP_00662_01",
          collapsed = true,
          variableName = "distRet",
          value = "100",
          linkedRadioGroupComponent = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
          linkedRetractDistanceComponent = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
        ),
      ),
      skillTreeOf(
        InputInline(
          nodeId = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
          nodeLabel = "velApp",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_01172_01"),
          default = "100",
          variableName = "velApp",
          userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), 0.100000, 2000.000000))),
          userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
        ),
      ),
      skillTreeOf(
        InputInline(
          nodeId = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
          nodeLabel = "velRet",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_01173_01"),
          default = "100",
          variableName = "velRet",
          userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), 0.100000, 2000.000000))),
          userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
        ),
      ),
      skillTreeOf(
        RadioGroup(
          nodeId = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
          nodeLabel = "accAppRet",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_01174_01"),
          default = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
          options = listOf(
            RadioGroupOption(
              id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
              text = NameCode("W_TP_01175_01"),
              value = "250",
            ),
            RadioGroupOption(
              id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
              text = NameCode("W_TP_01176_01"),
              value = "500",
            ),
            RadioGroupOption(
              id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
              text = NameCode("W_TP_01177_01"),
              value = "1000",
            ),
          ),
          orientationHorizontal = false,
          variableName = "accAppRet",
        ),
      ),
      skillTreeOf(
        InputInline(
          nodeId = UUID.fromString("fde2bc5f-69db-4109-a8e1-b7df33251ffd"),
          nodeLabel = "bRadius",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_00630_03"),
          default = "0",
          variableName = "bRadius",
          userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("8a21e533-f39d-403c-94fd-5c2a8dacba9d"), 0.000000, 10000.000000))),
          userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
        ),
      ),
      skillTreeOf(
        ConditionVisible(
          nodeId = UUID.fromString("03d757cb-77d5-447f-b337-9cb3126a1d29"),
          nodeLabel = "check FTS",
          comment = null,
          collapsed = true,
          availableRobotModels = SkillMeta.RobotModel.A_NON_FTS_MODEL,
          activeValue = true,
          invertCondition = false,
        ),
        skillTreeOf(
          Compliance(
            nodeId = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
            nodeLabel = "compliance",
            comment = null,
            collapsed = true,
            variableNameMode = "compMod",
            variableNameStx = "compStx",
            variableNameTime = "compTime",
            autoStiffness = false,
            default1 = "3000",
            default2 = "3000",
            default3 = "3000",
            default4 = "200",
            default5 = "200",
            default6 = "200",
          ),
        ),
        skillTreeOf(
          ToggleButton(
            nodeId = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
            nodeLabel = "contactCheck",
            comment = null,
            collapsed = true,
            text = NameCode("W_TP_01178_01"),
            default = false,
            variableName = "contactCheck",
          ),
        ),
        skillTreeOf(
          InputInline(
            nodeId = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
            nodeLabel = "contact Check Force",
            comment = null,
            collapsed = true,
            text = NameCode("W_TP_00144_01"),
            default = "10",
            variableName = "forceContact",
            userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("c65453c0-d1a9-4842-afbc-6a441292bbf9"), 0.000000, 99999.000000))),
            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force),
          ),
        ),
        skillTreeOf(
          InputInline(
            nodeId = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
            nodeLabel = "contact check margin",
            comment = null,
            collapsed = true,
            text = NameCode("W_TP_01179_01"),
            default = "2",
            variableName = "tolContact",
            userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d1959e72-2aee-44ab-88ee-67b0059fb1e6"), 0.000000, 9999.000000))),
            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
          ),
        ),
        skillTreeOf(
          InputInline(
            nodeId = UUID.fromString("cacf0c7f-f59a-4dbd-bca7-0f1b1283e9f0"),
            nodeLabel = "contact check Apply Force",
            comment = null,
            collapsed = true,
            text = NameCode("W_TP_00285_01"),
            default = "15",
            variableName = "applyForce",
            userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e2dba34b-0851-4e11-a4cc-b7f44460536e"), 0.000000, 99999.000000))),
            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force),
          ),
        ),
      ),
      skillTreeOf(
        Area(
          nodeId = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
          nodeLabel = "wait time",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_00945_01"),
          variableName = null,
        ),
      ),
      skillTreeOf(
        InputInline(
          nodeId = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
          nodeLabel = "timeGripper",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_01163_01"),
          default = "0.5",
          variableName = "timeGripper",
          userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("f57c53b1-664a-4151-b7e2-09ef913e7d68"), 0.000000, 9999.000000))),
          userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
        ),
      ),
      skillTreeOf(
        ToggleButton(
          nodeId = UUID.fromString("6c4bea93-6720-4c20-9b06-7260f4ad6ae3"),
          nodeLabel = "checkTCP",
          comment = null,
          collapsed = true,
          text = NameCode("W_TP_01117_01"),
          default = true,
          variableName = "checkTCP",
        ),
      ),
      skillTreeOf(
        If(
          nodeId = UUID.fromString("8eed9290-c586-42ae-b3f6-60489ea40c05"),
          nodeLabel = "checkTCP",
          comment = null,
          collapsed = false,
          expression = "___checkTCP___==True",
          expressionReferences = listOf(IfReference("checkTCP", UUID.fromString("6c4bea93-6720-4c20-9b06-7260f4ad6ae3"), reference = PyReferenceType.PyToggleButtonValue)),
        ),
        skillTreeOf(
          TcpSelect(
            nodeId = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
            nodeLabel = "setTCP",
            comment = null,
            collapsed = false,
            wiyoPalletixPortTarget = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
          ),
        ),
      ),
      skillTreeOf(
        ToolWeight(
          nodeId = UUID.fromString("b982d6ea-05e6-407d-a8c3-c7f47647edb0"),
          nodeLabel = "ToolWeight",
          comment = null,
          collapsed = true,
          variableName = "ToolWeight",
          customToolWeight = false,
        ),
      ),
    ),
    skillTreeOf(
      JavaCallFun(
        nodeId = UUID.fromString("3929886d-c48b-4879-9a52-db3214ff6666"),
        nodeLabel = "pallet",
        comment = null,
        collapsed = true,
        sourceName = Pair(UUID.fromString("7f80eaea-cea8-4459-b3a6-eb8157cf827c"), UUID.fromString("c9d8a765-aa3d-4306-ba63-17a606cb1756")),
        args = listOf(JavaCallFunArg(id = UUID.fromString("4a87eda0-41a1-4247-baa3-106232765667"),
          value = JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
          type = JavaReferenceType.JavaPalletReference))),
        returnValue = "PalletedPosexes",
      ),
    ),
    skillTreeOf(
      JavaCallFun(
        nodeId = UUID.fromString("7153b462-87a0-45e4-abc6-e43d834fc172"),
        nodeLabel = "JavaCoordinate",
        comment = null,
        collapsed = true,
        sourceName = Pair(UUID.fromString("627bad9f-8aa8-48a5-926c-5829df1698f0"), UUID.fromString("124e4e2c-6437-4493-b6d2-618e08664d16")),
        args = listOf(JavaCallFunArg(id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
          value = JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
          type = JavaReferenceType.JavaPalletReference))),
        returnValue = "JavaCoordinate",
      ),
    ),
    skillTreeOf(
      PyCallFun(
        nodeId = UUID.fromString("01d156b2-3bb6-4ae1-99e7-139d1dc993e3"),
        nodeLabel = "PatternSkillRev",
        comment = null,
        collapsed = true,
        functionName = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
        args = listOf(PyCallFunArg(
          id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
          value = PyCallFunArgValue.Custom(code = "JavaCoordinate"),
        ), PyCallFunArg(
          id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("f01f9f19-58ff-49aa-9beb-0a703723d152"), type = PyReferenceType.PyVisionVariable),
        ), PyCallFunArg(
          id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"), type = PyReferenceType.PyRadioGroupValue),
        ), PyCallFunArg(
          id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("39d76f9c-0e5e-47e5-8264-c2b67f1cce04"), type = PyReferenceType.PyRetractDistanceValue),
        ), PyCallFunArg(
          id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("0b002d5d-91b7-4fe5-9b87-5828cc525661"), type = PyReferenceType.PyRetractDistanceValue),
        ), PyCallFunArg(
          id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"), type = PyReferenceType.PyRadioGroupValue),
        ), PyCallFunArg(
          id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), type = PyReferenceType.PyComplianceMode),
        ), PyCallFunArg(
          id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), type = PyReferenceType.PyComplianceStx),
        ), PyCallFunArg(
          id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), type = PyReferenceType.PyComplianceTime),
        ), PyCallFunArg(
          id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"), type = PyReferenceType.PyToggleButtonValue),
        ), PyCallFunArg(
          id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cacf0c7f-f59a-4dbd-bca7-0f1b1283e9f0"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
          value = PyCallFunArgValue.Custom(code = "0"),
        ), PyCallFunArg(
          id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("b982d6ea-05e6-407d-a8c3-c7f47647edb0"), type = PyReferenceType.PyToolWeightName),
        ), PyCallFunArg(
          id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"), type = PyReferenceType.PyRepeatValue),
        ), PyCallFunArg(
          id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("76bde662-b40d-493c-b4ef-75ad27bcf650"), type = PyReferenceType.PyWorkcellOutputPortAssign),
        ), PyCallFunArg(
          id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("36e06803-b16a-4a35-a90e-39e4b86107ec"), type = PyReferenceType.PyWorkcellOutputPortAssign),
        ), PyCallFunArg(
          id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("7f77fa47-ab92-4d5f-a79e-8a5f25083e70"), type = PyReferenceType.PyWorkcellInputPortAssign),
        ), PyCallFunArg(
          id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("66c2b725-b1e8-466e-8647-e9aa1cdc3cb9"), type = PyReferenceType.PyWorkcellInputPortAssign),
        ), PyCallFunArg(
          id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
          value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Stack\"]"),
        ), PyCallFunArg(
          id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
          value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("fde2bc5f-69db-4109-a8e1-b7df33251ffd"), type = PyReferenceType.PyInputInlineValue),
        ), PyCallFunArg(
          id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
          value = PyCallFunArgValue.Custom(code = "None"),
        ), PyCallFunArg(
          id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
          value = PyCallFunArgValue.Custom(code = "None"),
        )),
        defaultValue = null,
      ),
    ),
  )

/**
 * Maps nodeId, nodeLabel, comment and collapsed onto id, name, nameCode and visible. Every node
 * wrapper in this file opens the same way, so collapsed always lands in visible. The root passes
 * an empty label, null comment and false.
 */
private fun Main(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean) = dra.dsl.skill.Main(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed)
/**
 * Forwards wiyoPalletixPortTarget as workcellTypePrimaryKey. palletUI's nodeId is quoted by both
 * Java calls as a JavaPalletReference and by both RetractDistance nodes as
 * linkedRetractDistanceComponent.
 */
private fun WorkcellPallet(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, wiyoPalletixPortTarget: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, workcellTypePrimaryKey = wiyoPalletixPortTarget)
/**
 * Forwards wiyoPalletixPortTarget as workcellTypePrimaryKey, uuidConfigWorkcellOutputPortComponent
 * as outputPortId and tolerateFailure as power. Both gripper nodes pass tolerateFailure true.
 * gripperCloseUI passes collapsed true and gripperOpenUI passes false.
 */
private fun WorkcellOutputPortComponent(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, wiyoPalletixPortTarget: Pair<java.util.UUID, java.util.UUID>, uuidConfigWorkcellOutputPortComponent: java.util.UUID, tolerateFailure: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, workcellTypePrimaryKey = wiyoPalletixPortTarget, outputPortId = uuidConfigWorkcellOutputPortComponent, power = tolerateFailure)
/**
 * Forwards tolerateFailure as displayArea and inputPortSignalDetail as inputPortSignal.
 * inGripperCloseUI passes tolerateFailure true and inGripperOpenUI passes false.
 */
private fun InputPortSignal(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, tolerateFailure: Boolean, inputPortSignalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, displayArea = tolerateFailure, inputPortSignal = inputPortSignalDetail)
/**
 * Forwards wiyoPalletixPortTarget as primaryKey, uuidConfigWorkcellOutputPortComponent as portId
 * and variableName as assign; each node's variableName equals its nodeLabel. PatternSkillRev reads
 * outGripperOpen and then outGripperClose with PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, wiyoPalletixPortTarget: Pair<java.util.UUID, java.util.UUID>, uuidConfigWorkcellOutputPortComponent: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, primaryKey = wiyoPalletixPortTarget, portId = uuidConfigWorkcellOutputPortComponent, assign = variableName)
/**
 * Forwards wiyoPalletixPortTarget as primaryKey, uuidInputPortSignal as portId and variableName as
 * assign. PatternSkillRev reads checkGripperOpen and then checkGripperClose with
 * PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, wiyoPalletixPortTarget: Pair<java.util.UUID, java.util.UUID>, uuidInputPortSignal: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, primaryKey = wiyoPalletixPortTarget, portId = uuidInputPortSignal, assign = variableName)
/**
 * Forwards text as labelCode, default as defaultValue, variableName as valueAssignName,
 * userInputType as type and userInputTypeUnit as unit, with comment becoming nameCode. Defaults
 * sit inside their ranges: velPick 100 within 1.0 to 2000.0, and contact check margin 2 within 0.0
 * to 9999.0. velPick's variableName is velPlace.
 */
private fun InputInline(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, text: dra.common.view.NameCode, default: String?, variableName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, labelCode = text, defaultValue = default, valueAssignName = variableName, type = userInputType, unit = userInputTypeUnit)
/**
 * Forwards variableName as valueAssignName. PatternSkillRev reads the node with PyRepeatValue.
 */
private fun RepeatValue(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, valueAssignName = variableName)
/**
 * Forwards variableName as assign, where the input wrappers use valueAssignName.
 */
private fun VisionJob(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, assign = variableName)
/**
 * Forwards availableVisionVariableTypes as types and variableName as assign. The node allows
 * Position and Job, passes a W_TP code as comment, and is read with PyVisionVariable.
 */
private fun VisionVariable(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, availableVisionVariableTypes: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, types = availableVisionVariableTypes, assign = variableName)
/**
 * Takes only the four shared fields. Its children follow it in the skillTreeOf call, from app ret
 * setting to ToolWeight.
 */
private fun AdvancedOptions(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean) = dra.dsl.skill.AdvancedOptions(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed)
/**
 * Forwards text as labelCode and variableName, a nullable UUID, as defaultValue. Both areas pass
 * null.
 */
private fun Area(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, text: dra.common.view.NameCode, variableName: java.util.UUID?) = dra.dsl.skill.Area(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, labelCode = text, defaultValue = variableName)
/**
 * Forwards text as labelCode, default as defaultValue, orientationHorizontal as horizontal and
 * variableName as valueAssignName, and passes options unchanged. default is one of the group's own
 * option ids. direction passes orientationHorizontal true and accAppRet passes false.
 */
private fun RadioGroup(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, text: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, orientationHorizontal: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, labelCode = text, defaultValue = default, options = options, horizontal = orientationHorizontal, valueAssignName = variableName)
/**
 * Forwards text as labelCode and value as value. The values are DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z, and 250, 500 and 1000.
 */
private fun RadioGroupOption(id: java.util.UUID, text: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = text, value = value)
/**
 * Forwards variableName as valueAssignName, value as distanceValue, linkedRadioGroupComponent as
 * referenceToolAxisId and linkedRetractDistanceComponent as referencePoseId. distApp and distRet
 * both pass 100, the direction group's id and palletUI's id, and PatternSkillRev reads them in
 * that order with PyRetractDistanceValue.
 */
private fun RetractDistance(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, variableName: String?, value: String?, linkedRadioGroupComponent: java.util.UUID?, linkedRetractDistanceComponent: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, valueAssignName = variableName, distanceValue = value, referenceToolAxisId = linkedRadioGroupComponent, referencePoseId = linkedRetractDistanceComponent)
/**
 * Forwards availableRobotModels as robotModel, activeValue as isDisabled and invertCondition as
 * isRemoved. check FTS passes A_NON_FTS_MODEL, true and false.
 */
private fun ConditionVisible(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, availableRobotModels: dra.dsl.skill.SkillMeta.RobotModel, activeValue: Boolean, invertCondition: Boolean) = dra.dsl.skill.ConditionVisible(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, robotModel = availableRobotModels, isDisabled = activeValue, isRemoved = invertCondition)
/**
 * Forwards variableNameMode, variableNameStx and variableNameTime as mode, stx and time,
 * autoStiffness as onOff, and default1 to default6 as pose1 to pose6. The node passes false, then
 * 3000 three times and 200 three times.
 */
private fun Compliance(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, variableNameMode: String?, variableNameStx: String?, variableNameTime: String?, autoStiffness: Boolean, default1: String?, default2: String?, default3: String?, default4: String?, default5: String?, default6: String?) = dra.dsl.skill.Compliance(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, mode = variableNameMode, stx = variableNameStx, time = variableNameTime, onOff = autoStiffness, pose1 = default1, pose2 = default2, pose3 = default3, pose4 = default4, pose5 = default5, pose6 = default6)
/**
 * Forwards text as labelCode, default as defaultValue and variableName as valueAssignName.
 * contactCheck starts false and checkTCP starts true.
 */
private fun ToggleButton(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, text: dra.common.view.NameCode, default: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, labelCode = text, defaultValue = default, valueAssignName = variableName)
/**
 * Forwards expression as condition and expressionReferences as references. The node passes
 * collapsed false, and its one child is setTCP.
 */
private fun If(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, expression: String, expressionReferences: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, condition = expression, references = expressionReferences)
/**
 * Forwards name and id unchanged and reference as type. The tree passes the first two positionally
 * and reference by name.
 */
private fun IfReference(name: String, id: java.util.UUID, reference: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = id, type = reference)
/**
 * Forwards wiyoPalletixPortTarget, which may be null, as workcellTypePrimaryKey. setTCP passes the
 * gripper pair and collapsed false.
 */
private fun TcpSelect(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, wiyoPalletixPortTarget: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, workcellTypePrimaryKey = wiyoPalletixPortTarget)
/**
 * Forwards variableName as assign and customToolWeight as required. The node passes ToolWeight and
 * false, and PatternSkillRev reads it with PyToolWeightName.
 */
private fun ToolWeight(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, variableName: String?, customToolWeight: Boolean?) = dra.dsl.skill.ToolWeight(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, assign = variableName, required = customToolWeight)
/**
 * Forwards sourceName as funPrimaryKey, args unchanged and returnValue as assign. pallet assigns
 * PalletedPosexes and JavaCoordinate assigns JavaCoordinate, each from one JavaPalletReference to
 * palletUI.
 */
private fun JavaCallFun(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, sourceName: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, returnValue: String?) = dra.dsl.skill.JavaCallFun(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, funPrimaryKey = sourceName, args = args, assign = returnValue)
/**
 * Forwards id as argId and value as value. Each Java call passes one ReferenceNode argument.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Forwards functionName, a nullable pair, as funPrimaryKey, args unchanged and defaultValue as
 * assign. PatternSkillRev passes thirty-four arguments and null for defaultValue, with the literal
 * JavaCoordinate as its second argument.
 */
private fun PyCallFun(nodeId: java.util.UUID, nodeLabel: String, comment: String?, collapsed: Boolean, functionName: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, defaultValue: String?) = dra.dsl.skill.PyCallFun(id = nodeId, name = nodeLabel, nameCode = comment, visible = collapsed, funPrimaryKey = functionName, args = args, assign = defaultValue)
/**
 * Forwards id as argId and value as value. Values are ReferenceNode entries to node ids in this
 * tree, or Custom literal code such as 0, None and ["DIO","Stack"].
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
