/*
 * Defines the Bolting_v3 skill as a SkillMeta object. Its skillTree is the tree declared privately
 * in this file, built inside run from named local subtrees and joined under the root at the end.
 * Settings subtrees publish names such as bolt_Length, task_Dir and ComplianceControl, and each of
 * Bolting's 42 arguments pairs one name with the id of the node that publishes it. Five helper
 * FunctionComponents reach Bolting as callable arguments. The script places a start pose
 * bolt_Length behind ref_Pos along task_Dir, bolts forward or in reverse with optional compliance,
 * then retracts from the pose it reads afterwards.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * This lists the same four compatible robot models as AirblowingStart_v3. The name and nameCode
 * use one string, and the value again points at the shared package-level tree.
 */
@SubId("d8d44c3c-7d38-4673-a438-390644f314ab")
object Bolting_v3Meta_8a7f29b6_45fa_4c4a_9b1a_2b46f270e5f6_e9840b19_f180_4033_85b5_ec5bd8d676d7 : SkillMeta(
            primaryKey = UUID.fromString("8a7f29b6-45fa-4c4a-9b1a-2b46f270e5f6") to UUID.fromString("e9840b19-f180-4033-85b5-ec5bd8d676d7"),
            name = "Bolting_v3",
            nameCode = NameCode("Bolting_v3"),
            iconCode = "screwing",
            skillTree = tree,
            workcellTypePrimaryKeys = listOf(),
            state = State.Developing,
            robotModel = listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.A_NON_FTS_MODEL,
                RobotModel.H_MODEL
            )
        )

/**
 * The tree is built once when the file is initialised. Every UUID is a fixed literal, so ids stay
 * stable between runs and the ArgumentModel ids in Bolting can point at them.
 */
