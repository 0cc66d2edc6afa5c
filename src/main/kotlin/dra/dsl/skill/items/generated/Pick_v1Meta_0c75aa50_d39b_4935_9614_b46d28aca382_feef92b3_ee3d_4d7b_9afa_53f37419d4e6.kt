/*
 * Registers the Pick_v1 skill. Its tree gathers pose, pattern, gripper, approach, retract,
 * compliance and contact-sensing inputs and binds them by variable name and component id into the
 * Pick script of the last FunctionComponent. The script builds ref_Pos and may replace it with a
 * pattern pose. It then approaches, optionally releases the gripper, grasps either at ref_Pos or
 * after force-based contact sensing, and finally retracts. With ContactSensing on, task_Dir Z,
 * tolerance 2 and grasp_Offset 0.5, it moves to ref_Pos offset by [0, 0, -2] and checks contact
 * toward [0, 0, 2]. It then steps [0, 0, -0.5] relative in DR_TOOL before Grasp().
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Deprecated Pick_v1 meta, emitted on "pick". The pair holds the project version UUID, then the
 * version UUID. It applies to all four robot models.
 */
@SubId("b9f1d7b0-e492-4e63-a728-5de7d5d20ff4")
object Pick_v1Meta_0c75aa50_d39b_4935_9614_b46d28aca382_feef92b3_ee3d_4d7b_9afa_53f37419d4e6 : SkillMeta(
    primaryKey = UUID.fromString("0c75aa50-d39b-4935-9614-b46d28aca382") to UUID.fromString("feef92b3-ee3d-4d7b-9afa-53f37419d4e6"),
    name = "Pick_v1",
    nameCode = NameCode("Pick_v1"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Builds the tree inside run so the root can be held as main and the nested structure returned as
 * the block's last expression. The declared type SkillTree means that expression must produce a
 * SkillTree. Ids here are cross-references: connectedNodeId values in the ArgumentModels must
 * equal component ids, such as bd8e86cd for the Reference Pose and 705279f6 for the Repeat
 * Condition. Any id changed on a component must be changed on every argument that points at it.
 */
private val tree: SkillTree = run {
  // Main is the root of the tree, with an empty functionName, a null name and needGenerate false.
  // Everything below is attached to it. The five FunctionComponents at the end have visibility
  // false, and the Pick component's description holds the script body.
  val main = Main(
    id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
    functionName = "",
    name = null,
    needGenerate = false,
  )

  /**
   * Attaches the top-level children to main in the order written, and the result of this call is
   * what run returns as tree. Each child is built by its own .skillTreeOf(...): components called
   * with no arguments become leaves, and those given children nest them one level down. Examples
   * of nesting are the Position around the Reference Pose and the ConditionVisible around the
   * compliance and contact-sensing groups. The function components come after all the inputs whose
   * variables their arguments name.
   */
  main.skillTreeOf(
    WorkcellItemSelectionComponent(
      id = UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b0"),
      title = "Gripper",
      target = "W_TP_00231_01",
      isOptional = true,
      inputModelKey = "wciPick",
    ).skillTreeOf(),
    WorkcellItemSelectionComponent(
      id = UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b1"),
      title = "Pattern",
      target = "W_TP_00544_01",
      isOptional = true,
      inputModelKey = "patternPick",
    ).skillTreeOf(),
    Position(
      id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
      "",
      null,
      true,
      emptyMap(),
    ).skillTreeOf(
      Movel(
        id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        title = "Reference Pose",
        null,
        visibility = true,
        isHidden = false,
        refPos = "ref_Pos_Temp",
        refVel = "ref_Vel",
        refAcc = "ref_Acc",
        refTime = "ref_Time",
        refRadius = "ref_Radius",
        refFrame = "ref_Frame",
        refMod = "ref_Mod",
        refReactive = "ref_Reactive",
        refVelAngle = null,
        refAccAngle = null,
        ref_Apptype = null,
        ref_Sol = null,
        null,
      ).skillTreeOf(),
    ),
    AdvancedOptions(
      id = UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"),
      label = "Task Setting",
      null,
      true,
    ).skillTreeOf(
      RepeatValue(
        id = UUID.fromString("705279f6-5bc4-4abb-825d-0acef521a9d0"),
        title = "Repeat Condition",
        null,
        visibility = true,
        output = "PatternCount",
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
        title = "Task Velocity",
        null,
        visibility = true,
        title_i18n = NameCode("Task Velocity"),
        defaultValue = "100",
        output = "Task_Vel",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("92333962-1113-42e2-a985-5b873658290a"),
              min = 0.001,
              max = 8000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
        title = "Task Acceleration",
        null,
        visibility = true,
        title_i18n = NameCode("Task Acceleration"),
        defaultValue = "100",
        output = "Task_Acc",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"),
              min = 0.001,
              max = 20000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
      ).skillTreeOf(),
    ),
    AdvancedOptions(
      id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
      label = "Gripper Setting",
      null,
      true,
    ).skillTreeOf(
      ToggleButton(
        id = UUID.fromString("eb8ea813-24e9-4522-aad9-4d7a57afa519"),
        title = "Set TCP",
        null,
        visibility = true,
        title_i18n = NameCode("Set TCP"),
        value = true,
        output = "TCP_Setting_Flag",
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
        title = "Gripper Wait Time",
        null,
        visibility = true,
        title_i18n = NameCode("Gripper Wait Time"),
        defaultValue = "0.5",
        output = "gripper_wait_Time",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
              min = 0.0,
              max = 10000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = Second),
      ).skillTreeOf(),
      ToolWeight(
        id = UUID.fromString("e71dccdc-cf4b-49ed-ab41-310aa8984f39"),
        title = "Tool Weight",
        null,
        visibility = true,
        output = "ToolWeight_Name",
        onlyWeight = false,
      ).skillTreeOf(),
      ToggleButton(
        id = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
        title = "Gripper Release",
        null,
        visibility = true,
        title_i18n = NameCode("Gripper Release"),
        value = true,
        output = "ReleaseBefore_Pick",
      ).skillTreeOf(),
    ),
    AccordionToggleComponent(
      id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
      label = "",
      title = "Approach Pose Setting",
      visibility = true,
      output = "Approach_Setting_Flag",
      defaultValue = true,
    ).skillTreeOf(
      InputInline(
        id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
        title = "Approach Distance [x, y, z]",
        null,
        visibility = true,
        title_i18n = NameCode("Approach Distance [x, y, z]"),
        defaultValue = "[0, 0, -100]",
        output = "app_Dist",
        argument = null,
        unit = null,
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
        title = "Velocity for Approach Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Velocity for Approach Pose"),
        defaultValue = "250",
        output = "app_Vel",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
              min = 0.001,
              max = 8000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
        title = "Acceleration for Approach Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Acceleration for Approach Pose"),
        defaultValue = "250",
        output = "app_Acc",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
              min = 0.001,
              max = 20000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
        title = "Motion Time for Approach Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Motion Time for Approach Pose"),
        defaultValue = "0",
        output = "app_Time",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
              min = 0.0,
              max = 10000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = Second),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
        title = "Blending radius for Approach Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Blending radius for Approach Pose"),
        defaultValue = "0",
        output = "app_Radius",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
              min = 0.0,
              max = 1000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeter),
      ).skillTreeOf(),
    ),
    AccordionToggleComponent(
      id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
      label = "",
      title = "Retract Pose Setting",
      visibility = true,
      output = "Retract_Setting_Flag",
      defaultValue = true,
    ).skillTreeOf(
      InputInline(
        id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
        title = "Retract Distance [x, y, z]",
        null,
        visibility = true,
        title_i18n = NameCode("Retract Distance [x, y, z]"),
        defaultValue = "[0, 0, -100]",
        output = "ret_Dist",
        argument = null,
        unit = null,
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
        title = "Velocity for Retract Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Velocity for Retract Pose"),
        defaultValue = "100",
        output = "ret_Vel",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
              min = 0.001,
              max = 8000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
        title = "Acceleration for Retract Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Acceleration for Retract Pose"),
        defaultValue = "100",
        output = "ret_Acc",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
              min = 0.001,
              max = 20000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
        title = "Motion Time for Retract Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Motion Time for Retract Pose"),
        defaultValue = "0",
        output = "ret_Time",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
              min = 0.0,
              max = 10000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = Second),
      ).skillTreeOf(),
      InputInline(
        id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
        title = "Blending radius for Retract Pose",
        null,
        visibility = true,
        title_i18n = NameCode("Blending radius for Retract Pose"),
        defaultValue = "0",
        output = "ret_Radius",
        argument = UserInputType.UserInputDouble(
          validators = listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
              min = 0.0,
              max = 1000.0,
            ),
          ),
        ),
        unit = UserInputTypeUnit.Defined(unit = MilliMeter),
      ).skillTreeOf(),
    ),
    ConditionVisible(
      id = UUID.fromString("c665d94f-7fe6-456e-a208-2f9177fa5d26"),
      "",
      null,
      true,
      condition = RobotModel.A_NON_FTS_MODEL,
      visibleIfMatched = true,
      enable = false,
    ).skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
        label = "Compliance Control setting",
        null,
        true,
      ).skillTreeOf(
        Compliance(
          id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
          title = "Compliance control",
          null,
          visibility = true,
          output = "ComplianceControl",
          user_Stx = "user_Stx",
          guard = null,
          forceControl = false,
          Kpx = "3000",
          Kpy = "3000",
          Kpz = "3000",
          Kox = "200",
          Koy = "200",
          Koz = "200",
        ).skillTreeOf(),
      ),
      AccordionToggleComponent(
        id = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
        label = "",
        title = "Contact Sensing Setting",
        visibility = true,
        output = "ContactSensing",
        defaultValue = false,
      ).skillTreeOf(
        RadioGroup(
          id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
          title = "Task Direction",
          null,
          visibility = true,
          title_i18n = NameCode("Task Direction"),
          groupTitle = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
          items = listOf(
            RadioGroupOption(
              value = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
              label = NameCode(value = "X"),
              output = "DR_AXIS_X",
            ),
            RadioGroupOption(
              value = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
              label = NameCode(value = "Y"),
              output = "DR_AXIS_Y",
            ),
            RadioGroupOption(
              value = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
              label = NameCode(value = " Z"),
              output = "DR_AXIS_Z",
            ),
          ),
          enable = true,
          output = "task_Dir",
        ).skillTreeOf(),
        InputInline(
          id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
          title = "Contact Margin",
          null,
          visibility = true,
          title_i18n = NameCode("Contact Margin"),
          defaultValue = "2",
          output = "tolerance",
          argument = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                min = 0.0,
                max = 100.0,
              ),
            ),
          ),
          unit = UserInputTypeUnit.Defined(unit = MilliMeter),
        ).skillTreeOf(),
        InputInline(
          id = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
          title = "Desired Force ",
          null,
          visibility = true,
          title_i18n = NameCode("Desired Force "),
          defaultValue = "12",
          output = "desired_Force",
          argument = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                min = -1200.0,
                max = 1200.0,
              ),
            ),
          ),
          unit = UserInputTypeUnit.Defined(unit = Force),
        ).skillTreeOf(),
        InputInline(
          id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
          title = "Contact Force",
          null,
          visibility = true,
          title_i18n = NameCode("Contact Force"),
          defaultValue = "10",
          output = "contact_Force",
          argument = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                min = 0.0,
                max = 1200.0,
              ),
            ),
          ),
          unit = UserInputTypeUnit.Defined(unit = Force),
        ).skillTreeOf(),
        InputInline(
          id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
          title = "Timeout",
          null,
          visibility = true,
          title_i18n = NameCode("Timeout"),
          defaultValue = "10",
          output = "Timeout",
          argument = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                min = 0.0,
                max = 10000.0,
              ),
            ),
          ),
          unit = UserInputTypeUnit.Defined(unit = Second),
        ).skillTreeOf(),
        InputInline(
          id = UUID.fromString("56bd03e6-56d2-46b0-beda-64302b520110"),
          title = "Offset Margin for Contact",
          null,
          visibility = true,
          title_i18n = NameCode("Offset Margin for Contact"),
          defaultValue = "0.5",
          output = "grasp_Offset",
          argument = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("c17c31d3-e58a-4273-a8fc-71446029befd"),
                min = 0.0,
                max = 100.0,
              ),
            ),
          ),
          unit = UserInputTypeUnit.Defined(unit = MilliMeter),
        ).skillTreeOf(),
      ),
    ),
    FunctionComponent(
      id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
      name = "CaloffsetPos",
      null,
      visibility = false,
      IO = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
      args = listOf(
        ArgumentModel(
          name = "ref_Pos",
          value = "ref_Pos_Temp",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "offset_Dist",
          value = "app_Dist",
          connectedNodeId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
        ),
        ArgumentModel(
          name = "offset_Frame",
          value = "DR_TOOL",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "ref_Frame",
          value = "ref_Frame",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
      ),
      targetLabel = "pos_Trans",
      description = null,
    ).skillTreeOf(),
    FunctionComponent(
      id = UUID.fromString("916d0603-7bc8-4ba3-86b1-a498ab64c263"),
      name = "MoveFn",
      null,
      visibility = false,
      IO = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
      args = listOf(
        ArgumentModel(
          name = "mType",
          value = "\"movel\"",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "ref_Pos",
          value = "ref_Pos_Temp",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Vel",
          value = "ref_Vel",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Acc",
          value = "ref_Acc",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Time",
          value = "ref_Time",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Radius",
          value = "ref_Radius",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Frame",
          value = "ref_Frame",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Mod",
          value = "ref_Mod",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Reactive",
          value = "ref_Reactive",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Apptype",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "ref_Sol",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "sync_Mode",
          value = "\"sync\"",
          connectedNodeId = null,
        ),
      ),
      targetLabel = "res_Move",
      description = null,
    ).skillTreeOf(),
    FunctionComponent(
      id = UUID.fromString("91e51dd7-a65c-4d83-befe-06333c0b696b"),
      name = "AppRet_Motion",
      null,
      visibility = false,
      IO = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
      args = listOf(
        ArgumentModel(
          name = "app_ret_Dist",
          value = "app_Dist",
          connectedNodeId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
        ),
        ArgumentModel(
          name = "ref_Pos",
          value = "ref_Pos_Temp",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "AppRet_Vel",
          value = "app_Vel",
          connectedNodeId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
        ),
        ArgumentModel(
          name = "AppRet_Acc",
          value = "app_Acc",
          connectedNodeId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
        ),
        ArgumentModel(
          name = "AppRet_Time",
          value = "app_Time",
          connectedNodeId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
        ),
        ArgumentModel(
          name = "AppRet_Radius",
          value = "app_Radius",
          connectedNodeId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
        ),
        ArgumentModel(
          name = "ref_Frame",
          value = "ref_Frame",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Mod",
          value = "ref_Mod",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Reactive",
          value = "ref_Reactive",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "CaloffsetPos",
          value = "CaloffsetPos",
          connectedNodeId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
        ),
        ArgumentModel(
          name = "MoveFn",
          value = "MoveFn",
          connectedNodeId = UUID.fromString("916d0603-7bc8-4ba3-86b1-a498ab64c263"),
        ),
      ),
      targetLabel = "res_AppRet",
      description = null,
    ).skillTreeOf(),
    FunctionComponent(
      id = UUID.fromString("1be9e0f0-816d-4710-8410-b283b6a3dba5"),
      name = "checkContactByForce",
      null,
      visibility = false,
      IO = Pair(UUID.fromString("73652af1-05d2-43d4-9c53-6488c20b2a32"), UUID.fromString("8dbb4b46-d99b-4f51-88fa-2f47b1fe1c03")),
      args = listOf(
        ArgumentModel(
          name = "start_Pos",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "ref_Frame",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "task_Dir",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "desired_Force",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "contact_Force",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "max_Dist",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "target_Pos",
          value = "None",
          connectedNodeId = null,
        ),
        ArgumentModel(
          name = "Timeout",
          value = "None",
          connectedNodeId = null,
        ),
      ),
      targetLabel = "res",
      description = null,
    ).skillTreeOf(),
    FunctionComponent(
      id = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
      name = "Pick",
      null,
      visibility = false,
      IO = Pair(UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"), UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")),
      args = listOf(
        ArgumentModel(
          name = "ref_Pos_Temp",
          value = "ref_Pos_Temp",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Vel",
          value = "ref_Vel",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Acc",
          value = "ref_Acc",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Time",
          value = "ref_Time",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Radius",
          value = "ref_Radius",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Mod",
          value = "ref_Mod",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Reactive",
          value = "ref_Reactive",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ref_Frame",
          value = "ref_Frame",
          connectedNodeId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
        ),
        ArgumentModel(
          name = "ReleaseBefore_Pick",
          value = "ReleaseBefore_Pick",
          connectedNodeId = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
        ),
        ArgumentModel(
          name = "gripper_wait_Time",
          value = "gripper_wait_Time",
          connectedNodeId = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
        ),
        ArgumentModel(
          name = "Approach_Setting_Flag",
          value = "Approach_Setting_Flag",
          connectedNodeId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
        ),
        ArgumentModel(
          name = "app_Dist",
          value = "app_Dist",
          connectedNodeId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
        ),
        ArgumentModel(
          name = "app_Vel",
          value = "app_Vel",
          connectedNodeId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
        ),
        ArgumentModel(
          name = "app_Acc",
          value = "app_Acc",
          connectedNodeId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
        ),
        ArgumentModel(
          name = "app_Time",
          value = "app_Time",
          connectedNodeId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
        ),
        ArgumentModel(
          name = "app_Radius",
          value = "app_Radius",
          connectedNodeId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
        ),
        ArgumentModel(
          name = "Retract_Setting_Flag",
          value = "Retract_Setting_Flag",
          connectedNodeId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
        ),
        ArgumentModel(
          name = "ret_Dist",
          value = "ret_Dist",
          connectedNodeId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
        ),
        ArgumentModel(
          name = "ret_Vel",
          value = "ret_Vel",
          connectedNodeId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
        ),
        ArgumentModel(
          name = "ret_Acc",
          value = "ret_Acc",
          connectedNodeId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
        ),
        ArgumentModel(
          name = "ret_Time",
          value = "ret_Time",
          connectedNodeId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
        ),
        ArgumentModel(
          name = "ret_Radius",
          value = "ret_Radius",
          connectedNodeId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
        ),
        ArgumentModel(
          name = "ComplianceControl",
          value = "ComplianceControl",
          connectedNodeId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
        ),
        ArgumentModel(
          name = "user_Stx",
          value = "user_Stx",
          connectedNodeId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
        ),
        ArgumentModel(
          name = "ContactSensing",
          value = "ContactSensing",
          connectedNodeId = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
        ),
        ArgumentModel(
          name = "task_Dir",
          value = "task_Dir",
          connectedNodeId = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
        ),
        ArgumentModel(
          name = "tolerance",
          value = "tolerance",
          connectedNodeId = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
        ),
        ArgumentModel(
          name = "desired_Force",
          value = "desired_Force",
          connectedNodeId = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
        ),
        ArgumentModel(
          name = "contact_Force",
          value = "contact_Force",
          connectedNodeId = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
        ),
        ArgumentModel(
          name = "Timeout",
          value = "Timeout",
          connectedNodeId = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
        ),
        ArgumentModel(
          name = "grasp_Offset",
          value = "grasp_Offset",
          connectedNodeId = UUID.fromString("56bd03e6-56d2-46b0-beda-64302b520110"),
        ),
        ArgumentModel(
          name = "MoveFn",
          value = "MoveFn",
          connectedNodeId = UUID.fromString("916d0603-7bc8-4ba3-86b1-a498ab64c263"),
        ),
        ArgumentModel(
          name = "AppRet_Motion",
          value = "AppRet_Motion",
          connectedNodeId = UUID.fromString("91e51dd7-a65c-4d83-befe-06333c0b696b"),
        ),
        ArgumentModel(
          name = "checkContactByForce",
          value = "checkContactByForce",
          connectedNodeId = UUID.fromString("1be9e0f0-816d-4710-8410-b283b6a3dba5"),
        ),
        ArgumentModel(
          name = "CaloffsetPos",
          value = "CaloffsetPos",
          connectedNodeId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
        ),
        ArgumentModel(
          name = "PatternCount",
          value = "PatternCount",
          connectedNodeId = UUID.fromString("705279f6-5bc4-4abb-825d-0acef521a9d0"),
        ),
        ArgumentModel(
          name = "ToolWeight_Name",
          value = "ToolWeight_Name",
          connectedNodeId = UUID.fromString("e71dccdc-cf4b-49ed-ab41-310aa8984f39"),
        ),
        ArgumentModel(
          name = "TCP_Setting_Flag",
          value = "TCP_Setting_Flag",
          connectedNodeId = UUID.fromString("eb8ea813-24e9-4522-aad9-4d7a57afa519"),
        ),
        ArgumentModel(
          name = "TCP_Name",
          value = "wciPick",
          connectedNodeId = UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b0"),
        ),
        ArgumentModel(
          name = "task_Vel",
          value = "Task_Vel",
          connectedNodeId = UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
        ),
        ArgumentModel(
          name = "task_Acc",
          value = "Task_Acc",
          connectedNodeId = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
        ),
      ),
      targetLabel = "",
      description = """
      # Pick Skill Start
      def Pick(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name,  gripper_wait_Time, ToolWeight_Name, ReleaseBefore_Pick, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, ContactSensing, task_Dir, tolerance, desired_Force, contact_Force, Timeout, grasp_Offset, MoveFn, AppRet_Motion, checkContactByForce, CaloffsetPos):
          # Initial setting
          if TCP_Setting_Flag == True:
              set_tcp(TCP_Name)
          # Motion
          ref_Offset = [0, 0, 0]
          if ref_Pos_Temp != None:
              ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
          else: 
              ref_Pos = None
          #tp_log("ref_Pos = {0}".format(ref_Pos))
          mType = "movel" 
          sync_Mode = "sync"
          ref_Apptype = None
          ref_Sol = None
          # Compliance/Force
          task_Frame = DR_TOOL 
          rise_Time = 0 
          max_Dist = None
          stop_Pos = ref_Pos
          stop_Pos_Temp = stop_Pos
          ref_Vel = task_Vel
          ref_Acc = task_Acc
          # Approach Motion
          if Approach_Setting_Flag == False:
              app_Dist = [0, 0, 0] 
              app_Vel = ref_Vel
              app_Acc = ref_Acc
              app_Time = ref_Time
              app_Radius = ref_Radius
          # Retract Motion
          if Retract_Setting_Flag == False:    
              ret_Dist = [0, 0, 0]  
              ret_Vel = ref_Vel  
              ret_Acc = ref_Acc  
              ret_Time = ref_Time 
              ret_Radius = ref_Radius
          # Generate Pattern Pose
          def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
              # TeachPose
              pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
              pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
              pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
              pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
              total_count = DR_row * DR_column * DR_stack
              index = count % total_count 
              try : 
                  idx = DR_modified_index.index(index)
                  Pallet_Pose = DR_modified_point[idx]
              except :
                  #PalletPose_Base = get_pattern_point_py(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                  PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                  Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
              Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
              Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
              return Pallet_Pose, Pallet_posApp, Pallet_posRet
          # Pattern
          if DR_pattern_On == True:
              if Approach_Setting_Flag == True or Retract_Setting_Flag == True:
                  tp_log("Approach/Retract distances in skill property are ignored!")
              patternIndex = PatternCount 
              app_ret_frame = DR_TOOL
              ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
              #tp_log("ref_Pos = {0}".format(ref_Pos))
              tp_log("Pose Offset in skill property is ignored!")
              stop_Pos = ref_Pos
              stop_Pos_Temp = stop_Pos
              ref_Time = 0 # Reference Pose
              ref_Radius = 0 # Reference Pose
              ref_Frame = DR_ref_frame  # Reference Pose 
              ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
              ref_Mod = DR_MV_MOD_ABS # Reference Pose
          else: 
              tp_log("Pattern Count is ignored!")
          # Contact sensing
          if ContactSensing == True:
              if task_Dir == DR_AXIS_X:
                  dist_Start = [-tolerance, 0, 0]
                  dist_End = [tolerance, 0, 0]
                  grasp_Offset_Arr = [-grasp_Offset, 0, 0]
              elif task_Dir == DR_AXIS_Y:
                  dist_Start = [0, -tolerance, 0]
                  dist_End = [0, tolerance, 0]
                  grasp_Offset_Arr = [0, -grasp_Offset, 0]
              elif task_Dir == DR_AXIS_Z:
                  dist_Start = [0, 0, -tolerance]
                  dist_End = [0, 0, tolerance]
                  grasp_Offset_Arr = [ 0, 0, -grasp_Offset]
          else:
              dist_Start = [0, 0, 0]
              dist_End = [0, 0, 0]
              grasp_Offset_Arr = [ 0, 0, 0]
          
          # Approach Motion Setting
          if Approach_Setting_Flag == True: 
              if DR_pattern_On == True:
                  MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
              else: 
                  AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
          # ReleaseBefore_Pick Setting
          if ReleaseBefore_Pick == True:
              Release()
              wait(gripper_wait_Time)
          # Compliance Control Setting
          if ComplianceControl == "on":
              set_ref_coord(task_Frame)
              task_compliance_ctrl(stx=user_Stx,time=rise_Time)
              # Contact Sensing Setting
              if ContactSensing == True:
                  start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)
                  target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)
                  #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos))
                  # Task
                  MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                  res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
                  #tp_log("res = {0}".format(res))
                  if res == -2 :
                      stop(DR_QSTOP)
                      tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
                  elif res == -1 :
                      stop(DR_QSTOP)
                      tp_popup("No contact occur !", DR_PM_ALARM)
                  elif res == 0 :
                      release_force()
                      stop(DR_SSTOP)
                      #tp_log("Contact Checked !")
                  else: # res== -3
                      release_compliance_ctrl()
                      stop(DR_SSTOP)
                      tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
                  stop_Pos_Temp, stop_sol = get_current_posx(ref_Frame)
                  stop_Pos = CaloffsetPos(stop_Pos_Temp, grasp_Offset_Arr, task_Frame, ref_Frame)
                  grasp_OffsetPose = posx(grasp_Offset_Arr[0], grasp_Offset_Arr[1], grasp_Offset_Arr[2], 0, 0, 0)
                  #tp_log("grasp_Offset_pose = {0}".format(grasp_Offset_pose))
                  #tp_log("stop_Pos_Temp = {0}, stop_Pos = {1}".format(stop_Pos_Temp, stop_Pos))
                  task_Mod = DR_MV_MOD_REL
                  MoveFn(mType, grasp_OffsetPose, ref_Vel, ref_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                  Grasp() 
                  wait(gripper_wait_Time)
                  if ToolWeight_Name != None:
                      set_tool(ToolWeight_Name)
              elif ContactSensing == False:
                  # Task
                  MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                  #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                  Grasp() 
                  wait(gripper_wait_Time)
                  if ToolWeight_Name != None:
                      set_tool(ToolWeight_Name)
          # Compliance Control Setting
          elif ComplianceControl == "off":
              # Contact Sensing Setting
              if ContactSensing == True:
                  #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                  tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
              elif ContactSensing == False:
                  # Task
                  MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                  #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                  Grasp() 
                  wait(gripper_wait_Time)
                  if ToolWeight_Name != None:
                      set_tool(ToolWeight_Name)
          # Final setting
          release_force()
          release_compliance_ctrl()
          set_ref_coord(ref_Frame)
          # Retract Motion Setting
          if Retract_Setting_Flag == True:
              if DR_pattern_On == True:
                  MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
              else:    
                  AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)

      """.trimIndent(),
    ).skillTreeOf(),
  )
}

