/*
 * Defines the Insert_v1 skill tree. It gathers pose, gripper, approach, retract, compliance, force
 * and search inputs and binds them by variable name and component id into the Insert script. The
 * script derives its search distances from hole_Depth and tolerance: with the defaults 20 and 3,
 * out_Dist is 23, mid_Dist and finish_Dist are 17 and end_Dist is 3. For the default Z direction
 * that gives dist_Start [0, 0, -23] and dist_End [0, 0, 20]. Under compliance control it moves to
 * start_Pos and branches on the sensing result: 2 or 1 starts a spiral or periodic search, 0 or 3
 * a relative finishing move, and 4 or 5 a timeout alarm.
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
import dra.dsl.skill.Degree
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Deprecated Insert_v1 meta, emitted on "insert". It lists only three robot models, because
 * A_NON_FTS_MODEL is left out, unlike the other metas here.
 */
@SubId("22ff88c5-65fa-494c-9408-2f17b4d35232")
object Insert_v1Meta_4c0b5fb4_0d9a_44a9_bb5b_40fc4fc689d2_dfa1197d_d3d1_483d_8136_fb91fcec1f35 : SkillMeta(
    primaryKey = UUID.fromString("4c0b5fb4-0d9a-44a9-bb5b-40fc4fc689d2") to UUID.fromString("dfa1197d-d3d1-483d-8136-fb91fcec1f35"),
    name = "Insert_v1",
    nameCode = NameCode("Insert_v1"),
    iconCode = "insert",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.H_MODEL, RobotModel.A_FTS_MODEL)
)