private val tree: SkillTree = run {
  // The root cannot be removed. The helper functions and Bolting cannot be removed either, while
  // every settings node can.
  val main = Main(
    id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
    description = "",
    title = null,
    isRemovable = false
  )

  // The selection variable name wciBolting is what Bolting receives as TCP_Name, bound to this
  // component's id. Its UUID differs from the pattern selection's only in the final digit, and the
  // two must stay distinct.
  val toolWorkcellItemSelection = skillTreeOf(
    WorkcellItemSelectionComponent(
      id = UUID.fromString("0253616d-c3c2-4e63-9f97-234d73d56060"),
      description = "Tool",
      title = "W_TP_00231_01",
      isRemovable = true,
      workcellItemSelectionVariableName = "wciBolting"
    )
  )

  // Stores the chosen pattern under patternBolting. This UUID must stay distinct from the tool
  // selection's, which differs only in the final digit.
  val patternWorkcellItemSelection = skillTreeOf(
    WorkcellItemSelectionComponent(
      id = UUID.fromString("0253616d-c3c2-4e63-9f97-234d73d56061"),
      description = "Pattern",
      title = "W_TP_00544_01",
      isRemovable = true,
      workcellItemSelectionVariableName = "patternBolting"
    )
  )

  // The Movel writes the taught pose as ref_Pos_Temp rather than ref_Pos. Bolting builds its own
  // ref_Pos from it after the vision offset. The other ref_* names are the variables read by
  // Bolting's arguments, which all point at this Movel's id. Leaving ref_Radius above 0 or
  // choosing relative mode here makes Bolting show a popup instead of moving.
  val referencePose = skillTreeOf(
    Position(
      id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
      description = "",
      title = null,
      isRemovable = true,
      setValues = emptyMap()
    ),
    children = *arrayOf(
      skillTreeOf(
        Movel(
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          description = "Reference Pose",
          title = null,
          isRemovable = true,
          allowForce = false,
          ref_Pos = "ref_Pos_Temp",
          ref_Vel = "ref_Vel",
          ref_Acc = "ref_Acc",
          ref_Time = "ref_Time",
          ref_Radius = "ref_Radius",
          ref_Frame = "ref_Frame",
          ref_Mod = "ref_Mod",
          ref_Reactive = "ref_Reactive",
          ref_Apptype = null,
          ref_Sol = null,
          sync_Mode = null,
          res_Move = null,
          null
        )
      )
    )
  )

  // The vision_Job name is the variable read by Bolting's vision_Job argument, which carries this
  // component's id. Only position-type vision variables are offered.
  val visionOffset = skillTreeOf(
    VisionVariable(
      id = UUID.fromString("9a9e17bc-af50-452c-9e81-23b54e827f82"),
      description = "Vision Offset",
      title = null,
      isRemovable = true,
      visionVariableTypeList = listOf(VisionVariableType.Position),
      vision_Job = "vision_Job"
    )
  )

  // The radio default must equal one option id; here it is the Z option. Its argValue strings are
  // compared with DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z in Bolting. The velocity and acceleration
  // ranges start at 0.001 so zero is rejected, while Timeout may be 0. Task velocity and
  // acceleration also stand in for the approach and retract values whenever those sections are
  // switched off. Repeat_condition feeds PatternCount and matters only when DR_pattern_On is true.
  val taskSetting = skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("0b4c443b-d858-43f3-b50d-45c3345c7712"),
      description = "Task Setting",
      title = null,
      isRemovable = true
    ),
    children = *arrayOf(
      skillTreeOf(
        ToggleButton(
          id = UUID.fromString("f4ad0d48-ec8c-4325-95fc-c0af7d2e1500"),
          description = "Reverse Mode",
          title = null,
          isRemovable = true,
          name = NameCode("Reverse Mode"),
          isToggleOn = false,
          variableName = "mode_Reverse"
        )
      ),
      skillTreeOf(
        RadioGroup(
          id = UUID.fromString("d8fa0f31-b22d-4716-b9b1-d94d73602df2"),
          description = "Task direction",
          title = null,
          isRemovable = true,
          name = NameCode("Task direction"),
          defaultValue = UUID.fromString("904099ee-20d2-46df-9145-3e31832910b8"),
          values = listOf(
            RadioGroupOption(
              id = UUID.fromString("537f5b29-d490-4a25-8c09-4310e7017aa8"),
              name = NameCode("X"),
              argValue = "DR_AXIS_X"
            ),
            RadioGroupOption(
              id = UUID.fromString("9e9d094c-ff9c-490a-8067-7dbf9c8b808a"),
              name = NameCode("Y"),
              argValue = "DR_AXIS_Y"
            ),
            RadioGroupOption(
              id = UUID.fromString("904099ee-20d2-46df-9145-3e31832910b8"),
              name = NameCode("Z"),
              argValue = "DR_AXIS_Z"
            )
          ),
          isVertical = true,
          task_Dir = "task_Dir"
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("fb9ac875-f465-4fb5-b9a8-b6621c2dc67e"),
          description = "Bolt Length",
          title = null,
          isRemovable = true,
          name = NameCode("Bolt Length"),
          defaultValue = "10",
          variableName = "bolt_Length",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("38eb228e-4d4f-4363-a27b-42c3fd421f62"),
                min = 0.0,
                max = 200.0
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
          id = UUID.fromString("d43ee9d1-655f-45b3-8dde-74fb261965e6"),
          description = "Bolting Velocity",
          title = null,
          isRemovable = true,
          name = NameCode("Bolting Velocity"),
          defaultValue = "30",
          variableName = "bolt_Vel",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("0b2e6d8e-2aaf-4863-8b8b-0bd67b020db5"),
                min = 0.001,
                max = 8000.0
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
          id = UUID.fromString("0d8f959e-2b3d-4d09-93d4-352c49afbd5c"),
          description = "Bolting Acceleration",
          title = null,
          isRemovable = true,
          name = NameCode("Bolting Acceleration"),
          defaultValue = "0.03",
          variableName = "bolt_Acc",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("93a8fdb6-fb47-4c13-aee5-23deb9fafa99"),
                min = 0.001,
                max = 20.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
          )
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("e7bcc7dd-c276-4972-a095-4ed4aa57da74"),
          description = "Timeout",
          title = null,
          isRemovable = true,
          name = NameCode("Timeout"),
          defaultValue = "3",
          variableName = "Timeout",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("137ee246-a64e-4095-a98d-5f4c044ead88"),
                min = 0.0,
                max = 10000.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = Second
          )
        )
      ),
      skillTreeOf(
        RepeatValue(
          id = UUID.fromString("795c5236-4200-4d4e-8b9f-2d004ed7af4a"),
          description = "Repeat Condition",
          title = null,
          isRemovable = true,
          Repeat_condition = "Repeat_condition"
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("fbbe5c2e-2815-4237-b82c-90d7deef3c39"),
          description = "Task Velocity",
          title = null,
          isRemovable = true,
          name = NameCode("Task Velocity"),
          defaultValue = "100",
          variableName = "task_Vel",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("19f06fd3-3c12-4069-a0fe-1c36000ae61e"),
                min = 0.001,
                max = 8000.0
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
          id = UUID.fromString("4cc9fc8a-64a1-4644-ab85-f12c9fbf2a2f"),
          description = "Task Acceleration",
          title = null,
          isRemovable = true,
          name = NameCode("Task Acceleration"),
          defaultValue = "0.1",
          variableName = "task_Acc",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("e964b411-4638-4783-96a0-49c9e090ec09"),
                min = 0.001,
                max = 20.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
          )
        )
      )
    )
  )

  // With Set TCP on, which is the default, Bolting calls set_tcp with the tool selected as
  // wciBolting before any motion. Vacuum_Type only triggers Vacuum_Off in forward mode, before
  // Run. With Check Torque OK off, forward mode waits Timeout seconds. With it on, a result of 0
  // stops the tool and -1 raises a torque alarm popup, and in both cases it then waits
  // tool_wait_Time.
  val toolSetting = skillTreeOf(
    AdvancedOptions(
      id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
      description = "Tool Setting",
      title = null,
      isRemovable = true
    ),
    children = *arrayOf(
      skillTreeOf(
        ToggleButton(
          id = UUID.fromString("74d15fe9-4f98-49e0-9488-050cc324a09a"),
          description = "Set TCP",
          title = null,
          isRemovable = true,
          name = NameCode("Set TCP"),
          isToggleOn = true,
          variableName = "TCP_Setting_Flag"
        )
      ),
      skillTreeOf(
        ToggleButton(
          id = UUID.fromString("8043d791-5008-4900-96bd-088930ce803a"),
          description = "Vacuum Type",
          title = null,
          isRemovable = true,
          name = NameCode("Vacuum Type"),
          isToggleOn = false,
          variableName = "Vacuum_Type"
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
          description = "Tool Wait Time",
          title = null,
          isRemovable = true,
          name = NameCode("Tool Wait Time"),
          defaultValue = "0.5",
          variableName = "tool_wait_Time",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                min = 0.0,
                max = 10000.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = Second
          )
        )
      ),
      skillTreeOf(
        ToggleButton(
          id = UUID.fromString("d1cf9f00-628b-4dd4-ac5e-7d9bfa4b2368"),
          description = "Check Torque OK",
          title = null,
          isRemovable = true,
          name = NameCode("Check Torque OK"),
          isToggleOn = false,
          variableName = "check_TorqueOK"
        )
      )
    )
  )

  // The toggle key Approach_Setting_Flag is also the Bolting argument name, and it defaults to on.
  // When off, Bolting zeroes app_Dist and uses the task velocity, acceleration, time and radius
  // instead. app_Dist has no parse rule or unit, so its text such as "[0, 0, -100]" reaches
  // Bolting as written. When a pattern is active, the pallet approach pose replaces app_Dist, as
  // the description text states.
  val approachPoseSetting = skillTreeOf(
    AccordionToggleComponent(
      id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
      description = "",
      title = "Approach Pose Setting",
      isRemovable = true,
      toggleButtonKeyString = "Approach_Setting_Flag",
      defaultValue = true
    ),
    children = *arrayOf(
      skillTreeOf(
        LongText(
          id = UUID.fromString("b1c51596-8cd3-4141-8c76-e6ef030fb013"),
          description = "Description",
          title = null,
          isRemovable = true,
          detail = "During pattern setting, the approach distance set in the pallet UI is applied."
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
          description = "Approach Distance [x, y, z]",
          title = null,
          isRemovable = true,
          name = NameCode("Approach Distance [x, y, z]"),
          defaultValue = "[0, 0, -100]",
          variableName = "app_Dist",
          inputParseRule = null,
          unit = null
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
          description = "Velocity for Approach Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Velocity for Approach Pose"),
          defaultValue = "250",
          variableName = "app_Vel",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                min = 0.001,
                max = 8000.0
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
          id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
          description = "Acceleration for Approach Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Acceleration for Approach Pose"),
          defaultValue = "0.25",
          variableName = "app_Acc",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                min = 0.001,
                max = 20.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
          )
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
          description = "Motion Time for Approach Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Motion Time for Approach Pose"),
          defaultValue = "0",
          variableName = "app_Time",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                min = 0.0,
                max = 10000.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = Second
          )
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
          description = "Blending radius for Approach Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Blending radius for Approach Pose"),
          defaultValue = "0",
          variableName = "app_Radius",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                min = 0.0,
                max = 1000.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = MilliMeter
          )
        )
      )
    )
  )

  // This mirrors the approach section under the Retract_Setting_Flag key. When the flag is off,
  // ret_Dist is zeroed and task motion values are used. The retract starts from the position read
  // after the task step, not from ref_Pos. With a pattern active, the pallet retract pose is used
  // instead.
  val retractPoseSetting = skillTreeOf(
    AccordionToggleComponent(
      id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
      description = "",
      title = "Retract Pose Setting",
      isRemovable = true,
      toggleButtonKeyString = "Retract_Setting_Flag",
      defaultValue = true
    ),
    children = *arrayOf(
      skillTreeOf(
        LongText(
          id = UUID.fromString("259ed54f-99d7-4861-a770-9e71f4af095d"),
          description = "Description",
          title = null,
          isRemovable = true,
          detail = "During pattern setting, the retract distance set in the pallet UI is applied."
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
          description = "Retract Distance [x, y, z]",
          title = null,
          isRemovable = true,
          name = NameCode("Retract Distance [x, y, z]"),
          defaultValue = "[0, 0, -100]",
          variableName = "ret_Dist",
          inputParseRule = null,
          unit = null
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
          description = "Velocity for Retract Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Velocity for Retract Pose"),
          defaultValue = "100",
          variableName = "ret_Vel",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                min = 0.001,
                max = 8000.0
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
          id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
          description = "Acceleration for Retract Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Acceleration for Retract Pose"),
          defaultValue = "0.1",
          variableName = "ret_Acc",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                min = 0.001,
                max = 20.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
          )
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
          description = "Motion Time for Retract Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Motion Time for Retract Pose"),
          defaultValue = "0",
          variableName = "ret_Time",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                min = 0.0,
                max = 10000.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = Second
          )
        )
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
          description = "Blending radius for Retract Pose",
          title = null,
          isRemovable = true,
          name = NameCode("Blending radius for Retract Pose"),
          defaultValue = "0",
          variableName = "ret_Radius",
          inputParseRule = UserInputType.UserInputDouble(
            validators = listOf(
              DoubleValidator.DoubleRange(
                id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                min = 0.0,
                max = 1000.0
              )
            )
          ),
          unit = UserInputTypeUnit.Defined(
            unit = MilliMeter
          )
        )
      )
    )
  )

  // The compliance settings are shown only when the robot model equals A_NON_FTS_MODEL:
  // isEqualModel is true and the condition is not negated. When ComplianceControl is "on", Bolting
  // sets the tool frame and starts compliance with user_Stx and a rise time of 0. It releases
  // compliance after the task step in every mode. The defaults are 3000 on the three translational
  // axes and 200 on the three rotational ones.
  val complianceControlSettings = skillTreeOf(
    ConditionVisible(
      id = UUID.fromString("39719868-0cf7-490d-b3d5-bbe57f2f7f2d"),
      description = "",
      title = null,
      isRemovable = true,
      model = SkillMeta.RobotModel.A_NON_FTS_MODEL,
      isEqualModel = true,
      isNegated = false
    ),
    children = *arrayOf(
      skillTreeOf(
        AdvancedOptions(
          id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
          description = "Compliance Control setting",
          title = null,
          isRemovable = true
        ),
        children = *arrayOf(
          skillTreeOf(
            Compliance(
              id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
              description = "Compliance control",
              title = null,
              isRemovable = true,
              ComplianceControl = "ComplianceControl",
              user_Stx = "user_Stx",
              defaultModeString = null,
              isPositionIncluded = false,
              value_Sx = "3000",
              value_Sy = "3000",
              value_Sz = "3000",
              value_Sa = "200",
              value_Sb = "200",
              value_Sc = "200"
            )
          )
        )
      )
    )
  )

  // CaloffsetPos(pose, offset, offset frame, reference frame) returns the shifted pose. Bolting
  // uses it with the tool frame to place start_Pos bolt_Length behind ref_Pos. It also hands the
  // callable on to getPatternPose and AppRet_Motion.
  val calOffset = skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
      description = "CaloffsetPos",
      title = null,
      isRemovable = false,
      functionIDCodePair = Pair(
        UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
        UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
      ),
      arguments = listOf(
        ArgumentModel(argumentName = "ref_Pos", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "offset_Dist", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "offset_Frame", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Frame", argumentValue = "None", id = null)
      ),
      returnVar = "pos_Trans",
      functionCode = null
    )
  )

  // MoveFn is called positionally with move type, pose, velocity, acceleration, time, radius,
  // frame, mode, reactive, app type, solution and sync mode. Every call inside Bolting depends on
  // this order. Bolting always passes "movel", "sync" and None for app type and solution. The id
  // must stay equal to the one on Bolting's MoveFn argument.
  val moveFn = skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("b9c4076c-fb01-4c0b-bda2-0887cf98cadf"),
      description = "MoveFn",
      title = null,
      isRemovable = false,
      functionIDCodePair = Pair(
        UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
        UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
      ),
      arguments = listOf(
        ArgumentModel(argumentName = "mType", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Pos", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Vel", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Acc", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Time", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Radius", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Frame", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Mod", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Reactive", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Apptype", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Sol", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "sync_Mode", argumentValue = "None", id = null)
      ),
      returnVar = "res_Move",
      functionCode = null
    )
  )

  // The callable that Bolting calls as AppRet_Motion receives its arguments in this order:
  // distance, base pose, velocity, acceleration, time, radius, frame, mode, reactive, then
  // CaloffsetPos and MoveFn. Bolting passes app_Dist with ref_Pos for the approach and ret_Dist
  // with stop_Pos for the retract. The description string is the name Bolting uses, and the
  // component id is the one its AppRet_Motion argument refers to.
  val approachRetractMotion = skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("652364b1-335b-4243-b1f2-b2974dffac60"),
      description = "AppRet_Motion",
      title = null,
      isRemovable = false,
      functionIDCodePair = Pair(
        UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
        UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
      ),
      arguments = listOf(
        ArgumentModel(argumentName = "app_ret_Dist", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Pos", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "AppRet_Vel", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "AppRet_Acc", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "AppRet_Time", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "AppRet_Radius", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Frame", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Mod", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "ref_Reactive", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "CaloffsetPos", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "MoveFn", argumentValue = "None", id = null)
      ),
      returnVar = "res_AppRet",
      functionCode = null
    )
  )

  // The pallet geometry goes in as the eighteen positional arguments listed here. Bolting reads
  // three poses from res_Pallet: index 0 is the work pose, 1 the approach pose and 2 the retract
  // pose. It passes DR_TOOL as the approach and retract frame, and the RepeatValue result as the
  // count.
  val getPatternPose = skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("336e64b4-4c21-4bf8-b71c-0e723ff2e332"),
      description = "getPatternPose",
      title = null,
      isRemovable = false,
      functionIDCodePair = Pair(
        UUID.fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c"),
        UUID.fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e")
      ),
      arguments = listOf(
        ArgumentModel(argumentName = "count", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_ref_frame", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_pallet_pos1", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_pallet_pos2", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_pallet_pos3", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_pallet_pos4", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_direction", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_row", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_column", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_stack", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_thickness", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_point_offset", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_modified_index", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_modified_point", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_distApp", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_distRet", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "DR_app_ret_frame", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "CaloffsetPos", argumentValue = "None", id = null)
      ),
      returnVar = "res_Pallet",
      functionCode = null
    )
  )

  // vision_OffsetPos(pose, vision_Job) turns the taught pose into the working ref_Pos. It is
  // called before the pattern step, so with pattern on its result is replaced by the pallet pose.
  val visionOffsetPos = skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("4e5ae2e5-e631-469a-b759-0114ba846f6b"),
      description = "vision_OffsetPos",
      title = null,
      isRemovable = false,
      functionIDCodePair = Pair(
        UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"),
        UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")
      ),
      arguments = listOf(
        ArgumentModel(argumentName = "ref_Pos", argumentValue = "None", id = null),
        ArgumentModel(argumentName = "vision_Job", argumentValue = "None", id = null)
      ),
      returnVar = "res_Vision",
      functionCode = null
    )
  )

  /**
   * Bolting's argument list and its def line name the same 42 parameters. With the defaults,
   * task_Dir is DR_AXIS_Z and bolt_Length is 10, so bolt_Length_Arr is [0, 0, -10] and start_Pos
   * is CaloffsetPos(ref_Pos, [0, 0, -10], DR_TOOL, ref_Frame). Forward mode moves to start_Pos at
   * task speed, calls Run, then drives to ref_Pos at bolt_Vel 30 and bolt_Acc 0.03 × 1000 = 30.
   * Reverse mode moves to ref_Pos, calls Run, backs out to start_Pos at bolt speed, waits Timeout
   * and calls Stop. Reverse_Mode_On runs before the popup check, so the popup branch also calls
   * Reverse_Mode_Off.
   */
  val boltingFunction = skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("8314463a-fa9b-4edc-9a73-6b7aacad418b"),
      description = "Bolting",
      title = null,
      isRemovable = false,
      functionIDCodePair = Pair(
        UUID.fromString("19622e4c-bfb8-4272-81fc-a1b7c85dbb94"),
        UUID.fromString("a99e4309-8b8a-4946-a9d6-f06cf349a522")
      ),
      arguments = listOf(
        ArgumentModel(
          argumentName = "ref_Pos_Temp",
          argumentValue = "ref_Pos_Temp",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Vel",
          argumentValue = "ref_Vel",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Acc",
          argumentValue = "ref_Acc",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Time",
          argumentValue = "ref_Time",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Radius",
          argumentValue = "ref_Radius",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Frame",
          argumentValue = "ref_Frame",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Reactive",
          argumentValue = "ref_Reactive",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "ref_Mod",
          argumentValue = "ref_Mod",
          id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
        ),
        ArgumentModel(
          argumentName = "PatternCount",
          argumentValue = "Repeat_condition",
          id = UUID.fromString("795c5236-4200-4d4e-8b9f-2d004ed7af4a")
        ),
        ArgumentModel(
          argumentName = "task_Vel",
          argumentValue = "task_Vel",
          id = UUID.fromString("fbbe5c2e-2815-4237-b82c-90d7deef3c39")
        ),
        ArgumentModel(
          argumentName = "task_Acc",
          argumentValue = "task_Acc",
          id = UUID.fromString("4cc9fc8a-64a1-4644-ab85-f12c9fbf2a2f")
        ),
        ArgumentModel(
          argumentName = "mode_Reverse",
          argumentValue = "mode_Reverse",
          id = UUID.fromString("f4ad0d48-ec8c-4325-95fc-c0af7d2e1500")
        ),
        ArgumentModel(
          argumentName = "bolt_Length",
          argumentValue = "bolt_Length",
          id = UUID.fromString("fb9ac875-f465-4fb5-b9a8-b6621c2dc67e")
        ),
        ArgumentModel(
          argumentName = "task_Dir",
          argumentValue = "task_Dir",
          id = UUID.fromString("d8fa0f31-b22d-4716-b9b1-d94d73602df2")
        ),
        ArgumentModel(
          argumentName = "bolt_Vel",
          argumentValue = "bolt_Vel",
          id = UUID.fromString("d43ee9d1-655f-45b3-8dde-74fb261965e6")
        ),
        ArgumentModel(
          argumentName = "bolt_Acc",
          argumentValue = "bolt_Acc",
          id = UUID.fromString("0d8f959e-2b3d-4d09-93d4-352c49afbd5c")
        ),
        ArgumentModel(
          argumentName = "Timeout",
          argumentValue = "Timeout",
          id = UUID.fromString("e7bcc7dd-c276-4972-a095-4ed4aa57da74")
        ),
        ArgumentModel(
          argumentName = "tool_wait_Time",
          argumentValue = "tool_wait_Time",
          id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
        ),
        ArgumentModel(
          argumentName = "Approach_Setting_Flag",
          argumentValue = "Approach_Setting_Flag",
          id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
        ),
        ArgumentModel(
          argumentName = "app_Dist",
          argumentValue = "app_Dist",
          id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
        ),
        ArgumentModel(
          argumentName = "app_Vel",
          argumentValue = "app_Vel",
          id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
        ),
        ArgumentModel(
          argumentName = "app_Acc",
          argumentValue = "app_Acc",
          id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
        ),
        ArgumentModel(
          argumentName = "app_Time",
          argumentValue = "app_Time",
          id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
        ),
        ArgumentModel(
          argumentName = "app_Radius",
          argumentValue = "app_Radius",
          id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
        ),
        ArgumentModel(
          argumentName = "Retract_Setting_Flag",
          argumentValue = "Retract_Setting_Flag",
          id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
        ),
        ArgumentModel(
          argumentName = "ret_Dist",
          argumentValue = "ret_Dist",
          id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
        ),
        ArgumentModel(
          argumentName = "ret_Vel",
          argumentValue = "ret_Vel",
          id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
        ),
        ArgumentModel(
          argumentName = "ret_Acc",
          argumentValue = "ret_Acc",
          id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
        ),
        ArgumentModel(
          argumentName = "ret_Time",
          argumentValue = "ret_Time",
          id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
        ),
        ArgumentModel(
          argumentName = "ret_Radius",
          argumentValue = "ret_Radius",
          id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
        ),
        ArgumentModel(
          argumentName = "ComplianceControl",
          argumentValue = "ComplianceControl",
          id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
        ),
        ArgumentModel(
          argumentName = "user_Stx",
          argumentValue = "user_Stx",
          id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
        ),
        ArgumentModel(
          argumentName = "CaloffsetPos",
          argumentValue = "CaloffsetPos",
          id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
        ),
        ArgumentModel(
          argumentName = "MoveFn",
          argumentValue = "MoveFn",
          id = UUID.fromString("b9c4076c-fb01-4c0b-bda2-0887cf98cadf")
        ),
        ArgumentModel(
          argumentName = "AppRet_Motion",
          argumentValue = "AppRet_Motion",
          id = UUID.fromString("652364b1-335b-4243-b1f2-b2974dffac60")
        ),
        ArgumentModel(
          argumentName = "Vacuum_Type",
          argumentValue = "Vacuum_Type",
          id = UUID.fromString("8043d791-5008-4900-96bd-088930ce803a")
        ),
        ArgumentModel(
          argumentName = "TCP_Setting_Flag",
          argumentValue = "TCP_Setting_Flag",
          id = UUID.fromString("74d15fe9-4f98-49e0-9488-050cc324a09a")
        ),
        ArgumentModel(
          argumentName = "TCP_Name",
          argumentValue = "wciBolting",
          id = UUID.fromString("0253616d-c3c2-4e63-9f97-234d73d56060")
        ),
        ArgumentModel(
          argumentName = "check_TorqueOK",
          argumentValue = "check_TorqueOK",
          id = UUID.fromString("d1cf9f00-628b-4dd4-ac5e-7d9bfa4b2368")
        ),
        ArgumentModel(
          argumentName = "vision_Job",
          argumentValue = "vision_Job",
          id = UUID.fromString("9a9e17bc-af50-452c-9e81-23b54e827f82")
        ),
        ArgumentModel(
          argumentName = "getPatternPose",
          argumentValue = "getPatternPose",
          id = UUID.fromString("336e64b4-4c21-4bf8-b71c-0e723ff2e332")
        ),
        ArgumentModel(
          argumentName = "vision_OffsetPos",
          argumentValue = "vision_OffsetPos",
          id = UUID.fromString("4e5ae2e5-e631-469a-b759-0114ba846f6b")
        )
      ),
      returnVar = "",
      functionCode = """
        |# Bolting Skill Start
        |def Bolting(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,mode_Reverse,bolt_Length,task_Dir,bolt_Vel,bolt_Acc,TCP_Setting_Flag,TCP_Name,Vacuum_Type,tool_wait_Time,check_TorqueOK,Timeout,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,vision_Job,CaloffsetPos,MoveFn,AppRet_Motion,getPatternPose,vision_OffsetPos):
        |    # Initial setting
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Motion
        |    bolt_Acc = bolt_Acc*1000
        |    task_Acc = task_Acc*1000
        |    app_Acc = app_Acc*1000
        |    ret_Acc = ret_Acc*1000
        |    ref_Offset = [0, 0, 0]
        |    if ref_Pos_Temp != None:
        |        ref_Pos_prev = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
        |    else: 
        |        ref_Pos_prev = None
        |    # Vision Offset 
        |    ref_Pos = vision_OffsetPos(ref_Pos_prev, vision_Job)
        |    #tp_log("ref_Pos = {0}".format(ref_Pos))
        |    mType = "movel" 
        |    sync_Mode = "sync"
        |    ref_Apptype = None
        |    ref_Sol = None
        |    # Compliance/Force
        |    task_Frame = DR_TOOL 
        |    rise_Time = 0 
        |    max_Dist = None
        |    stop_Pos = ref_Pos
        |    ref_Vel = task_Vel
        |    ref_Acc = task_Acc
        |    # Approach Motion
        |    if Approach_Setting_Flag == False:
        |        app_Dist = [0, 0, 0] 
        |        app_Vel = ref_Vel
        |        app_Acc = ref_Acc
        |        app_Time = ref_Time
        |        app_Radius = ref_Radius
        |    # Retract Motion
        |    if Retract_Setting_Flag == False:    
        |        ret_Dist = [0, 0, 0]  
        |        ret_Vel = ref_Vel  
        |        ret_Acc = ref_Acc  
        |        ret_Time = ref_Time 
        |        ret_Radius = ref_Radius
        |    # Pattern
        |    if DR_pattern_On == True:
        |        #if Approach_Setting_Flag == True or Retract_Setting_Flag == True:
        |            #tp_log("Approach/Retract distances in skill property are ignored!")
        |        patternIndex = PatternCount 
        |        app_ret_frame = DR_TOOL
        |        res_Pallet = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
        |        ref_Pos = res_Pallet[0]
        |        app_Pose = res_Pallet[1]
        |        ret_Pose = res_Pallet[2]
        |        #tp_log("ref_Pos = {0}".format(ref_Pos))
        |        ref_Time = 0 # Reference Pose
        |        ref_Radius = 0 # Reference Pose
        |        ref_Frame = DR_ref_frame  # Reference Pose 
        |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
        |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
        |    #else: 
        |        #tp_log("Pattern Count is ignored!")
        |    # Task Setting
        |    if task_Dir == DR_AXIS_X:
        |        bolt_Length_Arr = [-bolt_Length, 0, 0]
        |    elif task_Dir == DR_AXIS_Y:
        |        bolt_Length_Arr = [0, -bolt_Length, 0]
        |    elif task_Dir == DR_AXIS_Z:
        |        bolt_Length_Arr = [0, 0, -bolt_Length]
        |    start_Pos = CaloffsetPos(ref_Pos, bolt_Length_Arr, task_Frame, ref_Frame) 
        |    # Mode
        |    if mode_Reverse == True:
        |        Reverse_Mode_On()
        |    # Exception
        |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        |        if ref_Radius > 0: 
        |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |        if ref_Mod == DR_MV_MOD_REL:
        |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |        if mode_Reverse == True:
        |            Reverse_Mode_Off()
        |    else: 
        |        # Approach Motion Setting
        |        if Approach_Setting_Flag == True: 
        |            if DR_pattern_On == True:
        |                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            else: 
        |                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |        # Compliance Control Setting
        |        if ComplianceControl == "on":
        |            set_ref_coord(task_Frame)
        |            task_compliance_ctrl(stx=user_Stx,time=rise_Time)
        |        elif  ComplianceControl == "off":
        |            pass
        |        if mode_Reverse == False:
        |            # Task
        |            MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            if Vacuum_Type == True:
        |                Vacuum_Off()
        |            Run() 
        |            #wait(tool_wait_Time) 
        |            MoveFn(mType, ref_Pos, bolt_Vel, bolt_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            # Check TorqueOK 
        |            if check_TorqueOK == False:
        |                wait(Timeout)
        |            elif check_TorqueOK == True: 
        |                res = Check_TorqueOK_Input()
        |                if res == 0:
        |                    Stop() # PortNum = [1]
        |                elif res == -1:
        |                    tp_popup("Timeout: Torque NG!",DR_PM_ALARM)
        |                    Stop()
        |                wait(tool_wait_Time)
        |        elif mode_Reverse == True:
        |            # Task
        |            MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            Run() 
        |            #wait(tool_wait_Time) 
        |            MoveFn(mType, start_Pos, bolt_Vel, bolt_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            wait(Timeout)
        |            Stop() 
        |            wait(tool_wait_Time)
        |        # Final setting
        |        release_compliance_ctrl()
        |        set_ref_coord(ref_Frame)
        |        stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |        if mode_Reverse == True:
        |            Reverse_Mode_Off()
        |        # Retract Motion Setting
        |        if Retract_Setting_Flag == True:
        |            if DR_pattern_On == True:
        |                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            else:    
        |                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |
      """.trimMargin()
    ),
    children = *arrayOf()
  )

  // The root takes the sections in the order given here, with the helper functions placed before
  // Bolting.
  skillTreeOf(
    rootComponent = main,
    toolWorkcellItemSelection,
    patternWorkcellItemSelection,
    referencePose,
    visionOffset,
    taskSetting,
    toolSetting,
    approachPoseSetting,
    retractPoseSetting,
    complianceControlSettings,
    calOffset,
    moveFn,
    approachRetractMotion,
    getPatternPose,
    visionOffsetPos,
    boltingFunction
  )
}