/**
 * Extension form of dra.dsl.skill.skillTreeOf: the receiver component becomes the node and the
 * vararg children are spread into the library call. Called with no arguments, as every leaf here
 * is, it passes no children. The result is a SkillTree, so calls nest: each inner call's result is
 * one child of the enclosing call.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Maps the root component: functionName goes to name, name goes to nameCode and needGenerate goes
 * to visible, so the parameter called name here is not the library's name. The tree calls it once
 * with id b5fbe5dc, which matches the root id of the Insert and Place trees.
 */
private fun Main(id: java.util.UUID, functionName: String, name: String?, needGenerate: Boolean) = dra.dsl.skill.Main(id = id, name = functionName, nameCode = name, visible = needGenerate)
/**
 * Maps a workcell item picker: title goes to name, target to nameCode, isOptional to visible and
 * inputModelKey to variableName. The targets are W_TP_00231_01 for the gripper, as in Insert and
 * Place, and W_TP_00544_01 for the pattern, as in Place. The gripper's key wciPick is the variable
 * the Pick script receives as TCP_Name, bound with the Gripper picker's id as connectedNodeId. The
 * pattern picker's key patternPick is not named by any ArgumentModel here.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, title: String, target: String?, isOptional: Boolean, inputModelKey: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = title, nameCode = target, visible = isOptional, variableName = inputModelKey)
/**
 * Maps the Reference Pose to dra.dsl.skill.Movel by name: title goes to name, visibility to
 * visible, isHidden to simpleType, and refPos through refMod to pos, vel, acc, time, radius, ref
 * and mod. refReactive goes to ra. refVelAngle, refAccAngle, ref_Apptype and ref_Sol go to
 * operatingMode and the three positionSet parameters. The tree passes null for all four and for
 * chuckAlign, so these parameters are not the script variables that share two of their names. The
 * strings sent, ref_Pos_Temp and the rest, are the variables the ArgumentModels with
 * connectedNodeId bd8e86cd read.
 */
