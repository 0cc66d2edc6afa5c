/*
 * Declares DestackingLinePneumaticGripperMeta, its tree, and private wrappers for each builder the
 * tree calls. They include a skillTreeOf overload that takes children as an array. The tree uses
 * named root and children arguments, and each wrapper moves its own argument names onto the
 * dra.dsl.skill constructor parameters. The nodes and the PatternSkillRev argument list follow the
 * electric variant. Here the gripper nodes sit on the e54f60fe pair with their own port ids, and
 * outputs and inputs are again paired by port id.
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
import dra.dsl.skill.Component
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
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
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * primaryKey, name and the e54f60fe/e4c4b8d2 pair identify the pneumatic variant. That pair is the
 * one every gripper port node and setTCP carries in the tree below.
 */
@SubId(
    "cd9f5033-ff99-40aa-a152-1fdf665bc1e7"
)
/**
 * The first prerequisite pair, e346d6a2/0ccd0d81, is common to every Destacking Line skill and to
 * Deburr Hole (Line). The second pair differs from the electric and vacuum variants.
 */
object DestackingLinePneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("de399e0c-6041-495d-8553-bd4c0265a64a") to UUID.fromString("92ed5c0d-197a-448e-a7a5-8edd0cb7ca8a"),
    name = "1_7 Skill Destacking Line (Pneumatic_Gripper)",
    nameCode = NameCode("W_TP_01193_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c")
 to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other only by uuid, never by id, so changing any uuid here means updating
 * every place that repeats it. Several ids are shared or empty ("checkTCP" names both a
 * ToggleButton and an If, and Main and AdvancedOptions both use ""), so ids cannot serve as keys.
 */