/**
 * Wraps the library skillTreeOf, naming its first parameter rootComponent and its vararg children,
 * and spreads children into the library call. The local subtrees use these names: groups pass
 * children = *arrayOf(...) with their inputs, and Bolting passes an empty array. The final call
 * gives main as rootComponent and lists fifteen subtrees after it.
 */
private fun skillTreeOf(rootComponent: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(rootComponent, *children)
/**
 * Passes description on as name, title as nameCode and isRemovable as visible, so whatever a call
 * gives for isRemovable is what the library receives as visible. The root gives isRemovable =
 * false, an empty description and a null title. Its id b5fbe5dc also appears as the root id in the
 * Contact tree, while the Airblowing tree uses a different one.
 */
private fun Main(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean) = dra.dsl.skill.Main(id = id, name = description, nameCode = title, visible = isRemovable)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible and
 * workcellItemSelectionVariableName as variableName. The Tool and Pattern nodes put their captions
 * in description and their selection codes in title. No Bolting argument carries patternBolting or
 * the Pattern node's id ending in 6061.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, workcellItemSelectionVariableName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = description, nameCode = title, visible = isRemovable, variableName = workcellItemSelectionVariableName)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible and setValues as
 * groups. The reference pose node gives an empty map and a null title, and holds the Reference
 * Pose Movel as its only child through children = *arrayOf(...). Its id e27c77f8 and the Movel's
 * id bd8e86cd appear unchanged in the Contact tree.
 */
private fun Position(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, setValues: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = description, nameCode = title, visible = isRemovable, groups = setValues)
/**
 * Passes the eight ref_* names on to pos, vel, acc, time, radius, ref, mod and ra, allowForce to
 * simpleType and isRemovable to visible. The next four land by this mapping in other slots:
 * ref_Apptype in operatingMode, ref_Sol in positionSetPosj, sync_Mode in positionSetPosx and
 * res_Move in positionSetSolutionSpace. The helper passes no appModVal. chuckAlign is passed
 * through, and the Reference Pose call gives it positionally as null, along with null for the four
 * slots above, so only the eight name slots carry data.
 */
private fun Movel(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, allowForce: Boolean, ref_Pos: String?, ref_Vel: String?, ref_Acc: String?, ref_Time: String?, ref_Radius: String?, ref_Frame: String?, ref_Mod: String?, ref_Reactive: String?, ref_Apptype: String?, ref_Sol: String?, sync_Mode: String?, res_Move: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = description, nameCode = title, visible = isRemovable, simpleType = allowForce, pos = ref_Pos, vel = ref_Vel, acc = ref_Acc, time = ref_Time, radius = ref_Radius, ref = ref_Frame, mod = ref_Mod, ra = ref_Reactive, operatingMode = ref_Apptype, positionSetPosj = ref_Sol, positionSetPosx = sync_Mode, positionSetSolutionSpace = res_Move, chuckAlign = chuckAlign)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, visionVariableTypeList
 * as types and the parameter named vision_Job as assign. If ref_Pos_Temp is None, Bolting sets
 * ref_Pos_prev to None and still passes it with vision_Job to vision_OffsetPos, whose result
 * becomes ref_Pos and the first stop_Pos.
 */
private fun VisionVariable(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, visionVariableTypeList: List<dra.dsl.skill.VisionVariableType>, vision_Job: String?) = dra.dsl.skill.VisionVariable(id = id, name = description, nameCode = title, visible = isRemovable, types = visionVariableTypeList, assign = vision_Job)
/**
 * Passes description on as name, title as nameCode and isRemovable as visible; the group's inputs
 * come from the children given to skillTreeOf. Three groups use it. Task Setting holds nine inputs
 * and Tool Setting holds four. Compliance Control setting sits inside the ConditionVisible node
 * rather than directly under the root. No Bolting argument refers to a group id.
 */
private fun AdvancedOptions(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = description, nameCode = title, visible = isRemovable)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, name as labelCode,
 * isToggleOn as defaultValue and variableName as valueAssignName. Four toggles use it:
 * mode_Reverse off, TCP_Setting_Flag on, Vacuum_Type off and check_TorqueOK off. mode_Reverse
 * decides three things: whether Reverse_Mode_On runs before the motion, which of the two task
 * sequences runs, and whether Reverse_Mode_Off runs after the final setting.
 */
private fun ToggleButton(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, name: dra.common.view.NameCode, isToggleOn: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = description, nameCode = title, visible = isRemovable, labelCode = name, defaultValue = isToggleOn, valueAssignName = variableName)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, name as labelCode,
 * defaultValue as defaultValue, values as options, isVertical as horizontal and the parameter
 * named task_Dir as valueAssignName. The Task direction call gives isVertical = true, so the
 * library receives horizontal = true. It assigns task_Dir, which Bolting reads through the
 * argument whose compId is this group's id d8fa0f31. No argument refers to an option id.
 */
private fun RadioGroup(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, name: dra.common.view.NameCode, defaultValue: java.util.UUID?, values: List<dra.dsl.skill.RadioGroupOption>, isVertical: Boolean, task_Dir: String?) = dra.dsl.skill.RadioGroup(id = id, name = description, nameCode = title, visible = isRemovable, labelCode = name, defaultValue = defaultValue, options = values, horizontal = isVertical, valueAssignName = task_Dir)
/**
 * Passes id on as id, name as labelCode and argValue as value. Here the values are the bare names
 * DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z, and Bolting compares task_Dir with those same names. X gives
 * bolt_Length_Arr [-bolt_Length, 0, 0], Y gives [0, -bolt_Length, 0] and Z gives [0, 0,
 * -bolt_Length]. By contrast, Contact's Select Task values include literal double quotes around
 * Force and Distance, and its script compares Task_Option with those string literals.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, argValue: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = argValue)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, name as labelCode,
 * defaultValue as defaultValue, variableName as valueAssignName, inputParseRule as type and unit
 * as unit. Defaults are strings inside their DoubleRange bounds, for example bolt_Length "10"
 * within 0 to 200 and Timeout "3" within 0 to 10000. Bolting multiplies bolt_Acc, task_Acc,
 * app_Acc and ret_Acc by 1000, so the defaults 0.03, 0.1, 0.25 and 0.1 reach MoveFn as 30, 100,
 * 250 and 100. app_Dist and ret_Dist pass a null rule and unit.
 */
private fun InputInline(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, name: dra.common.view.NameCode, defaultValue: String?, variableName: String?, inputParseRule: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = description, nameCode = title, visible = isRemovable, labelCode = name, defaultValue = defaultValue, valueAssignName = variableName, type = inputParseRule, unit = unit)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible and the parameter named
 * Repeat_condition as valueAssignName. The node assigns Repeat_condition with a lower-case c.
 * Bolting's PatternCount argument carries that same spelling with compId 795c5236, while the
 * Airblowing tree spells its name Repeat_Condition. Bolting uses PatternCount only as the index
 * passed to getPatternPose.
 */
private fun RepeatValue(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, Repeat_condition: String?) = dra.dsl.skill.RepeatValue(id = id, name = description, nameCode = title, visible = isRemovable, valueAssignName = Repeat_condition)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, toggleButtonKeyString
 * as variableName and defaultValue as isChecked. The approach and retract sections put their
 * section text in title with an empty description. Bolting's two flag arguments point at the
 * accordion ids 7c14a5d2 and 8dd324a2. Those ids, and the ids of all their inputs except Blending
 * radius for Approach Pose, recur unchanged in the Contact tree.
 */
private fun AccordionToggleComponent(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, toggleButtonKeyString: String?, defaultValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = description, nameCode = title, visible = isRemovable, variableName = toggleButtonKeyString, isChecked = defaultValue)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible and detail as message.
 * Two notes use it, one in each accordion, and no Bolting argument refers to their ids. The script
 * matches their text: with DR_pattern_On, the approach and retract moves go through MoveFn to
 * res_Pallet[1] and res_Pallet[2], and app_Dist and ret_Dist are not read.
 */
private fun LongText(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, detail: String?) = dra.dsl.skill.LongText(id = id, name = description, nameCode = title, visible = isRemovable, message = detail)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, model as robotModel,
 * isEqualModel as isDisabled and isNegated as isRemoved. The single call gives A_NON_FTS_MODEL,
 * true and false, so the library receives robotModel = A_NON_FTS_MODEL, isDisabled = true and
 * isRemoved = false. What those flags do is decided inside ConditionVisible. The Compliance
 * Control setting group is its only child.
 */
private fun ConditionVisible(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, model: dra.dsl.skill.SkillMeta.RobotModel, isEqualModel: Boolean, isNegated: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = description, nameCode = title, visible = isRemovable, robotModel = model, isDisabled = isEqualModel, isRemoved = isNegated)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, ComplianceControl as
 * mode, user_Stx as stx, defaultModeString as time, isPositionIncluded as onOff, and value_Sx
 * through value_Sc as pose1 through pose6. The node gives time = null and onOff = false. Bolting's
 * ComplianceControl and user_Stx arguments both point at this one id 9a4aadd6. The script tests
 * ComplianceControl against "on" and "off" and passes user_Stx as the stx of task_compliance_ctrl.
 */
private fun Compliance(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, ComplianceControl: String?, user_Stx: String?, defaultModeString: String?, isPositionIncluded: Boolean, value_Sx: String?, value_Sy: String?, value_Sz: String?, value_Sa: String?, value_Sb: String?, value_Sc: String?) = dra.dsl.skill.Compliance(id = id, name = description, nameCode = title, visible = isRemovable, mode = ComplianceControl, stx = user_Stx, time = defaultModeString, onOff = isPositionIncluded, pose1 = value_Sx, pose2 = value_Sy, pose3 = value_Sz, pose4 = value_Sa, pose5 = value_Sb, pose6 = value_Sc)
/**
 * Passes description on as name, title as nameCode, isRemovable as visible, functionIDCodePair as
 * funPrimaryKey, arguments as argumentList, returnVar as outputName and functionCode as drl. The
 * five helper nodes give a null functionCode. They use the same funPrimaryKey pairs as their
 * namesakes in the Airblowing tree but different node ids, and Bolting's arguments use this tree's
 * ids, such as b9c4076c for MoveFn. Only Bolting carries script text, trimmed with trimMargin so
 * that each line starts after its | marker, and it has an empty outputName.
 */
private fun FunctionComponent(id: java.util.UUID, description: String, title: String?, isRemovable: Boolean, functionIDCodePair: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returnVar: String?, functionCode: String?) = dra.dsl.skill.FunctionComponent(id = id, name = description, nameCode = title, visible = isRemovable, funPrimaryKey = functionIDCodePair, argumentList = arguments, outputName = returnVar, drl = functionCode)
/**
 * Passes argumentName on as name, argumentValue as variable and id as compId. In Bolting every
 * argument repeats its own name as the variable except two: PatternCount carries Repeat_condition
 * and TCP_Name carries wciBolting. The eight ref_* arguments share the Reference Pose Movel's id,
 * and ComplianceControl and user_Stx share the Compliance node's id. Helper arguments give "None"
 * with a null id.
 */
private fun ArgumentModel(argumentName: String, argumentValue: Any, id: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argumentName, variable = argumentValue, compId = id)