private fun Movel(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, isHidden: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, refReactive: String?, refVelAngle: String?, refAccAngle: String?, ref_Apptype: String?, ref_Sol: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = title, nameCode = nameCode, visible = visibility, simpleType = isHidden, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = refReactive, operatingMode = refVelAngle, positionSetPosj = refAccAngle, positionSetPosx = ref_Apptype, positionSetSolutionSpace = ref_Sol, chuckAlign = chuckAlign)
/**
 * Maps a settings group: label goes to name, and nameCode and visible pass through unchanged. Task
 * Setting and Gripper Setting sit at the top level, while Compliance Control setting sits inside
 * the ConditionVisible node. No ArgumentModel refers to a group id, only to the inputs nested in
 * it.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = nameCode, visible = visible)
/**
 * Maps the Repeat Condition node, forwarding output as valueAssignName. Its variable PatternCount
 * is bound to the Pick argument of the same name with connectedNodeId 705279f6. The script reads
 * it only when DR_pattern_On is True, as the count for getPatternPose, which wraps it with count %
 * (DR_row * DR_column * DR_stack). With 3 rows, 4 columns and 2 stacks the total is 24, so a count
 * of 25 selects index 1.
 */
private fun RepeatValue(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, output: String?) = dra.dsl.skill.RepeatValue(id = id, name = title, nameCode = nameCode, visible = visibility, valueAssignName = output)
/**
 * Maps an inline field: title goes to name, visibility to visible, title_i18n to labelCode, output
 * to valueAssignName and argument to type; defaultValue and unit pass through. The output name is
 * the variable the ArgumentModels read, and it need not equal the script parameter: the field
 * publishes Task_Vel, which the Pick argument task_Vel reads. The two distance fields app_Dist and
 * ret_Dist pass null argument and unit and default to "[0, 0, -100]". The script hands that vector
 * to AppRet_Motion.
 */