private val tree: SkillTree = skillTreeOf(
  root = Main(
    uuid = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
    id = "",
    disable = false
  ),
  children = arrayOf(
    skillTreeOf(
      root = WorkcellPallet(
        uuid = UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"),
        id = "LinePatternUI",
        activated = true,
        detail = Pair(
          first = UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
          second = UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")
        )
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = WorkcellOutputPortComponent(
        uuid = UUID.fromString("17d78ac8-195b-40a2-99f0-278b119b9798"),
        id = "gripperCloseUI",
        activated = true,
        detail = Pair(
          first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        ),
        referencedUuid = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        closeSignal = true
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = WorkcellOutputPortComponent(
        uuid = UUID.fromString("d4fe7318-ee47-45ae-9247-6682d181ab85"),
        id = "gripperOpenUI",
        activated = false,
        detail = Pair(
          first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        ),
        referencedUuid = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        closeSignal = true
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = InputPortSignal(
        uuid = UUID.fromString("344aacae-be6a-4e1b-ad8f-e8bc9d0dbb95"),
        id = "inGripperCloseUI",
        activated = true,
        closeSignal = true,
        detail = InputPortSignalDetail(
          detail = Pair(
            first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
            second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
          ),
          referencedUuid = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85")
        )
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = InputPortSignal(
        uuid = UUID.fromString("9b386ee8-b91b-4cfd-8c3c-05f7c261e073"),
        id = "inGripperOpenUI",
        activated = true,
        closeSignal = false,
        detail = InputPortSignalDetail(
          detail = Pair(
            first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
            second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
          ),
          referencedUuid = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d")
        )
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = PyWorkcellOutputPort(
        uuid = UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
        id = "outGripperClose",
        activated = true,
        detail = Pair(
          first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        ),
        filePath = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        variable = "outGripperClose"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = PyWorkcellOutputPort(
        uuid = UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
        id = "outGripperOpen",
        activated = true,
        detail = Pair(
          first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        ),
        filePath = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        variable = "outGripperOpen"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = PyWorkcellInputPort(
        uuid = UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
        id = "checkGripperClose",
        activated = true,
        detail = Pair(
          first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        ),
        filePath = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        variable = "checkGripperClose"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = PyWorkcellInputPort(
        uuid = UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
        id = "checkGripperOpen",
        activated = true,
        detail = Pair(
          first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
          second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        ),
        filePath = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
        variable = "checkGripperOpen"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = InputInline(
        uuid = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
        id = "velPick",
        activated = true,
        variable = "velPick",
        userInputType = UserInputDouble(
          visibleDoubleRangeList = listOf<DoubleRange>(
            DoubleRange(
              uuid = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
              min = 0.1,
              max = 2000.0
            )
          )
        ),
        nameCode = NameCode("W_TP_00980_01"),
        unitInfo = Defined(MilliMeterPerSecond),
        value = "100"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = VisionJob(
        uuid = UUID.fromString("3752e1c3-73e4-4406-b045-385b24fbeb75"),
        id = "visionJob",
        activated = true,
        jobValue = "visionJob"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = VisionVariable(
        uuid = UUID.fromString("09190c5a-c885-4d00-aab9-c8c11d951eb2"),
        id = "visionVariable",
        activated = true,
        nameCode = "W_TP_01026_01",
        variable = "visionVariable",
        visionVariableTypeList = listOf<VisionVariableType>(
          VisionVariableType.Position,
          VisionVariableType.Job
        )
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = RepeatValue(
        uuid = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
        id = "repeatValue",
        activated = true,
        repeatValue = "repeatValue"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = AdvancedOptions(
        uuid = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
        id = "",
        activated = true,
        nameCode = "W_TP_01144_01"
      ),
      children = arrayOf<SkillTree>(
          skillTreeOf(
            root = Area(
              uuid = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
              id = "app/ret setting",
              activated = true,
              nameCode = NameCode("W_TP_01171_01")
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = RadioGroup(
              uuid = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
              id = "direction",
              activated = true,
              nameCode = NameCode("W_TP_00261_01"),
              defaultSelectionUuid = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
              options = listOf<RadioGroupOption>(
                RadioGroupOption(
                  uuid = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                  nameCode = NameCode("W_TP_00970_01"),
                  selection = "DR_AXIS_X"
                ),
                RadioGroupOption(
                  uuid = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                  nameCode = NameCode("W_TP_00972_01"),
                  selection = "DR_AXIS_Y"
                ),
                RadioGroupOption(
                  uuid = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                  nameCode = NameCode("W_TP_00976_01"),
                  selection = "DR_AXIS_Z"
                )
              ),
              needToWait = true,
              variable = "direction"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = RetractDistance(
              uuid = UUID.fromString("02173682-40e9-4f67-ac7f-bc37887f8b66"),
              id = "distApp",
              nameCode = "W_TP_00060_01",
              activated = true,
              variable = "distApp",
              value = "100",
              direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
              link = UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16")
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = RetractDistance(
              uuid = UUID.fromString("20fe4a6b-fff3-4da1-b52e-932373c8fb26"),
              id = "distRet",
              nameCode = "W_TP_00662_01",
              activated = true,
              variable = "distRet",
              value = "100",
              direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
              link = UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16")
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = InputInline(
              uuid = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
              id = "velApp",
              activated = true,
              variable = "velApp",
              userInputType = UserInputDouble(
                visibleDoubleRangeList = listOf<DoubleRange>(
                  DoubleRange(
                    uuid = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                    min = 0.1,
                    max = 2000.0
                  )
                )
              ),
              nameCode = NameCode("W_TP_01172_01"),
              unitInfo = Defined(MilliMeterPerSecond),
              value = "100"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = InputInline(
              uuid = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
              id = "velRet",
              activated = true,
              variable = "velRet",
              userInputType = UserInputDouble(
                visibleDoubleRangeList = listOf<DoubleRange>(
                  DoubleRange(
                    uuid = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                    min = 0.1,
                    max = 2000.0
                  )
                )
              ),
              nameCode = NameCode("W_TP_01173_01"),
              unitInfo = Defined(MilliMeterPerSecond),
              value = "100"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = RadioGroup(
              uuid = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
              id = "accAppRet",
              activated = true,
              nameCode = NameCode("W_TP_01174_01"),
              defaultSelectionUuid = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
              options = listOf<RadioGroupOption>(
                RadioGroupOption(
                  uuid = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                  nameCode = NameCode("W_TP_01175_01"),
                  selection = "250"
                ),
                RadioGroupOption(
                  uuid = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                  nameCode = NameCode("W_TP_01176_01"),
                  selection = "500"
                ),
                RadioGroupOption(
                  uuid = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                  nameCode = NameCode("W_TP_01177_01"),
                  selection = "1000"
                )
              ),
              needToWait = false,
              variable = "accAppRet"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = InputInline(
              uuid = UUID.fromString("83a2ab34-b2a8-4a4e-8fe0-df7d33c37100"),
              id = "bRadius",
              activated = true,
              variable = "bRadius",
              userInputType = UserInputDouble(
                visibleDoubleRangeList = listOf<DoubleRange>(
                  DoubleRange(
                    uuid = UUID.fromString("790b6cd2-c688-4624-9bff-69422ed56008"),
                    min = 0.0,
                    max = 10000.0
                  )
                )
              ),
              nameCode = NameCode("W_TP_00630_03"),
              unitInfo = Defined(MilliMeter),
              value = "0"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = ConditionVisible(
              uuid = UUID.fromString("ee771c69-a95a-4962-ae2c-8412a4cf8b44"),
              id = "check FTS",
              activated = true,
              condition = RobotModel.A_NON_FTS_MODEL,
              visibleOnAutoMode = true,
              visibleOnJogMode = false
            ),
            children = arrayOf<SkillTree>(
                skillTreeOf(
                  root = Compliance(
                    uuid = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    id = "compliance",
                    activated = true,
                    mode = "compMod",
                    stx = "compStx",
                    time = "compTime",
                    dytang = false,
                    percentX = "3000",
                    percentY = "3000",
                    percentZ = "3000",
                    percentRx = "200",
                    percentRy = "200",
                    percentRz = "200"
                  ),
                  children = arrayOf<SkillTree>()
                ), skillTreeOf(
                  root = ToggleButton(
                    uuid = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                    id = "contactCheck",
                    activated = true,
                    nameCode = NameCode("W_TP_01178_01"),
                    defaultSelection = false,
                    variable = "contactCheck"
                  ),
                  children = arrayOf<SkillTree>()
                ), skillTreeOf(
                  root = InputInline(
                    uuid = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                    id = "contact Check Force",
                    activated = true,
                    variable = "forceContact",
                    userInputType = UserInputDouble(
                      visibleDoubleRangeList = listOf<DoubleRange>(
                        DoubleRange(
                          uuid = UUID.fromString("88615919-e2fe-4e4a-b47a-482b4a4eb1eb"),
                          min = 0.0,
                          max = 99999.0
                        )
                      )
                    ),
                    nameCode = NameCode("W_TP_00144_01"),
                    unitInfo = Defined(Force),
                    value = "10"
                  ),
                  children = arrayOf<SkillTree>()
                ), skillTreeOf(
                  root = InputInline(
                    uuid = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                    id = "contact check margin",
                    activated = true,
                    variable = "tolContact",
                    userInputType = UserInputDouble(
                      visibleDoubleRangeList = listOf<DoubleRange>(
                        DoubleRange(
                          uuid = UUID.fromString("60864c41-8137-4207-83bd-5755f48b49d1"),
                          min = 0.0,
                          max = 9999.0
                        )
                      )
                    ),
                    nameCode = NameCode("W_TP_01179_01"),
                    unitInfo = Defined(MilliMeter),
                    value = "2"
                  ),
                  children = arrayOf<SkillTree>()
                ), skillTreeOf(
                  root = InputInline(
                    uuid = UUID.fromString("c054046e-9d15-4ead-ae32-71907bc299f4"),
                    id = "contact check Apply Force",
                    activated = true,
                    variable = "applyForce",
                    userInputType = UserInputDouble(
                      visibleDoubleRangeList = listOf<DoubleRange>(
                        DoubleRange(
                          uuid = UUID.fromString("9b6f877c-6092-42e6-afce-1af3f53c5e82"),
                          min = 0.0,
                          max = 99999.0
                        )
                      )
                    ),
                    nameCode = NameCode("W_TP_00285_01"),
                    unitInfo = Defined(Force),
                    value = "15"
                  ),
                  children = arrayOf<SkillTree>()
                ), skillTreeOf(
                  root = InputInline(
                    uuid = UUID.fromString("4d017130-a291-414f-aaba-cc56d3901dc8"),
                    id = "contact check scratch offset",
                    activated = true,
                    variable = "scratchOffset",
                    userInputType = UserInputDouble(
                      visibleDoubleRangeList = listOf<DoubleRange>(
                        DoubleRange(
                          uuid = UUID.fromString("06cfdfb4-aa2d-40d3-a07c-72ff712b8c62"),
                          min = 0.0,
                          max = 9999.0
                        )
                      )
                    ),
                    nameCode = NameCode("W_TP_01548_01"),
                    unitInfo = Defined(MilliMeter),
                    value = "2"
                  ),
                  children = arrayOf<SkillTree>()
                )
              )
          ), skillTreeOf(
            root = Area(
              uuid = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
              id = "gripper",
              activated = true,
              nameCode = NameCode("W_TP_00945_01")
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = InputInline(
              uuid = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
              id = "Gripper Time",
              activated = true,
              variable = "timeGripper",
              userInputType = UserInputDouble(
                visibleDoubleRangeList = listOf<DoubleRange>(
                  DoubleRange(
                    uuid = UUID.fromString("a21eba61-a4c5-41a1-bd5e-4f3835c4bb68"),
                    min = 0.0,
                    max = 9999.0
                  )
                )
              ),
              nameCode = NameCode("W_TP_01163_01"),
              unitInfo = Defined(Second),
              value = "0.5"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = ToggleButton(
              uuid = UUID.fromString("7c1de345-f8e1-4f67-a63f-c1c1c64717cf"),
              id = "releaseBeforePick",
              activated = true,
              nameCode = NameCode("W_TP_01617_01"),
              defaultSelection = true,
              variable = "releaseBeforePick"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = ToggleButton(
              uuid = UUID.fromString("1db3b6d0-552c-4490-8603-2a2755293807"),
              id = "checkTCP",
              activated = true,
              nameCode = NameCode("W_TP_01117_01"),
              defaultSelection = true,
              variable = "checkTCP"
            ),
            children = arrayOf<SkillTree>()
          ), skillTreeOf(
            root = If(
              uuid = UUID.fromString("a60e2abf-1cb1-4f77-bb9b-d51021d9de66"),
              id = "checkTCP",
              disable = false,
              condition = "___checkTCP___==True",
              referenceList = listOf<IfReference>(
                IfReference(
                  variable = "checkTCP",
                  uuid = UUID.fromString("1db3b6d0-552c-4490-8603-2a2755293807"),
                  refType = PyReferenceType.PyToggleButtonValue
                )
              )
            ),
            children = arrayOf<SkillTree>(
                skillTreeOf(
                  root = TcpSelect(
                    uuid = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                    id = "setTCP",
                    disable = false,
                    detail = Pair(
                      first = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                      second = UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                    )
                  ),
                  children = arrayOf<SkillTree>()
                )
              )
          ), skillTreeOf(
            root = ToolWeight(
              uuid = UUID.fromString("114b248b-e7d6-4aa2-a1e6-e7608627a19b"),
              id = "ToolWeight",
              activated = true,
              variable = "ToolWeight",
              nameSelect = false
            ),
            children = arrayOf<SkillTree>()
          )
        )
    ), skillTreeOf(
      root = JavaCallFun(
        uuid = UUID.fromString("ecb3e4ab-319a-4a6e-aa23-185ececab874"),
        id = "lineDestack",
        activated = true,
        detail = Pair(
          first = UUID.fromString("81e92180-25fd-4002-9aa7-13e0f6148951"),
          second = UUID.fromString("479b5d8e-dab3-4a0e-8d45-e218ec2821b1")
        ),
        args = listOf<JavaCallFunArg>(
          JavaCallFunArg(
            uuid = UUID.fromString("fd73ef92-0498-4770-9974-f606c801a7e5"),
            ref = JavaCallFunArgValue.ReferenceNode(
              id = UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"),
              type = JavaReferenceType.JavaPalletReference
            )
          )
        ),
        result = "PalletedPosexes"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = JavaCallFun(
        uuid = UUID.fromString("849887ad-b988-475c-8421-4eaa5cb72c4f"),
        id = "JavaCoordinate",
        activated = true,
        detail = Pair(
          first = UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
          second = UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
        ),
        args = listOf<JavaCallFunArg>(
          JavaCallFunArg(
            uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
            ref = JavaCallFunArgValue.ReferenceNode(
              id = UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"),
              type = JavaReferenceType.JavaPalletReference
            )
          )
        ),
        result = "JavaCoordinate"
      ),
      children = arrayOf<SkillTree>()
    ), skillTreeOf(
      root = PyCallFun(
        uuid = UUID.fromString("08136a7a-2180-497f-82eb-1d2a5213442d"),
        id = "PatternSkillRev",
        activated = true,
        detail = Pair(
          first = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
          second = UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
        ),
        args = listOf<PyCallFunArg>(
          PyCallFunArg(
            uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
            value = ReferenceNode(
              uuid = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
            value = Custom(contents = "JavaCoordinate")
          ), PyCallFunArg(
            uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
            value = ReferenceNode(
              uuid = UUID.fromString("09190c5a-c885-4d00-aab9-c8c11d951eb2"),
              referenceNodeType = PyReferenceType.PyVisionVariable
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
            value = ReferenceNode(
              uuid = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
              referenceNodeType = PyReferenceType.PyRadioGroupValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
            value = ReferenceNode(
              uuid = UUID.fromString("02173682-40e9-4f67-ac7f-bc37887f8b66"),
              referenceNodeType = PyReferenceType.PyRetractDistanceValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
            value = ReferenceNode(
              uuid = UUID.fromString("20fe4a6b-fff3-4da1-b52e-932373c8fb26"),
              referenceNodeType = PyReferenceType.PyRetractDistanceValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
            value = ReferenceNode(
              uuid = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
            value = ReferenceNode(
              uuid = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
            value = ReferenceNode(
              uuid = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
              referenceNodeType = PyReferenceType.PyRadioGroupValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
            value = ReferenceNode(
              uuid = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
              referenceNodeType = PyReferenceType.PyComplianceMode
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
            value = ReferenceNode(
              uuid = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
              referenceNodeType = PyReferenceType.PyComplianceStx
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
            value = ReferenceNode(
              uuid = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
              referenceNodeType = PyReferenceType.PyComplianceTime
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
            value = ReferenceNode(
              uuid = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
              referenceNodeType = PyReferenceType.PyToggleButtonValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
            value = ReferenceNode(
              uuid = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
            value = ReferenceNode(
              uuid = UUID.fromString("c054046e-9d15-4ead-ae32-71907bc299f4"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
            value = ReferenceNode(
              uuid = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
            value = ReferenceNode(
              uuid = UUID.fromString("4d017130-a291-414f-aaba-cc56d3901dc8"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
            value = ReferenceNode(
              uuid = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
            value = ReferenceNode(
              uuid = UUID.fromString("7c1de345-f8e1-4f67-a63f-c1c1c64717cf"),
              referenceNodeType = PyReferenceType.PyToggleButtonValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
            value = ReferenceNode(
              uuid = UUID.fromString("114b248b-e7d6-4aa2-a1e6-e7608627a19b"),
              referenceNodeType = PyReferenceType.PyToolWeightName
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
            value = ReferenceNode(
              uuid = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
              referenceNodeType = PyReferenceType.PyRepeatValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
            value = ReferenceNode(
              uuid = UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
              referenceNodeType = PyReferenceType.PyWorkcellOutputPortAssign
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
            value = ReferenceNode(
              uuid = UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
              referenceNodeType = PyReferenceType.PyWorkcellOutputPortAssign
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
            value = ReferenceNode(
              uuid = UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
              referenceNodeType = PyReferenceType.PyWorkcellInputPortAssign
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
            value = ReferenceNode(
              uuid = UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
              referenceNodeType = PyReferenceType.PyWorkcellInputPortAssign
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
            value = Custom(contents = "[\"DIO\",\"Destack\"]")
          ), PyCallFunArg(
            uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
            value = Custom(contents = "None")
          ), PyCallFunArg(
            uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
            value = Custom(contents = "None")
          ), PyCallFunArg(
            uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
            value = Custom(contents = "None")
          ), PyCallFunArg(
            uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
            value = Custom(contents = "None")
          ), PyCallFunArg(
            uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
            value = Custom(contents = "None")
          ), PyCallFunArg(
            uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
            value = ReferenceNode(
              uuid = UUID.fromString("83a2ab34-b2a8-4a4e-8fe0-df7d33c37100"),
              referenceNodeType = PyReferenceType.PyInputInlineValue
            )
          ), PyCallFunArg(
            uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
            value = Custom(contents = "None")
          ), PyCallFunArg(
            uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
            value = Custom(contents = "None")
          )
        ),
        result = null
      ),
      children = arrayOf<SkillTree>()
    )
  ) )

/**
 * Lets the tree pass children as a named array. The array is spread into the library skillTreeOf
 * vararg in its written order, so an empty arrayOf<SkillTree>() gives a node with no children. It
 * is compiled under the JVM name skillTreeOfArray.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(root: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(root, *children)
/**
 * Passes uuid as id, id as name and disable as visible. The tree passes false for the root.
 */
private fun Main(uuid: java.util.UUID, id: String, disable: Boolean) = dra.dsl.skill.Main(id = uuid, name = id, visible = disable)
/**
 * Maps activated to visible and detail to workcellTypePrimaryKey, with nameCode fixed to null. The
 * tree's pallet node uses the e346d6a2 pair, and its uuid a3614130 is what the Java calls and
 * retract distances reference.
 */
private fun WorkcellPallet(uuid: java.util.UUID, id: String, activated: Boolean, detail: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = id, nameCode = null, visible = activated, workcellTypePrimaryKey = detail)
/**
 * Sends referencedUuid to outputPortId and closeSignal to power. Both gripper UI nodes pass
 * closeSignal true. They differ in activated (close true, open false) and in port (bb50bd5a,
 * b4774abe).
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, id: String, activated: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, referencedUuid: java.util.UUID, closeSignal: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = id, nameCode = null, visible = activated, workcellTypePrimaryKey = detail, outputPortId = referencedUuid, power = closeSignal)
/**
 * Maps closeSignal to displayArea and the nullable detail to inputPortSignal. The tree passes true
 * for inGripperCloseUI and false for inGripperOpenUI.
 */
private fun InputPortSignal(uuid: java.util.UUID, id: String, activated: Boolean, closeSignal: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = id, nameCode = null, visible = activated, displayArea = closeSignal, inputPortSignal = detail)
/**
 * Builds the signal detail from detail as workcellTypePrimaryKey and referencedUuid as portId. The
 * tree uses ports 3288ad0c (close) and 7d98eae9 (open).
 */
private fun InputPortSignalDetail(detail: Pair<java.util.UUID, java.util.UUID>, referencedUuid: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = detail, portId = referencedUuid)
/**
 * Maps filePath, a port UUID, to portId and variable to assign. In the tree, outGripperClose
 * passes bb50bd5a, which is gripperCloseUI's port, and outGripperOpen passes b4774abe,
 * gripperOpenUI's port.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, id: String, activated: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, filePath: java.util.UUID, variable: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = id, nameCode = null, visible = activated, primaryKey = detail, portId = filePath, assign = variable)
/**
 * Sends filePath to portId and variable to assign. checkGripperClose's 3288ad0c matches
 * inGripperCloseUI's port, and checkGripperOpen's 7d98eae9 matches inGripperOpenUI's.
 * PatternSkillRev reads these nodes with PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, id: String, activated: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, filePath: java.util.UUID, variable: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = id, nameCode = null, visible = activated, primaryKey = detail, portId = filePath, assign = variable)
/**
 * Maps value to defaultValue, variable to valueAssignName, userInputType to type and unitInfo to
 * unit, and sets nameCode to null. For example, Gripper Time becomes default "0.5", assign name
 * timeGripper, range 0.0 to 9999.0 s.
 */
private fun InputInline(uuid: java.util.UUID, id: String, activated: Boolean, nameCode: dra.common.view.NameCode, value: String?, variable: String?, userInputType: dra.dsl.skill.UserInputType?, unitInfo: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = id, nameCode = null, visible = activated, labelCode = nameCode, defaultValue = value, valueAssignName = variable, type = userInputType, unit = unitInfo)
/**
 * Passes the range list as validators. Each input in the tree supplies one DoubleRange.
 */
private fun UserInputDouble(visibleDoubleRangeList: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = visibleDoubleRangeList)
/**
 * Builds a range from uuid as id plus min and max, with no check that min is at most max. The
 * tree's velPick range is 0.1 to 2000.0.
 */
private fun DoubleRange(uuid: java.util.UUID, min: Double, max: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = uuid, min = min, max = max)
/**
 * Maps jobValue to assign, with nameCode fixed to null.
 */
private fun VisionJob(uuid: java.util.UUID, id: String, activated: Boolean, jobValue: String?) = dra.dsl.skill.VisionJob(id = uuid, name = id, nameCode = null, visible = activated, assign = jobValue)
/**
 * Forwards nameCode as a plain string, the type list as types and variable as assign. The tree
 * accepts Position and Job.
 */
private fun VisionVariable(uuid: java.util.UUID, id: String, nameCode: String?, activated: Boolean, visionVariableTypeList: List<dra.dsl.skill.VisionVariableType>, variable: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = id, nameCode = nameCode, visible = activated, types = visionVariableTypeList, assign = variable)
/**
 * Passes repeatValue, a variable name, as valueAssignName. PatternSkillRev reads this node through
 * its UUID, ecf49d15.
 */
private fun RepeatValue(uuid: java.util.UUID, id: String, activated: Boolean, repeatValue: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = id, nameCode = null, visible = activated, valueAssignName = repeatValue)
/**
 * Maps nameCode to nameCode and activated to visible. The group's children in the tree hold the
 * advanced settings.
 */
private fun AdvancedOptions(uuid: java.util.UUID, id: String, nameCode: String?, activated: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = id, nameCode = nameCode, visible = activated)
/**
 * Sends nameCode to labelCode and fixes nameCode and defaultValue to null.
 */
private fun Area(uuid: java.util.UUID, id: String, activated: Boolean, nameCode: dra.common.view.NameCode) = dra.dsl.skill.Area(id = uuid, name = id, nameCode = null, visible = activated, labelCode = nameCode, defaultValue = null)
/**
 * Maps defaultSelectionUuid to defaultValue and needToWait to horizontal. defaultSelectionUuid
 * must be one of the option uuids. Direction defaults to 4ef13260 (DR_AXIS_Z), and accAppRet
 * defaults to 72c4c1de ("250").
 */
private fun RadioGroup(uuid: java.util.UUID, id: String, activated: Boolean, nameCode: dra.common.view.NameCode, defaultSelectionUuid: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, needToWait: Boolean, variable: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = id, nameCode = null, visible = activated, labelCode = nameCode, defaultValue = defaultSelectionUuid, options = options, horizontal = needToWait, valueAssignName = variable)
/**
 * Sends selection to value, the text a chosen option yields, such as DR_AXIS_X or 1000.
 */
private fun RadioGroupOption(uuid: java.util.UUID, nameCode: dra.common.view.NameCode, selection: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = nameCode, value = selection)
/**
 * Maps direction to referenceToolAxisId and link to referencePoseId. distApp and distRet both pass
 * group c326787c and pallet a3614130, default "100".
 */
private fun RetractDistance(uuid: java.util.UUID, id: String, nameCode: String?, activated: Boolean, variable: String?, value: String?, direction: java.util.UUID?, link: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = id, nameCode = nameCode, visible = activated, valueAssignName = variable, distanceValue = value, referenceToolAxisId = direction, referencePoseId = link)
/**
 * Sends visibleOnAutoMode to isDisabled and visibleOnJogMode to isRemoved, and passes condition
 * through as robotModel. The tree passes A_NON_FTS_MODEL, true and false.
 */
private fun ConditionVisible(uuid: java.util.UUID, id: String, activated: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, visibleOnAutoMode: Boolean, visibleOnJogMode: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = id, nameCode = null, visible = activated, robotModel = condition, isDisabled = visibleOnAutoMode, isRemoved = visibleOnJogMode)
/**
 * Maps mode, stx and time unchanged, dytang to onOff, and the six percent values to pose1 through
 * pose6. The tree's call passes dytang false and gives "3000" to pose1 through pose3 and "200" to
 * pose4 through pose6.
 */
private fun Compliance(uuid: java.util.UUID, id: String, activated: Boolean, mode: String?, stx: String?, time: String?, dytang: Boolean, percentX: String?, percentY: String?, percentZ: String?, percentRy: String?, percentRx: String?, percentRz: String?) = dra.dsl.skill.Compliance(id = uuid, name = id, nameCode = null, visible = activated, mode = mode, stx = stx, time = time, onOff = dytang, pose1 = percentX, pose2 = percentY, pose3 = percentZ, pose4 = percentRy, pose5 = percentRx, pose6 = percentRz)
/**
 * Maps defaultSelection to defaultValue and variable to valueAssignName. contactCheck starts
 * false, while releaseBeforePick and checkTCP start true.
 */
private fun ToggleButton(uuid: java.util.UUID, id: String, activated: Boolean, nameCode: dra.common.view.NameCode, defaultSelection: Boolean, variable: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = id, nameCode = null, visible = activated, labelCode = nameCode, defaultValue = defaultSelection, valueAssignName = variable)
/**
 * Passes disable as visible, condition as condition and referenceList as references. The tree's
 * condition ___checkTCP___==True embeds the name its IfReference carries.
 */
private fun If(uuid: java.util.UUID, id: String, disable: Boolean, condition: String, referenceList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = id, nameCode = null, visible = disable, condition = condition, references = referenceList)
/**
 * Sends variable to name, uuid to id and refType to type. In the tree, the checkTCP reference
 * points at toggle 1db3b6d0 with PyToggleButtonValue.
 */
private fun IfReference(variable: String, uuid: java.util.UUID, refType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variable, id = uuid, type = refType)
/**
 * Maps disable to visible and the nullable detail to workcellTypePrimaryKey. The tree passes the
 * e54f60fe gripper pair.
 */
private fun TcpSelect(uuid: java.util.UUID, id: String, disable: Boolean, detail: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = id, nameCode = null, visible = disable, workcellTypePrimaryKey = detail)
/**
 * Sends variable to assign and nameSelect, a nullable Boolean, to required. The tree passes false.
 * PatternSkillRev reads this node's name through its UUID, 114b248b.
 */
private fun ToolWeight(uuid: java.util.UUID, id: String, activated: Boolean, variable: String?, nameSelect: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = id, nameCode = null, visible = activated, assign = variable, required = nameSelect)
/**
 * Maps detail to funPrimaryKey, args to args and result to assign. The tree's calls assign
 * PalletedPosexes and JavaCoordinate, and PatternSkillRev receives the latter as literal text.
 */
private fun JavaCallFun(uuid: java.util.UUID, id: String, activated: Boolean, detail: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, result: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = id, nameCode = null, visible = activated, funPrimaryKey = detail, args = args, assign = result)
/**
 * Builds a Java argument from uuid as argId and ref as value. Both Java calls reference pallet
 * a3614130.
 */
private fun JavaCallFunArg(uuid: java.util.UUID, ref: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = ref)
/**
 * Sends result to nameCode, always sets assign to null, and passes the nullable detail as
 * funPrimaryKey. The tree passes result = null.
 */
private fun PyCallFun(uuid: java.util.UUID, id: String, result: String?, activated: Boolean, detail: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = uuid, name = id, nameCode = result, visible = activated, funPrimaryKey = detail, args = args, assign = null)
/**
 * Pairs an argument id with its value, a ReferenceNode or Custom text.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
/**
 * Builds a PyCallFunArgValue.ReferenceNode from uuid as id and referenceNodeType as type. The Java
 * references in the tree name JavaCallFunArgValue.ReferenceNode in full, so they do not use this
 * wrapper.
 */
private fun ReferenceNode(uuid: java.util.UUID, referenceNodeType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = uuid, type = referenceNodeType)
/**
 * Wraps literal argument text as PyCallFunArgValue.Custom. The contents, such as None or the
 * DIO/Destack list, are passed on as written.
 */
private fun Custom(contents: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = contents)