/** Insert skill: its setting components and the generated robot function that uses them. */
private val tree = skillTreeOf(
  Main(
    id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
    label = "",
    description = null,
    editorMode = false,
  ),
  *arrayOf(
    skillTreeOf(
      WorkcellItemSelectionComponent(
        id = UUID.fromString("20405fd5-5f4c-43a9-ab05-16d2a05078d0"),
        label = "Gripper",
        workcellItemId = "W_TP_00231_01",
        isVisible = true,
        key = "wciInsert",
      ),
    ),
    skillTreeOf(
      Position(
        id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
        label = "",
        description = null,
        isVisible = true,
        properties = mapOf(),
      ),
      *arrayOf(
        skillTreeOf(
          Movel(
            id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
            label = "Reference Pose",
            description = null,
            isVisible = true,
            hasCustomDescription = false,
            posName = "ref_Pos_Temp",
            velName = "ref_Vel",
            accName = "ref_Acc",
            timeName = "ref_Time",
            radiusName = "ref_Radius",
            refName = "ref_Frame",
            modeName = "ref_Mod",
            reactName = "ref_Reactive",
            posValue = null,
            velValue = null,
            accValue = null,
            timeValue = null,
            radiusValue = null,
          ),
        ),
      ),
    ),
    skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("f61ca5c6-0148-4a44-9a56-c9cac0cf2fb3"),
        label = "Task Setting",
        description = null,
        isVisible = true,
      ),
      *arrayOf(
        skillTreeOf(
          InputInline(
            id = UUID.fromString("0576bb0f-1dd2-4b49-985a-7594198bc11d"),
            label = "Hole Depth",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Hole Depth"),
            defaultValue = "20",
            variableName = "hole_Depth",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("011122a8-abc4-4006-b464-52f73cfefae8"),
                  min = 0.0,
                  max = 200.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("722b34c5-51bd-44c2-920b-2308e48e3622"),
            label = "Insert Velocity",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Insert Velocity"),
            defaultValue = "30",
            variableName = "insert_Vel",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("fc1182d2-3383-4469-bc29-cb0a54ab4dd2"),
                  min = 0.001,
                  max = 8000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("bdff5fda-a18b-418b-a2f7-8ec549a49049"),
            label = "Insert Acceleration",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Insert Acceleration"),
            defaultValue = "30",
            variableName = "insert_Acc",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("62bcc0e9-ec71-4da5-9b16-00ce4f1ae574"),
                  min = 0.001,
                  max = 20000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("acc8f362-9449-4d56-ae1e-1495ced31f5a"),
            label = "Task Velocity",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Task Velocity"),
            defaultValue = "100",
            variableName = "task_Vel",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("9684a6f0-49d8-4d18-810d-70989de1a7d9"),
                  min = 0.001,
                  max = 8000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("050ef33c-9b21-4d8f-b082-7d720c199310"),
            label = "Task Acceleration",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Task Acceleration"),
            defaultValue = "100",
            variableName = "task_Acc",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("6174666d-bb58-48ac-b198-2ded792b369b"),
                  min = 0.001,
                  max = 20000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond),
          ),
        ),
      ),
    ),
    skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
        label = "Gripper Setting",
        description = null,
        isVisible = true,
      ),
      *arrayOf(
        skillTreeOf(
          ToggleButton(
            id = UUID.fromString("db351e07-b627-44e1-8e36-a0579884a668"),
            label = "Set TCP",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Set TCP"),
            optionEnabled = true,
            toggleName = "TCP_Setting_Flag",
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
            label = "Gripper Wait Time",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Gripper Wait Time"),
            defaultValue = "0.5",
            variableName = "gripper_wait_Time",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                  min = 0.0,
                  max = 10000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Second),
          ),
        ),
        skillTreeOf(
          ToolWeight(
            id = UUID.fromString("57eb28f6-3c90-4e6e-a4ce-734a0a0abcf7"),
            label = "Tool Weight",
            description = null,
            isVisible = true,
            variableName = "ToolWeight_Name",
            autoComplete = false,
          ),
        ),
        skillTreeOf(
          ToggleButton(
            id = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
            label = "Gripper Release",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Gripper Release"),
            optionEnabled = true,
            toggleName = "ReleaseAfter_Insert",
          ),
        ),
      ),
    ),
    skillTreeOf(
      AccordionToggleComponent(
        id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
        label = "",
        description = "Approach Pose Setting",
        isVisible = true,
        toggleName = "Approach_Setting_Flag",
        optionEnabled = true,
      ),
      *arrayOf(
        skillTreeOf(
          InputInline(
            id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
            label = "Approach Distance [x, y, z]",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Approach Distance [x, y, z]"),
            defaultValue = "[0, 0, -100]",
            variableName = "app_Dist",
            type = null,
            unit = null,
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
            label = "Velocity for Approach Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Velocity for Approach Pose"),
            defaultValue = "250",
            variableName = "app_Vel",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                  min = 0.001,
                  max = 8000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
            label = "Acceleration for Approach Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Acceleration for Approach Pose"),
            defaultValue = "250",
            variableName = "app_Acc",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                  min = 0.001,
                  max = 20000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
            label = "Motion Time for Approach Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Motion Time for Approach Pose"),
            defaultValue = "0",
            variableName = "app_Time",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                  min = 0.0,
                  max = 10000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Second),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
            label = "Blending radius for Approach Pose",
            description = null,
            isVisible = false,
            labelMessage = NameCode("Blending radius for Approach Pose"),
            defaultValue = "0",
            variableName = "app_Radius",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                  min = 0.0,
                  max = 1000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
        ),
      ),
    ),
    skillTreeOf(
      AccordionToggleComponent(
        id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
        label = "",
        description = "Retract Pose Setting",
        isVisible = true,
        toggleName = "Retract_Setting_Flag",
        optionEnabled = true,
      ),
      *arrayOf(
        skillTreeOf(
          InputInline(
            id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
            label = "Retract Distance [x, y, z]",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Retract Distance [x, y, z]"),
            defaultValue = "[0, 0, -100]",
            variableName = "ret_Dist",
            type = null,
            unit = null,
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
            label = "Velocity for Retract Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Velocity for Retract Pose"),
            defaultValue = "100",
            variableName = "ret_Vel",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                  min = 0.001,
                  max = 8000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
            label = "Acceleration for Retract Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Acceleration for Retract Pose"),
            defaultValue = "100",
            variableName = "ret_Acc",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                  min = 0.001,
                  max = 20000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
            label = "Motion Time for Retract Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Motion Time for Retract Pose"),
            defaultValue = "0",
            variableName = "ret_Time",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                  min = 0.0,
                  max = 10000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Second),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
            label = "Blending radius for Retract Pose",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Blending radius for Retract Pose"),
            defaultValue = "0",
            variableName = "ret_Radius",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                  min = 0.0,
                  max = 1000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
        ),
      ),
    ),
    skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
        label = "Compliance Control setting",
        description = null,
        isVisible = true,
      ),
      *arrayOf(
        skillTreeOf(
          Compliance(
            id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
            label = "Compliance control",
            description = null,
            isVisible = true,
            complianceName = "ComplianceControl",
            stiffnessName = "user_Stx",
            stiffnessLetter = null,
            valueConfig = true,
            stiffnessX = "500",
            stiffnessY = "500",
            stiffnessZ = "1500",
            stiffnessRx = "50",
            stiffnessRy = "50",
            stiffnessRz = "50",
          ),
        ),
      ),
    ),
    skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("e892105a-e5ac-4ed0-bb02-7c5907f3284f"),
        label = "Force Control Setting",
        description = null,
        isVisible = true,
      ),
      *arrayOf(
        skillTreeOf(
          RadioGroup(
            id = UUID.fromString("917d2dac-10c6-4933-869f-139c689ba4ca"),
            label = "Task Direction",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Task Direction"),
            defaultValue = UUID.fromString("58c47b5e-7282-4429-91d2-055242aa26c9"),
            options = listOf(
              RadioGroupOption(
                id = UUID.fromString("62a6596a-795a-40ed-be0c-c2ffcbf21395"),
                label = NameCode("X"),
                code = "DR_AXIS_X",
              ),
              RadioGroupOption(
                id = UUID.fromString("50212266-2c01-4b60-b29e-bb43afde7316"),
                label = NameCode("Y"),
                code = "DR_AXIS_Y",
              ),
              RadioGroupOption(
                id = UUID.fromString("58c47b5e-7282-4429-91d2-055242aa26c9"),
                label = NameCode("Z"),
                code = "DR_AXIS_Z",
              ),
            ),
            hasLabel = true,
            radioGroupName = "task_Dir",
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("976b197a-e504-4f7a-b3b8-ac47417bb7c7"),
            label = "Contact Margin",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Contact Margin"),
            defaultValue = "3",
            variableName = "tolerance",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("412fe07c-68b6-495b-8f10-49f88243bf27"),
                  min = 0.0,
                  max = 100.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("747e0b26-a59f-4ca4-9eeb-edcdc52586e3"),
            label = "Desired Force",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Desired Force"),
            defaultValue = "15",
            variableName = "desired_Force",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("3cbb340b-bb38-480e-aa3f-20e4f0095d86"),
                  min = -1200.0,
                  max = 1200.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Force),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("f4658e6b-545a-4e42-8732-832cff5534c2"),
            label = "Contact Force",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Contact Force"),
            defaultValue = "10",
            variableName = "contact_Force",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("8df0afc0-287a-4e18-917c-186cf7662d1c"),
                  min = 0.0,
                  max = 1200.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Force),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("984a5f6f-5fce-47ab-a49e-2721ed164d7d"),
            label = "Timeout",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Timeout"),
            defaultValue = "10",
            variableName = "Timeout",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("d76713bf-a858-42dd-a839-3c554c17e204"),
                  min = 0.0,
                  max = 10000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Second),
          ),
        ),
      ),
    ),
    skillTreeOf(
      AccordionToggleComponent(
        id = UUID.fromString("22e79d4e-46d2-43e9-9635-a381e8e913bb"),
        label = "",
        description = "Spiral Motion Setting",
        isVisible = true,
        toggleName = "Spiral_Search_Setting_Flag",
        optionEnabled = true,
      ),
      *arrayOf(
        skillTreeOf(
          InputInline(
            id = UUID.fromString("4191c5c4-ff90-49ea-a439-0546d2d064e4"),
            label = "Spiral Interval\u00a0",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Spiral Interval\u00a0"),
            defaultValue = "0.5",
            variableName = "Spiral_Interval",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("e3306d82-3188-4ebd-a35a-4b86688327d5"),
                  min = 0.0,
                  max = 100.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("c9a1d9f9-dff9-4818-86b3-53216a337309"),
            label = "Maximum Radius",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Maximum Radius"),
            defaultValue = "10",
            variableName = "Spiral_Max_Radius",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("4b06ee8c-0b81-4aff-9d30-479f16487efd"),
                  min = 0.0,
                  max = 200.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("9ea83497-285e-4039-b315-46caa0a10311"),
            label = "Velocity of Spiral Motion",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Velocity of Spiral Motion"),
            defaultValue = "12",
            variableName = "Spiral_Vel",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("5367a3f2-7b69-4ebf-b20a-d07dae19d204"),
                  min = 0.001,
                  max = 8000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("84a988a4-e930-47ab-a8b0-708db3e4ca30"),
            label = "Acceleration of Spiral Motion",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Acceleration of Spiral Motion"),
            defaultValue = "12",
            variableName = "Spiral_Acc",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("fb83fa5f-717c-4662-af03-94b40dd23f33"),
                  min = 0.001,
                  max = 20000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond),
          ),
        ),
      ),
    ),
    skillTreeOf(
      AccordionToggleComponent(
        id = UUID.fromString("f2ea0855-4855-42a7-ab4d-2ccf0d4954c4"),
        label = "",
        description = "Periodic Motion Setting",
        isVisible = true,
        toggleName = "Periodic_Search_Setting_Flag",
        optionEnabled = true,
      ),
      *arrayOf(
        skillTreeOf(
          InputInline(
            id = UUID.fromString("503f77ee-9ed7-463c-a5cb-45f9a2e806e6"),
            label = "Maximum Amplitude",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Maximum Amplitude"),
            defaultValue = "5",
            variableName = "Periodic_Max_Amp",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("c89ab636-4a6c-49b1-9725-ef484dd80e8f"),
                  min = 0.0,
                  max = 360.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Degree),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("abe50ab5-2d9e-4fb9-a6fd-1fb5db52f3cc"),
            label = "Maximum Period",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Maximum Period"),
            defaultValue = "2",
            variableName = "Periodic_Max_Period",
            type = UserInputType.UserInputDouble(
              listOf(
                DoubleValidator.DoubleRange(
                  id = UUID.fromString("15730256-a2f9-45ec-91bc-a4b65d9ceb93"),
                  min = 0.0,
                  max = 10000.0,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Defined(Second),
          ),
        ),
        skillTreeOf(
          InputInline(
            id = UUID.fromString("52b35bea-9f24-44dc-b309-dbc322333fcd"),
            label = "Maximum Repeat Value",
            description = null,
            isVisible = true,
            labelMessage = NameCode("Maximum Repeat Value"),
            defaultValue = "10",
            variableName = "Periodic_Max_Repeat",
            type = UserInputType.UserInputInteger(
              listOf(
                IntValidator.IntRange(
                  id = UUID.fromString("362eaf5b-ac88-494d-a6da-4a35b7ddf284"),
                  min = 0,
                  max = 10000,
                ),
              ),
            ),
            unit = UserInputTypeUnit.Custom(NameCode("")),
          ),
        ),
      ),
    ),
    skillTreeOf(
      FunctionComponent(
        id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
        label = "CaloffsetPos",
        description = null,
        isVisible = false,
        referencedSkill = Pair(
          UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
          UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
        ),
        argumentModels = listOf(
          ArgumentModel(
            functionVariableName = "ref_Pos",
            componentName = "ref_Pos_Temp",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "offset_Dist",
            componentName = "app_Dist",
            componentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
          ),
          ArgumentModel(
            functionVariableName = "offset_Frame",
            componentName = "DR_TOOL",
            componentId = null,
          ),
          ArgumentModel(
            functionVariableName = "ref_Frame",
            componentName = "ref_Frame",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
        ),
        outputVariable = "pos_Trans",
        code = null,
      ),
    ),
    skillTreeOf(
      FunctionComponent(
        id = UUID.fromString("373c5545-7f05-4963-ab20-5b4abd46709f"),
        label = "MoveFn",
        description = null,
        isVisible = false,
        referencedSkill = Pair(
          UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
          UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
        ),
        argumentModels = listOf(
          ArgumentModel(
            functionVariableName = "mType",
            componentName = "\"movel\"",
            componentId = null,
          ),
          ArgumentModel(
            functionVariableName = "ref_Pos",
            componentName = "ref_Pos_Temp",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Vel",
            componentName = "ref_Vel",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Acc",
            componentName = "ref_Acc",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Time",
            componentName = "ref_Time",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Radius",
            componentName = "ref_Radius",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Frame",
            componentName = "ref_Frame",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Mod",
            componentName = "ref_Mod",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Reactive",
            componentName = "ref_Reactive",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Apptype",
            componentName = "None",
            componentId = null,
          ),
          ArgumentModel(
            functionVariableName = "ref_Sol",
            componentName = "None",
            componentId = null,
          ),
          ArgumentModel(
            functionVariableName = "sync_Mode",
            componentName = "\"sync\"",
            componentId = null,
          ),
        ),
        outputVariable = "res_Move",
        code = null,
      ),
    ),
    skillTreeOf(
      FunctionComponent(
        id = UUID.fromString("3bae5b22-2646-40ff-b1af-70de166ed8aa"),
        label = "AppRet_Motion",
        description = null,
        isVisible = false,
        referencedSkill = Pair(
          UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
          UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
        ),
        argumentModels = listOf(
          ArgumentModel(
            functionVariableName = "app_ret_Dist",
            componentName = "app_Dist",
            componentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Pos",
            componentName = "ref_Pos_Temp",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "AppRet_Vel",
            componentName = "app_Vel",
            componentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
          ),
          ArgumentModel(
            functionVariableName = "AppRet_Acc",
            componentName = "app_Acc",
            componentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
          ),
          ArgumentModel(
            functionVariableName = "AppRet_Time",
            componentName = "app_Time",
            componentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
          ),
          ArgumentModel(
            functionVariableName = "AppRet_Radius",
            componentName = "app_Radius",
            componentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Frame",
            componentName = "ref_Frame",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Mod",
            componentName = "ref_Mod",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Reactive",
            componentName = "ref_Reactive",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "CaloffsetPos",
            componentName = "CaloffsetPos",
            componentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
          ),
          ArgumentModel(
            functionVariableName = "MoveFn",
            componentName = "MoveFn",
            componentId = UUID.fromString("373c5545-7f05-4963-ab20-5b4abd46709f"),
          ),
        ),
        outputVariable = "res_AppRet",
        code = null,
      ),
    ),
    skillTreeOf(
      FunctionComponent(
        id = UUID.fromString("d169abf7-922c-462b-8e8a-303a6b8b21b7"),
        label = "Insert",
        description = null,
        isVisible = false,
        referencedSkill = Pair(
          UUID.fromString("a078b333-2278-45dd-bc40-82acea9463ab"),
          UUID.fromString("0eac28a9-e7dc-47d1-ab64-7dae8441b5c4"),
        ),
        argumentModels = listOf(
          ArgumentModel(
            functionVariableName = "ref_Pos_Temp",
            componentName = "ref_Pos_Temp",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Vel",
            componentName = "ref_Vel",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Acc",
            componentName = "ref_Acc",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Time",
            componentName = "ref_Time",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Radius",
            componentName = "ref_Radius",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Frame",
            componentName = "ref_Frame",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Reactive",
            componentName = "ref_Reactive",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "ref_Mod",
            componentName = "ref_Mod",
            componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
          ),
          ArgumentModel(
            functionVariableName = "hole_Depth",
            componentName = "hole_Depth",
            componentId = UUID.fromString("0576bb0f-1dd2-4b49-985a-7594198bc11d"),
          ),
          ArgumentModel(
            functionVariableName = "task_Vel",
            componentName = "task_Vel",
            componentId = UUID.fromString("acc8f362-9449-4d56-ae1e-1495ced31f5a"),
          ),
          ArgumentModel(
            functionVariableName = "task_Acc",
            componentName = "task_Acc",
            componentId = UUID.fromString("050ef33c-9b21-4d8f-b082-7d720c199310"),
          ),
          ArgumentModel(
            functionVariableName = "Timeout",
            componentName = "Timeout",
            componentId = UUID.fromString("984a5f6f-5fce-47ab-a49e-2721ed164d7d"),
          ),
          ArgumentModel(
            functionVariableName = "gripper_wait_Time",
            componentName = "gripper_wait_Time",
            componentId = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
          ),
          ArgumentModel(
            functionVariableName = "ToolWeight_Name",
            componentName = "ToolWeight_Name",
            componentId = UUID.fromString("57eb28f6-3c90-4e6e-a4ce-734a0a0abcf7"),
          ),
          ArgumentModel(
            functionVariableName = "ReleaseAfter_Insert",
            componentName = "ReleaseAfter_Insert",
            componentId = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
          ),
          ArgumentModel(
            functionVariableName = "Approach_Setting_Flag",
            componentName = "Approach_Setting_Flag",
            componentId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
          ),
          ArgumentModel(
            functionVariableName = "app_Dist",
            componentName = "app_Dist",
            componentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
          ),
          ArgumentModel(
            functionVariableName = "app_Vel",
            componentName = "app_Vel",
            componentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
          ),
          ArgumentModel(
            functionVariableName = "app_Acc",
            componentName = "app_Acc",
            componentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
          ),
          ArgumentModel(
            functionVariableName = "app_Time",
            componentName = "app_Time",
            componentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
          ),
          ArgumentModel(
            functionVariableName = "app_Radius",
            componentName = "app_Radius",
            componentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
          ),
          ArgumentModel(
            functionVariableName = "Retract_Setting_Flag",
            componentName = "Retract_Setting_Flag",
            componentId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
          ),
          ArgumentModel(
            functionVariableName = "ret_Dist",
            componentName = "ret_Dist",
            componentId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
          ),
          ArgumentModel(
            functionVariableName = "ret_Vel",
            componentName = "ret_Vel",
            componentId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
          ),
          ArgumentModel(
            functionVariableName = "ret_Acc",
            componentName = "ret_Acc",
            componentId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
          ),
          ArgumentModel(
            functionVariableName = "ret_Time",
            componentName = "ret_Time",
            componentId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
          ),
          ArgumentModel(
            functionVariableName = "ret_Radius",
            componentName = "ret_Radius",
            componentId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
          ),
          ArgumentModel(
            functionVariableName = "ComplianceControl",
            componentName = "ComplianceControl",
            componentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
          ),
          ArgumentModel(
            functionVariableName = "user_Stx",
            componentName = "user_Stx",
            componentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
          ),
          ArgumentModel(
            functionVariableName = "task_Dir",
            componentName = "task_Dir",
            componentId = UUID.fromString("917d2dac-10c6-4933-869f-139c689ba4ca"),
          ),
          ArgumentModel(
            functionVariableName = "tolerance",
            componentName = "tolerance",
            componentId = UUID.fromString("976b197a-e504-4f7a-b3b8-ac47417bb7c7"),
          ),
          ArgumentModel(
            functionVariableName = "desired_Force",
            componentName = "desired_Force",
            componentId = UUID.fromString("747e0b26-a59f-4ca4-9eeb-edcdc52586e3"),
          ),
          ArgumentModel(
            functionVariableName = "contact_Force",
            componentName = "contact_Force",
            componentId = UUID.fromString("f4658e6b-545a-4e42-8732-832cff5534c2"),
          ),
          ArgumentModel(
            functionVariableName = "Spiral_Search_Setting_Flag",
            componentName = "Spiral_Search_Setting_Flag",
            componentId = UUID.fromString("22e79d4e-46d2-43e9-9635-a381e8e913bb"),
          ),
          ArgumentModel(
            functionVariableName = "Spiral_Interval",
            componentName = "Spiral_Interval",
            componentId = UUID.fromString("4191c5c4-ff90-49ea-a439-0546d2d064e4"),
          ),
          ArgumentModel(
            functionVariableName = "Spiral_Max_Radius",
            componentName = "Spiral_Max_Radius",
            componentId = UUID.fromString("c9a1d9f9-dff9-4818-86b3-53216a337309"),
          ),
          ArgumentModel(
            functionVariableName = "Spiral_Vel",
            componentName = "Spiral_Vel",
            componentId = UUID.fromString("9ea83497-285e-4039-b315-46caa0a10311"),
          ),
          ArgumentModel(
            functionVariableName = "Spiral_Acc",
            componentName = "Spiral_Acc",
            componentId = UUID.fromString("84a988a4-e930-47ab-a8b0-708db3e4ca30"),
          ),
          ArgumentModel(
            functionVariableName = "Periodic_Search_Setting_Flag",
            componentName = "Periodic_Search_Setting_Flag",
            componentId = UUID.fromString("f2ea0855-4855-42a7-ab4d-2ccf0d4954c4"),
          ),
          ArgumentModel(
            functionVariableName = "Periodic_Max_Amp",
            componentName = "Periodic_Max_Amp",
            componentId = UUID.fromString("503f77ee-9ed7-463c-a5cb-45f9a2e806e6"),
          ),
          ArgumentModel(
            functionVariableName = "Periodic_Max_Period",
            componentName = "Periodic_Max_Period",
            componentId = UUID.fromString("abe50ab5-2d9e-4fb9-a6fd-1fb5db52f3cc"),
          ),
          ArgumentModel(
            functionVariableName = "Periodic_Max_Repeat",
            componentName = "Periodic_Max_Repeat",
            componentId = UUID.fromString("52b35bea-9f24-44dc-b309-dbc322333fcd"),
          ),
          ArgumentModel(
            functionVariableName = "MoveFn",
            componentName = "MoveFn",
            componentId = UUID.fromString("373c5545-7f05-4963-ab20-5b4abd46709f"),
          ),
          ArgumentModel(
            functionVariableName = "AppRet_Motion",
            componentName = "AppRet_Motion",
            componentId = UUID.fromString("3bae5b22-2646-40ff-b1af-70de166ed8aa"),
          ),
          ArgumentModel(
            functionVariableName = "CaloffsetPos",
            componentName = "CaloffsetPos",
            componentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
          ),
          ArgumentModel(
            functionVariableName = "TCP_Setting_Flag",
            componentName = "TCP_Setting_Flag",
            componentId = UUID.fromString("db351e07-b627-44e1-8e36-a0579884a668"),
          ),
          ArgumentModel(
            functionVariableName = "TCP_Name",
            componentName = "wciInsert",
            componentId = UUID.fromString("20405fd5-5f4c-43a9-ab05-16d2a05078d0"),
          ),
          ArgumentModel(
            functionVariableName = "insert_Vel",
            componentName = "insert_Vel",
            componentId = UUID.fromString("722b34c5-51bd-44c2-920b-2308e48e3622"),
          ),
          ArgumentModel(
            functionVariableName = "insert_Acc",
            componentName = "insert_Acc",
            componentId = UUID.fromString("bdff5fda-a18b-418b-a2f7-8ec549a49049"),
          ),
        ),
        outputVariable = "",
        code = """
# Insert Skill Start
def Insert(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, hole_Depth, task_Vel, task_Acc, Timeout, insert_Vel, insert_Acc, TCP_Setting_Flag, TCP_Name, gripper_wait_Time, ToolWeight_Name, ReleaseAfter_Insert, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, task_Dir, tolerance, desired_Force, contact_Force, Spiral_Search_Setting_Flag, Spiral_Interval, Spiral_Max_Radius, Spiral_Vel, Spiral_Acc, Periodic_Search_Setting_Flag, Periodic_Max_Amp, Periodic_Max_Period, Periodic_Max_Repeat, MoveFn, AppRet_Motion, CaloffsetPos):
    # Initial setting
    if TCP_Setting_Flag == True:
        set_tcp(TCP_Name)
    # Motion
    ref_Offset = [0, 0, 0]
    ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
    #tp_log("ref_Pos = {0}".format(ref_Pos))
    mType = "movel" 
    sync_Mode = "sync"
    ref_Apptype = None
    ref_Sol = None
    # Compliance/Force
    task_Frame = DR_TOOL 
    rise_Time = 0.1 
    max_Dist = None
    stop_Pos = ref_Pos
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
    # Hole Search Setting
    out_Dist = hole_Depth + tolerance
    mid_Dist = hole_Depth - tolerance 
    end_Dist = tolerance
    finish_Dist = hole_Depth - tolerance 
    # Force Control
    if task_Dir == DR_AXIS_X:
        dist_Start = [-out_Dist, 0, 0] # Search start
        dist_End = [hole_Depth, 0, 0] # Final pose
        fd_vector = [desired_Force,0,0,0,0,0]
        axis_vector = [1,0,0,0,0,0]
    elif task_Dir == DR_AXIS_Y:
        dist_Start = [0, -out_Dist, 0] # Search start
        dist_End = [0, hole_Depth, 0] # Final pose
        fd_vector = [0,desired_Force,0,0,0,0]
        axis_vector = [0,1,0,0,0,0]
    elif task_Dir == DR_AXIS_Z:
        dist_Start = [0, 0, -out_Dist] # Search start
        dist_End = [0, 0, hole_Depth] # Final pose
        fd_vector = [0,0,desired_Force,0,0,0]
        axis_vector = [0,0,1,0,0,0]
    # Hole Search Motion Function
    def amoveSpiral(sp_Interval, sp_Max_Radius, sp_Vel, sp_Acc, sp_task_Dir, sp_task_Frame):
        rev_num = sp_Max_Radius / sp_Interval
        sp_maxL = 0
        amove_spiral(rev=rev_num, rmax=sp_Max_Radius, lmax=sp_maxL, vel=sp_Vel, acc=sp_Acc, axis=sp_task_Dir, ref=sp_task_Frame)
    def amovePeriodic(p_Max_Amp, p_Max_Period, p_Max_Repeat, p_task_Frame, task_Dir):
        if task_Dir == DR_AXIS_X:
            p_Max_Amp_Arr = [0, 0, 0, p_Max_Amp, 0, 0]
        elif task_Dir == DR_AXIS_Y:
            p_Max_Amp_Arr = [0, 0, 0, 0, p_Max_Amp, 0]
        elif task_Dir == DR_AXIS_Z:
            p_Max_Amp_Arr = [0, 0, 0, 0, 0, p_Max_Amp]
        p_maxAtime = 0
        amove_periodic(amp=p_Max_Amp_Arr, period=p_Max_Period, atime= p_maxAtime, repeat=p_Max_Repeat, ref=p_task_Frame)    
    # Hole Search Strategy Function    
    def sensingContactForInsertion(ref_Pos, ref_surfpose, ref_Frame, task_Dir, contact_Force, task_Frame, insert_Tolerance, out_Dist, mid_Dist, end_Dist, Timeout):
        reach_max = insert_Tolerance*2
        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
            ref_Pos = coord_transform(ref_Pos,ref_Frame,DR_BASE)
            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        timeStart = time.time() 
        while True:
            # Contact force check
            conf01 = check_force_condition(task_Dir, min=contact_Force, ref=task_Frame) 
            conp01 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose) 
            timeNow = time.time()
            if conf01 == True: 
                curPose01, cur_sol01 = get_current_posx(ref_Frame)
                if task_Frame == DR_TOOL or task_Frame == DR_BASE:
                    curPose01 = coord_transform(curPose01,ref_Frame,DR_BASE)
                curDist01 = get_distance(curPose01, ref_Pos)
                # Task done
                if curDist01 <= end_Dist:
                    flag_stuck = 0
                    break
                # Continue: Search hole 
                else: 
                    if curDist01 > end_Dist and curDist01 <= mid_Dist:
                        flag_stuck = 1 # Periodic
                        break
                    elif curDist01 > mid_Dist and curDist01 <= out_Dist: 
                        flag_stuck = 2 # Spiral
                        break
                    elif timeNow - timeStart > Timeout:
                        flag_stuck = 5
                        break
            else: 
                if timeNow - timeStart > Timeout:
                    flag_stuck = 4
                    break
                elif conp01 == True:
                    flag_stuck = 3
                    break
        return flag_stuck
    def hole_search_outerSurface(ref_Pos, ref_surfpose, ref_Frame, task_Dir, contact_Force, task_Frame, insert_Tolerance, end_Dist, mid_Dist, Timeout):
        reach_max = insert_Tolerance*2 
        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
            ref_Pos = coord_transform(ref_Pos,ref_Frame,DR_BASE)
            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        timeStart = time.time() 
        while True:
            # Contact force check
            conf02 = check_force_condition(task_Dir, min=contact_Force, ref=task_Frame)
            conp02 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose) 
            timeNow = time.time()   
            if conf02 == True: 
                curPose02, cur_sol02 = get_current_posx(ref_Frame)
                if task_Frame == DR_TOOL or task_Frame == DR_BASE:
                    curPose02 = coord_transform(curPose02,ref_Frame,DR_BASE)
                curDist02 = get_distance(curPose02, ref_Pos)
                # Task done
                if curDist02 <= end_Dist:
                    flag_stuck = 0
                    break
                # Continue: Search hole
                else:   
                    if curDist02 > end_Dist and curDist02 <= mid_Dist:
                        flag_stuck = 1 # Periodic
                        break
                    else: 
                        if timeNow - timeStart > Timeout or check_motion() == 0:
                            flag_stuck = 5
                            break
            else: 
                if timeNow - timeStart > Timeout:
                    flag_stuck = 4
                    break
                elif conp02 == True:
                    flag_stuck = 3
                    break   
        return flag_stuck
    def hole_search_middle_of_hole(ref_Pos, ref_surfpose, ref_Frame, task_Dir, contact_Force, task_Frame, depth_Insert, end_Dist, Timeout):   
        reach_max = depth_Insert*0.5
        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
            ref_Pos = coord_transform(ref_Pos,ref_Frame,DR_BASE)
            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        timeStart = time.time()    
        while True:
            # Contact force check
            conf03 = check_force_condition(task_Dir, min=contact_Force, ref=task_Frame)
            conp03 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose)
            timeNow = time.time()
            if conf03 == True: 
                curPose03, cur_sol03 = get_current_posx(ref_Frame)
                if task_Frame == DR_TOOL or task_Frame == DR_BASE:
                    curPose03 = coord_transform(curPose03,ref_Frame,DR_BASE)
                curDist03 = get_distance(curPose03, ref_Pos)
                # Task done
                if curDist03 <= end_Dist:
                    flag_stuck = 0
                    break
                else: 
                    if timeNow - timeStart > Timeout or check_motion() == 0:
                        flag_stuck = 5
                        break
            else:
                if timeNow - timeStart > Timeout:
                    flag_stuck = 4
                    break
                elif conp03 == True:
                    flag_stuck = 3
                    break
        return flag_stuck
    def checkPosAndStop(task_Dir, reach_max, task_Frame, ref_surfpose, ref_Frame, Timeout):
        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        timeStart = time.time()
        while True:
            conp04 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose) 
            timeNow = time.time()
            if conp04 == True:
                stop(DR_SSTOP)
                break
            else:
                if timeNow - timeStart > Timeout:
                    stop(DR_SSTOP)
                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
                    break
    
    # Approach Motion Setting
    if Approach_Setting_Flag == True: 
        AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
    
    # Compliance Control Setting
    if ComplianceControl == "on":
        set_ref_coord(task_Frame)
        task_compliance_ctrl(stx=user_Stx, time=rise_Time)
        start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)
        #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos))
        # Task
        MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        set_desired_force(fd=fd_vector,dir=axis_vector,time=0)
        flagSensing = sensingContactForInsertion(ref_Pos, start_Pos, ref_Frame, task_Dir, contact_Force, task_Frame, tolerance, out_Dist, mid_Dist, end_Dist, Timeout)
        #tp_log("flagSensing = {0}".format(flagSensing))
        
        if flagSensing == 2 :
            release_force()
            stop(DR_SSTOP)
            tp_log("Pass the surface!")
            set_desired_force(fd=fd_vector,dir=axis_vector,time=0)
            if Spiral_Search_Setting_Flag == True:
                amoveSpiral(Spiral_Interval, Spiral_Max_Radius, Spiral_Vel, Spiral_Acc, task_Dir, task_Frame)
            else:
                if Periodic_Search_Setting_Flag == True:
                    amovePeriodic(Periodic_Max_Amp, Periodic_Max_Period, Periodic_Max_Repeat, task_Frame, task_Dir)
            flagSensing = hole_search_outerSurface(ref_Pos, start_Pos, ref_Frame, task_Dir, contact_Force, task_Frame, tolerance, end_Dist, mid_Dist, Timeout)   
                
        if flagSensing == 1 :
            release_force()
            stop(DR_SSTOP)
            tp_log("Pass the half point!")
            set_desired_force(fd=fd_vector,dir=axis_vector,time=0)
            if Periodic_Search_Setting_Flag == True:
                    amovePeriodic(Periodic_Max_Amp, Periodic_Max_Period, Periodic_Max_Repeat, task_Frame, task_Dir)
            else:
                if Spiral_Search_Setting_Flag == True:
                    amoveSpiral(Spiral_Interval, Spiral_Max_Radius, Spiral_Vel, Spiral_Acc, task_Dir, task_Frame)
            flagSensing = hole_search_middle_of_hole(ref_Pos, start_Pos, ref_Frame, task_Dir, contact_Force, task_Frame, hole_Depth, end_Dist, Timeout)    
            
        if flagSensing == 0 or flagSensing == 3:
            release_force()
            stop(DR_SSTOP)
            tp_log("Task is done!")
            posZero = posx(0, 0, 0, 0, 0, 0)
            end_Pos_Rel = CaloffsetPos(posZero, dist_End, task_Frame, ref_Frame) 
            task_Mod = DR_MV_MOD_REL
            MoveFn(mType, end_Pos_Rel, insert_Vel, insert_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            checkPosAndStop(task_Dir, finish_Dist, task_Frame, start_Pos, ref_Frame, Timeout)        
            
        if flagSensing == 4 or flagSensing == 5:
            release_force()
            release_compliance_ctrl()
            stop(DR_SSTOP)
            tp_popup("Timeout: The contact margin or other setting should be adjusted!", DR_PM_ALARM)
    
    # Compliance Control Setting
    elif ComplianceControl == "off":
        tp_popup("Compliance Control should be activated for Insert Skill!", DR_PM_ALARM)
        
    # Final setting
    release_force()
    stop(DR_SSTOP)
    if ReleaseAfter_Insert == True:
        if ToolWeight_Name != None:
            set_tool(ToolWeight_Name)
        Release() 
        wait(gripper_wait_Time)
    release_compliance_ctrl()
    set_ref_coord(ref_Frame)
    stop_Pos, stop_sol = get_current_posx(ref_Frame)
    # Retract Motion Setting
    if Retract_Setting_Flag == True:
        AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)

        """.trimIndent(),
      ),
    ),
  ),
)

/**
 * Maps the tree's names onto dra.dsl.skill.Main: label becomes name, description becomes nameCode
 * and editorMode becomes visible. The single call builds the root node with id b5fbe5dc, which is
 * the same root id the Pick and Place trees use. Every wrapper in this group forwards by name, so
 * the call sites in the tree use the local parameter names while the library receives its own.
 */
private fun Main(id: java.util.UUID, label: String, description: String?, editorMode: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = description, visible = editorMode)
/**
 * Maps a workcell item picker: label goes to name, workcellItemId to nameCode, isVisible to
 * visible and key to variableName. In this tree the key wciInsert is the variable the Insert
 * FunctionComponent reads for its TCP_Name argument, with componentId 20405fd5, the id of the
 * Gripper picker. The script passes TCP_Name to set_tcp only when TCP_Setting_Flag is True.
 * Changing the key or the picker id therefore means changing that ArgumentModel too.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, workcellItemId: String?, isVisible: Boolean, key: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = workcellItemId, visible = isVisible, variableName = key)
/**
 * Maps a position group node and forwards properties as groups. The tree passes an empty mapOf(),
 * so this node carries no UUID-to-UUID group entries, and its only child is the Reference Pose
 * Movel. Both ids, e27c77f8 for this Position and bd8e86cd for the Movel, are the same in the Pick
 * and Place trees.
 */
private fun Position(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, properties: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = description, visible = isVisible, groups = properties)
/**
 * Forwards the Reference Pose component to dra.dsl.skill.Movel by name. label, description and
 * isVisible become name, nameCode and visible, and hasCustomDescription becomes simpleType. The
 * seven name strings posName through modeName become pos, vel, acc, time, radius, ref and mod.
 * chuckAlign is always null here. The ArgumentModels with componentId bd8e86cd bind to these
 * names. The Insert script immediately replaces ref_Vel and ref_Acc with task_Vel and task_Acc, so
 * the pose's own speed and acceleration never drive the insert moves.
 */
private fun Movel(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, hasCustomDescription: Boolean, posName: String?, velName: String?, accName: String?, timeName: String?, radiusName: String?, refName: String?, modeName: String?, posValue: String?, velValue: String?, reactName: String?, accValue: String?, timeValue: String?, radiusValue: String?) = dra.dsl.skill.Movel(id = id, name = label, nameCode = description, visible = isVisible, simpleType = hasCustomDescription, pos = posName, vel = velName, acc = accName, time = timeName, radius = radiusName, ref = refName, mod = modeName, ra = posValue, appModVal = velValue, operatingMode = reactName, positionSetPosj = accValue, positionSetPosx = timeValue, positionSetSolutionSpace = radiusValue, chuckAlign = null)
/**
 * Maps a collapsible settings group, forwarding label, description and isVisible as name, nameCode
 * and visible. The tree uses it for Task Setting, Gripper Setting, Compliance Control setting and
 * Force Control Setting. A group publishes no variable of its own: no ArgumentModel points at a
 * group id, only at the inputs nested under it.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, description: String?, isVisible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = description, visible = isVisible)
/**
 * Maps an inline value field: labelMessage goes to labelCode, variableName to valueAssignName, and
 * defaultValue, type and unit pass through. Defaults are strings, for example "20" for hole_Depth
 * and "[0, 0, -100]" for app_Dist and ret_Dist. Those two distance vectors pass null type and
 * unit, so no DoubleRange is attached to them, while scalar fields carry one range, such as 0.001
 * to 8000.0 for velocities. Periodic_Max_Repeat is the only field typed UserInputInteger, with a
 * range of 0 to 10000 and a Custom unit.
 */
private fun InputInline(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, labelMessage: dra.common.view.NameCode, defaultValue: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = description, visible = isVisible, labelCode = labelMessage, defaultValue = defaultValue, valueAssignName = variableName, type = type, unit = unit)
/**
 * Maps an on/off switch: labelMessage goes to labelCode, optionEnabled to defaultValue and
 * toggleName to valueAssignName. Both switches in this tree default to true. The script tests each
 * published name with == True. TCP_Setting_Flag decides whether set_tcp(TCP_Name) runs first.
 * ReleaseAfter_Insert decides whether the final block sets the tool weight, calls Release() and
 * waits gripper_wait_Time; that happens after force is released and before compliance control is
 * released.
 */
private fun ToggleButton(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, labelMessage: dra.common.view.NameCode, optionEnabled: Boolean, toggleName: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = description, visible = isVisible, labelCode = labelMessage, defaultValue = optionEnabled, valueAssignName = toggleName)
/**
 * Maps the tool weight picker, forwarding variableName as assign and autoComplete as required; the
 * tree passes false. The script uses ToolWeight_Name only inside the ReleaseAfter_Insert branch,
 * where it calls set_tool(ToolWeight_Name) when the name is not None. With that switch off, this
 * skill never applies the chosen weight.
 */
private fun ToolWeight(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, variableName: String?, autoComplete: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = description, visible = isVisible, assign = variableName, required = autoComplete)
/**
 * Maps a switchable section whose children sit under it: description becomes nameCode, toggleName
 * becomes variableName and optionEnabled becomes isChecked. All four sections here default to
 * checked. In the script, a False approach or retract flag resets that distance to [0, 0, 0] and
 * copies the reference velocity, acceleration, time and radius into the app_ or ret_ values. The
 * spiral and periodic flags choose which search motion runs after the sensing step reports 2 or 1;
 * for 2 the spiral is tried first, for 1 the periodic motion.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, toggleName: String?, optionEnabled: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = description, visible = isVisible, variableName = toggleName, isChecked = optionEnabled)
/**
 * Maps the compliance component: complianceName goes to mode, stiffnessName to stx,
 * stiffnessLetter to time and valueConfig to onOff. The six stiffness strings go to pose1 through
 * pose6, here "500", "500", "1500", "50", "50", "50". Two script arguments, ComplianceControl and
 * user_Stx, both carry this component's id 9a4aadd6. The script compares ComplianceControl with
 * the strings "on" and "off". Only "on" runs the force insertion; "off" raises an alarm popup; any
 * other value skips both and goes to the final release and retract.
 */
private fun Compliance(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, complianceName: String?, stiffnessName: String?, stiffnessLetter: String?, valueConfig: Boolean, stiffnessX: String?, stiffnessY: String?, stiffnessZ: String?, stiffnessRx: String?, stiffnessRy: String?, stiffnessRz: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = description, visible = isVisible, mode = complianceName, stx = stiffnessName, time = stiffnessLetter, onOff = valueConfig, pose1 = stiffnessX, pose2 = stiffnessY, pose3 = stiffnessZ, pose4 = stiffnessRx, pose5 = stiffnessRy, pose6 = stiffnessRz)
/**
 * Maps a single-choice group: labelMessage goes to labelCode, hasLabel to horizontal and
 * radioGroupName to valueAssignName, while defaultValue and options pass through. defaultValue is
 * an option id, not a code: 58c47b5e equals the id of the Z option, so the group starts on
 * DR_AXIS_Z. The script matches task_Dir against DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z. The match
 * picks which component of dist_Start, dist_End, fd_vector and axis_vector is set. It also picks
 * which rotation slot the periodic amplitude fills: X fills index 3, Y index 4 and Z index 5.
 */
private fun RadioGroup(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, labelMessage: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, hasLabel: Boolean, radioGroupName: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = description, visible = isVisible, labelCode = labelMessage, defaultValue = defaultValue, options = options, horizontal = hasLabel, valueAssignName = radioGroupName)
/**
 * Maps one option: id stays id, label becomes labelCode and code becomes value. Each code must be
 * one of the three DR_AXIS_ names the script tests task_Dir against, because the script has no
 * branch for any other value.
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, code: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = code)
/**
 * Maps a callable node: referencedSkill becomes funPrimaryKey, argumentModels becomes
 * argumentList, outputVariable becomes outputName and code becomes drl. Three of the four calls
 * pass null code and name their outputs pos_Trans, res_Move and res_AppRet. Only Insert carries a
 * script, passed through trimIndent, which drops the blank first and last lines because the body
 * already starts at column 0. In that script the flag checks are separate ifs. A result of 1 from
 * the flag-2 surface search therefore falls into the flag-1 middle search, and either can end in 0
 * or 3 for the finishing move.
 */
private fun FunctionComponent(id: java.util.UUID, label: String, description: String?, isVisible: Boolean, referencedSkill: Pair<java.util.UUID, java.util.UUID>, argumentModels: List<dra.dsl.skill.ArgumentModel>, outputVariable: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = description, visible = isVisible, funPrimaryKey = referencedSkill, argumentList = argumentModels, outputName = outputVariable, drl = code)
/**
 * Maps one script argument binding onto dra.dsl.skill.ArgumentModel: componentName is forwarded as
 * name, functionVariableName as variable and componentId as compId. functionVariableName is typed
 * Any, though every call passes a string. componentId is the id of the component that publishes
 * the variable, for example 0576bb0f for the Hole Depth input. It is null for literals written
 * directly, such as DR_TOOL, None and the quoted movel and sync strings. Function-valued arguments
 * like MoveFn point at the id of their FunctionComponent.
 */
private fun ArgumentModel(componentName: String, functionVariableName: Any, componentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = componentName, variable = functionVariableName, compId = componentId)