private fun InputInline(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, title_i18n: dra.common.view.NameCode, defaultValue: String?, output: String?, argument: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = title, nameCode = nameCode, visible = visibility, labelCode = title_i18n, defaultValue = defaultValue, valueAssignName = output, type = argument, unit = unit)
/**
 * Maps a switch: title_i18n goes to labelCode, value to defaultValue and output to
 * valueAssignName. Both switches default to true. When ReleaseBefore_Pick is True, the script
 * calls Release() and waits gripper_wait_Time after the approach move and before any compliance or
 * grasp step. When TCP_Setting_Flag is True, set_tcp runs first, with the value published as
 * wciPick.
 */
private fun ToggleButton(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, title_i18n: dra.common.view.NameCode, value: Boolean, output: String?) = dra.dsl.skill.ToggleButton(id = id, name = title, nameCode = nameCode, visible = visibility, labelCode = title_i18n, defaultValue = value, valueAssignName = output)
/**
 * Maps the tool weight picker, forwarding output as assign and onlyWeight as required; the tree
 * passes false. On each path that calls Grasp(), the script then waits gripper_wait_Time and calls
 * set_tool(ToolWeight_Name) if the name is not None. The path that only raises the contact-sensing
 * alarm calls neither.
 */
private fun ToolWeight(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, output: String?, onlyWeight: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = title, nameCode = nameCode, visible = visibility, assign = output, required = onlyWeight)
/**
 * Maps a switchable section: label goes to name, title to nameCode, output to variableName and
 * defaultValue to isChecked. The approach and retract sections default to on, and Contact Sensing
 * Setting to off. When approach or retract is False, the script resets that distance to [0, 0, 0]
 * and copies the reference velocity, acceleration, time and radius. When ContactSensing is False,
 * it zeroes dist_Start, dist_End and grasp_Offset_Arr, and the task move goes straight to ref_Pos.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, title: String?, visibility: Boolean, output: String?, defaultValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = title, visible = visibility, variableName = output, isChecked = defaultValue)
/**
 * Maps a node that depends on the robot model: condition goes to robotModel, visibleIfMatched to
 * isDisabled and enable to isRemoved. The parameter names here therefore do not match the library
 * fields they feed. The tree calls it once with A_NON_FTS_MODEL, true and false, and nests both
 * the compliance group and the contact-sensing section under it. The variables those children
 * publish are still bound to the Pick arguments by connectedNodeId.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, visibleIfMatched: Boolean, enable: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = nameCode, visible = visible, robotModel = condition, isDisabled = visibleIfMatched, isRemoved = enable)
/**
 * Maps the compliance component: output goes to mode, user_Stx to stx, guard to time, forceControl
 * to onOff, and Kpx through Koz to pose1 through pose6. The tree sends "3000" for the first three
 * and "200" for the last three, with guard null and forceControl false. ComplianceControl and
 * user_Stx both bind to this component's id 9a4aadd6. The script passes user_Stx to
 * task_compliance_ctrl with rise_Time 0, and only when ComplianceControl equals "on".
 */
