/*
 * Defines the EndTask_v2 skill's SkillMeta object, its tree and private builders. The tree holds
 * tool and pattern selectors, a retract group, six prev_* globals and four function nodes. Only
 * End_Task carries script, and it takes just the retract inputs and the helper functions as
 * arguments. Everything else it needs arrives through the prev_* globals, which Airblowing_Start
 * in Airblowing_v2 assigns; if nothing assigns them, End_Task sees the initial values declared
 * here. At run time it stops, waits prev_tool_wait_Time, releases force and compliance and
 * restores prev_Coordinate. Unless the stored radius or mode is rejected, it then retracts from
 * the current pose.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The SubId value is separate from the constructor's UUID pair. Each object here carries distinct
 * values in both.
 */
@SubId("168e77f2-8a1a-4bfb-877c-fb1f36ce862c")
object EndTask_v2Meta_4dbcd8fc_bb08_45a5_a1df_0bdef939c54a_28e485d6_bfcc_48ea_bc58_092ba74050d0 : SkillMeta(
  UUID.fromString("4dbcd8fc-bb08-45a5-a1df-0bdef939c54a") to UUID.fromString("28e485d6-bfcc-48ea-bc58-092ba74050d0"),
  "EndTask_v2",
  NameCode("EndTask_v2"),
  "endTask",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.A_NON_FTS_MODEL,
    RobotModel.H_MODEL
  )
)