private fun Compliance(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, output: String?, user_Stx: String?, guard: String?, forceControl: Boolean, Kpx: String?, Kpy: String?, Kpz: String?, Kox: String?, Koy: String?, Koz: String?) = dra.dsl.skill.Compliance(id = id, name = title, nameCode = nameCode, visible = visibility, mode = output, stx = user_Stx, time = guard, onOff = forceControl, pose1 = Kpx, pose2 = Kpy, pose3 = Kpz, pose4 = Kox, pose5 = Koy, pose6 = Koz)
/**
 * Maps the task direction choice: title_i18n goes to labelCode, groupTitle to defaultValue, items
 * to options, enable to horizontal and output to valueAssignName. groupTitle carries an option id,
 * not a title: 5411fb59 is the Z option, so the default is DR_AXIS_Z. From task_Dir the script
 * sets the one matching axis in dist_Start, dist_End and grasp_Offset_Arr. It has no branch for
 * other values, so each option's output must be one of the three DR_AXIS_ names.
 */
private fun RadioGroup(id: java.util.UUID, title: String, nameCode: String?, visibility: Boolean, title_i18n: dra.common.view.NameCode, groupTitle: java.util.UUID?, items: List<dra.dsl.skill.RadioGroupOption>, enable: Boolean, output: String?) = dra.dsl.skill.RadioGroup(id = id, name = title, nameCode = nameCode, visible = visibility, labelCode = title_i18n, defaultValue = groupTitle, options = items, horizontal = enable, valueAssignName = output)
/**
 * Maps one choice: the UUID parameter named value becomes id, label becomes labelCode and output
 * becomes the library value. The Z label is " Z" with a leading space. The script sees only the
 * output string DR_AXIS_Z, never the label.
 */