/**
 * Each ArgumentModel variableId must equal the id of the component it names: 6216b873 is ret_Dist,
 * b51a4135 ret_Vel, 0df83336 ret_Acc, eae2c15f ret_Time, 166231e9 ret_Radius, e6b1323b
 * Retract_Setting_Flag, and 9f815a24, 6479f527 and 033c662b are the CaloffsetPos, MoveFn and
 * AppRet_Motion functions, so changing any of these UUIDs means updating every argument that
 * repeats it.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    UUID.fromString("318d6c21-99fb-4c39-976e-a252fdb347ad"),
    label = "", sourceFuncRef = null,
    startWithSkill = false
  ),
  // 1) WCI 로드: Tool
  skillTreeOf(
    WorkcellItemSelectionComponent(
      id = UUID.fromString("8fc1aaf8-9ea7-4544-93c8-6c93e087ae70"),
      label = "Tool",
      codeLabel = "W_TP_00231_01",
      toggled = true,
      variableName = "wciEnd"
    )
  ),

  // 2) WCI 로드: Pattern
  skillTreeOf(
    WorkcellItemSelectionComponent(
      id = UUID.fromString("8fc1aaf8-9ea7-4544-93c8-6c93e087ae71"),
      label = "Pattern",
      codeLabel = "W_TP_00544_01",
      toggled = true,
      variableName = "patternEnd"
    )
  ),

  // 3) Retract_Setting_Flag (토글)
  skillTreeOf(
    AccordionToggleComponent(
      id = UUID.fromString("e6b1323b-8929-4aed-aab7-67af9076f0ac"),
      label = "", codeLabel = "W_TP_02728_01",
      toggled = true,
      variableName = "Retract_Setting_Flag",
      value = true
    ),
    skillTreeOf(
      LongText(
        id = UUID.fromString("4ea09884-3e07-42e2-bda7-dcf180335239"),
        label = "",
        codeLabel = "W_TP_00195_01",
        toggled = true,
        text = "During pattern setting, the retract distance set in the pallet UI is applied."
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b"),
        label = "", sourceFuncRef = null,
        toggled = true,
        typeName = NameCode("W_TP_02726_01"),
        value = "[0, 0, -100]",
        variableName = "ret_Dist",
        validationType = null,
        typeUnit = null
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704"),
        label = "", sourceFuncRef = null,
        toggled = true,
        typeName = NameCode("W_TP_00931_01"),
        value = "100",
        variableName = "ret_Vel",
        validationType = UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("11bfe0c4-e442-46e1-92ca-696ccf9f1f3a"),
              min = 0.001, max = 8000.0
            )
          )
        ),
        typeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a"),
        label = "", sourceFuncRef = null,
        toggled = true,
        typeName = NameCode("W_TP_00019_01"),
        value = "0.1",
        variableName = "ret_Acc",
        validationType = UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("5b2bed20-36f3-47a1-afa9-3ff7d2e8ead3"),
              min = 0.001, max = 20.0
            )
          )
        ),
        typeUnit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e"),
        label = "", sourceFuncRef = null,
        toggled = true,
        typeName = NameCode("W_TP_02797_01"),
        value = "0",
        variableName = "ret_Time",
        validationType = UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("4ff444d3-782b-4ab1-9474-69c98077b61c"),
              min = 0.0, max = 10000.0
            )
          )
        ),
        typeUnit = UserInputTypeUnit.Defined(Second)
      )
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c"),
        label = "", sourceFuncRef = null,
        toggled = true,
        typeName = NameCode("W_TP_02727_01"),
        value = "0",
        variableName = "ret_Radius",
        validationType = UserInputType.UserInputDouble(
          listOf(
            DoubleValidator.DoubleRange(
              id = UUID.fromString("c4234b48-39b7-4be5-8331-c33532142a64"),
              min = 0.0, max = 1000.0
            )
          )
        ),
        typeUnit = UserInputTypeUnit.Defined(MilliMeter)
      )
    )
  ),

  // 4) Globals
  skillTreeOf(
    GlobalVariableComponent(
      id = UUID.fromString("c0cedd38-a5a3-473c-b433-ee2081ff3e7f"),
      label = "prev_Coordinate",
      sourceFuncRef = null,
      toggled = true,
      value = "DR_BASE"
    )
  ),
  skillTreeOf(
    GlobalVariableComponent(
      id = UUID.fromString("90013733-74ce-4a08-a995-2884f0d6e3b3"),
      label = "prev_tool_wait_Time",
      sourceFuncRef = null,
      toggled = true,
      value = "0.5"
    )
  ),
  skillTreeOf(
    GlobalVariableComponent(
      id = UUID.fromString("d1fac5f6-c703-4579-9e67-22cbb1707753"),
      label = "prev_PatternCount",
      sourceFuncRef = null,
      toggled = true,
      value = "0"
    )
  ),
  skillTreeOf(
    GlobalVariableComponent(
      id = UUID.fromString("2faebc96-7e82-4a67-a633-21fcf124c991"),
      label = "prev_one_point_Task",
      sourceFuncRef = null,
      toggled = true,
      value = "None"
    )
  ),
  skillTreeOf(
    GlobalVariableComponent(
      id = UUID.fromString("94274d1d-e9ea-482b-a209-865d7df6f79d"),
      label = "prev_ref_Radius",
      sourceFuncRef = null,
      toggled = true,
      value = "0"
    )
  ),
  skillTreeOf(
    GlobalVariableComponent(
      id = UUID.fromString("cf440fbd-1584-4d25-b20b-34552f6c3109"),
      label = "prev_ref_Mod",
      sourceFuncRef = null,
      toggled = true,
      value = "DR_MV_MOD_ABS"
    )
  ),

  // 5) Functions
  skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"),
      label = "CaloffsetPos",
      sourceFuncRef = null,
      toggled = false,
      defaultFunc = Pair(
        UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
        UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
      ),
      args = listOf(
        ArgumentModel(label = "ref_Pos", value = "None", variableId = null),
        ArgumentModel("offset_Dist", "ret_Dist", UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b")),
        ArgumentModel("offset_Frame", "DR_TOOL", null),
        ArgumentModel(label = "ref_Frame", value = "None", variableId = null)
      ),
      resultVariableName = "pos_Trans",
      returns = null
    )
  ),
  skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"),
      label = "MoveFn",
      sourceFuncRef = null,
      toggled = false,
      defaultFunc = Pair(
        UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
        UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
      ),
      args = listOf(
        ArgumentModel(label = "mType", value = "\"movel\"", variableId = null),
        ArgumentModel(label = "ref_Pos", value = "None", variableId = null),
        ArgumentModel("ref_Vel", "ret_Vel", UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704")),
        ArgumentModel("ref_Acc", "ret_Acc", UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a")),
        ArgumentModel("ref_Time", "ret_Time", UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e")),
        ArgumentModel("ref_Radius", "ret_Radius", UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c")),
        ArgumentModel(label = "ref_Frame", value = "DR_BASE", variableId = null),
        ArgumentModel(label = "ref_Mod", value = "DR_MV_MOD_ABS", variableId = null),
        ArgumentModel(label = "ref_Reactive", value = "DR_MV_RA_DUPLICATE", variableId = null),
        ArgumentModel(label = "ref_Apptype", value = "None", variableId = null),
        ArgumentModel(label = "ref_Sol", value = "None", variableId = null),
        ArgumentModel(label = "sync_Mode", value = "\"sync\"", variableId = null)
      ),
      resultVariableName = "res_Move",
      returns = null
    )
  ),
  skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("033c662b-3a3d-4a1d-bb27-a947a1f5f831"),
      label = "AppRet_Motion",
      sourceFuncRef = null,
      toggled = false,
      defaultFunc = Pair(
        UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
        UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
      ),
      args = listOf(
        ArgumentModel("app_ret_Dist", "ret_Dist", UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b")),
        ArgumentModel(label = "ref_Pos", value = "None", variableId = null),
        ArgumentModel("AppRet_Vel", "ret_Vel", UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704")),
        ArgumentModel("AppRet_Acc", "ret_Acc", UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a")),
        ArgumentModel("AppRet_Time", "ret_Time", UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e")),
        ArgumentModel("AppRet_Radius", "ret_Radius", UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c")),
        ArgumentModel(label = "ref_Frame", value = "None", variableId = null),
        ArgumentModel(label = "ref_Mod", value = "None", variableId = null),
        ArgumentModel(label = "ref_Reactive", value = "None", variableId = null),
        ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082")),
        ArgumentModel("MoveFn", "MoveFn", UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"))
      ),
      resultVariableName = "res_AppRet",
      returns = null
    )
  ),
  skillTreeOf(
    FunctionComponent(
      id = UUID.fromString("05f46a89-6486-40f8-92c2-6bf0266125c1"),
      label = "End_Task",
      sourceFuncRef = null,
      toggled = false,
      defaultFunc = Pair(
        UUID.fromString("4bdff81b-1767-448e-bbc8-a98c83f07823"),
        UUID.fromString("3252f2a9-19d5-47dd-97b6-6d5e7665c553")
      ),
      args = listOf(
        ArgumentModel(
          label = "Retract_Setting_Flag",
          value = "Retract_Setting_Flag",
          variableId = UUID.fromString("e6b1323b-8929-4aed-aab7-67af9076f0ac")
        ),
        ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b")),
        ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704")),
        ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a")),
        ArgumentModel("ret_Time", "ret_Time", UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e")),
        ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c")),
        ArgumentModel("MoveFn", "MoveFn", UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3")),
        ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("033c662b-3a3d-4a1d-bb27-a947a1f5f831")),
        ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"))
      ),
      resultVariableName = "",
      returns = """
        # Task End Skill    
        def End_Task(Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, CaloffsetPos, MoveFn, AppRet_Motion):
            # Initial setting
            global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task, prev_ref_Radius, prev_ref_Mod
            # Motion
            ret_Acc = ret_Acc*1000
            mType = "movel" 
            sync_Mode = "sync"
            ref_Apptype = None
            ref_Sol = None
            ref_Mod = DR_MV_MOD_ABS
            ref_Reactive = DR_MV_RA_DUPLICATE
            stop_Pos = None
            # Retract Motion
            if  Retract_Setting_Flag == False:    
                ret_Dist = [0, 0, 0]  
                ret_Vel = 0  
                ret_Acc = 0  
                ret_Time = 0 
                ret_Radius = 0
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
                    PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                    Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
                Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
                Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
                return Pallet_Pose, Pallet_posApp, Pallet_posRet   
            # Pattern    
            if DR_pattern_On == True:
                #if Retract_Setting_Flag == True:
                    #tp_log("Retract distances in skill property are ignored!")
                patternIndex = int(prev_PatternCount)
                app_ret_frame = DR_TOOL
                ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                #tp_log("ref_Pos = {0}".format(ref_Pos))
            #else: 
                #tp_log("Pattern Count is ignored!")
            # Final setting
            Stop() 
            wait(prev_tool_wait_Time)
            release_force()
            release_compliance_ctrl()
            set_ref_coord(prev_Coordinate)
            # Exception
            if prev_ref_Radius > 0 or prev_ref_Mod == DR_MV_MOD_REL:
                if prev_ref_Radius > 0: 
                    tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                if prev_ref_Mod == DR_MV_MOD_REL:
                    tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
            else:
                # Get Current Pose
                stop_Pos, stop_sol = get_current_posx(prev_Coordinate)
                if DR_pattern_On == True and prev_one_point_Task == False:
                    tp_popup("If the One_Point_Task is not chosen, the Pattern cannot be used!", DR_PM_ALARM)
                else:
                    # Retract Motion Setting
                    if Retract_Setting_Flag == True:
                        if DR_pattern_On == True:
                            #MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                            AppRet_Motion(DR_distRet, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                        else:    
                            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                            
    """.trimIndent()
    )
  )
)

/**
 * Maps label to name, sourceFuncRef to nameCode and startWithSkill to visible. Every builder in
 * this file maps toggled or startWithSkill to visible. The root and the four FunctionComponent
 * nodes pass false and so get visible = false, while the selectors, the retract group, the inputs
 * and the globals pass true.
 */
private fun Main(id: java.util.UUID, label: String, sourceFuncRef: String?, startWithSkill: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = sourceFuncRef, visible = startWithSkill)
/**
 * Maps label to name, codeLabel to nameCode and toggled to visible, and forwards variableName
 * unchanged. No ArgumentModel here names wciEnd or patternEnd, and End_Task never calls set_tcp.
 * The pattern data it uses comes instead from DR_pattern_On, DR_distRet and the DR_pallet_* names,
 * which it reads without taking them as parameters.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, codeLabel: String?, toggled: Boolean, variableName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = codeLabel, visible = toggled, variableName = variableName)
/**
 * value becomes isChecked, so Retract_Setting_Flag starts checked. In End_Task, ret_Acc is
 * multiplied by 1000 before the flag is tested, so a 0.1 input becomes 100. A False flag zeroes
 * ret_Dist, ret_Vel, ret_Acc, ret_Time and ret_Radius, unlike the start skills, which copy
 * reference values. No retract runs in that case, so the zeros never reach a move.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, codeLabel: String?, toggled: Boolean, variableName: String?, value: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = codeLabel, visible = toggled, variableName = variableName, isChecked = value)
/**
 * text becomes message. The message agrees with the script: with DR_pattern_On True, AppRet_Motion
 * gets DR_distRet instead of ret_Dist. That retract still starts from the current pose and uses
 * ret_Vel, ret_Acc, ret_Time and ret_Radius.
 */