private fun RadioGroupOption(value: java.util.UUID, label: dra.common.view.NameCode, output: String) = dra.dsl.skill.RadioGroupOption(id = value, labelCode = label, value = output)
/**
 * Wraps a string as the code of a dra.common.view.NameCode. The radio options call it with the
 * named argument value. The input fields pass the same text here as they pass for title, for
 * example Task Velocity, so the label and the name agree only because both are written out.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * Maps a callable node: IO goes to funPrimaryKey, args to argumentList, targetLabel to outputName
 * and description to drl, so the script text travels in the parameter called description. Four of
 * the five calls pass a null description. Pick's script goes through trimIndent, which removes the
 * blank first and last lines and the six spaces common to its non-blank lines. As a result def
 * Pick starts at column 0 and its body at four spaces. checkContactByForce binds all eight
 * arguments to "None" with no connectedNodeId, and the Pick script calls it with its own values.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, visibility: Boolean, IO: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, targetLabel: String?, description: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = visibility, funPrimaryKey = IO, argumentList = args, outputName = targetLabel, drl = description)
/**
 * Maps one binding: name is the parameter name, as in the def Pick signature, value goes to
 * variable and connectedNodeId goes to compId. value is typed Any, though every call passes a
 * string. A variable name carries the id of the component that publishes it, for example app_Dist
 * with 3fa00ae0. Literals such as DR_TOOL, None and the quoted movel and sync carry null. MoveFn,
 * AppRet_Motion, checkContactByForce and CaloffsetPos point at their FunctionComponent ids, and
 * the Pick script calls them as functions.
 */
private fun ArgumentModel(name: String, value: Any, connectedNodeId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = connectedNodeId)