private fun LongText(id: java.util.UUID, label: String, codeLabel: String?, toggled: Boolean, text: String?) = dra.dsl.skill.LongText(id = id, name = label, nameCode = codeLabel, visible = toggled, message = text)
/**
 * Maps sourceFuncRef to nameCode, typeName to labelCode, value to defaultValue, variableName to
 * valueAssignName, validationType to type and typeUnit to unit. ret_Dist passes neither type nor
 * unit, so its [0, 0, -100] gets no DoubleRange. ret_Acc's range of 0.001 to 20 becomes 1 to 20000
 * after End_Task's multiplication by 1000.
 */
private fun InputInline(id: java.util.UUID, label: String, sourceFuncRef: String?, toggled: Boolean, typeName: dra.common.view.NameCode, value: String?, variableName: String?, validationType: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = sourceFuncRef, visible = toggled, labelCode = typeName, defaultValue = value, valueAssignName = variableName, type = validationType, unit = typeUnit)
/**
 * label becomes name, and value (typed Any) is forwarded as given. The initial values are the
 * texts DR_BASE, 0.5, 0, None, 0 and DR_MV_MOD_ABS. End_Task reads all six by name after declaring
 * them global. It applies int() to prev_PatternCount in pattern mode, so that value must be one
 * int() accepts. It compares prev_one_point_Task with False; the initial None is not equal to
 * False, so the pattern popup appears only once the global holds False. Airblowing_v2 declares
 * five of these names with the same initial values, all except prev_one_point_Task.
 */
private fun GlobalVariableComponent(id: java.util.UUID, label: String, sourceFuncRef: String?, toggled: Boolean, value: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = label, nameCode = sourceFuncRef, visible = toggled, value = value)
/**
 * Maps label to name, sourceFuncRef to nameCode, toggled to visible, defaultFunc to funPrimaryKey,
 * args to argumentList, resultVariableName to outputName and returns to drl. trimIndent drops the
 * blank first and last lines and the eight spaces shared by every non-blank line. def End_Task
 * therefore starts at column zero and its blocks keep their relative indentation. In the script,
 * Stop(), the wait and both releases run before the radius and mode check, so they happen even
 * when the retract is refused. The pose from getPatternPose is not used by the retract, which
 * starts from get_current_posx(prev_Coordinate).
 */
private fun FunctionComponent(id: java.util.UUID, label: String, sourceFuncRef: String?, toggled: Boolean, defaultFunc: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, resultVariableName: String?, returns: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = sourceFuncRef, visible = toggled, funPrimaryKey = defaultFunc, argumentList = args, outputName = resultVariableName, drl = returns)
/**
 * label becomes name, value (typed Any) becomes variable, and variableId becomes compId. Arguments
 * with no node carry a literal. MoveFn's frame, mode and reactive are fixed at DR_BASE,
 * DR_MV_MOD_ABS and DR_MV_RA_DUPLICATE, while AppRet_Motion's ref_Pos, ref_Frame, ref_Mod and
 * ref_Reactive are None. End_Task's own AppRet_Motion calls pass stop_Pos, prev_Coordinate,
 * DR_MV_MOD_ABS and DR_MV_RA_DUPLICATE in those positions.
 */
private fun ArgumentModel(label: String, value: Any, variableId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = label, variable = value, compId = variableId)
