/*
 * Declares the DHJ_Pick_v1 skill meta: a pair of UUIDs forms its primary key, and it lists four
 * robot models and the Developing state. Its component tree is the private top-level `tree`, built
 * from nested `skillTreeOf` calls. The tree holds a gripper selection, then a reference pose under
 * a position node, then gripper and approach/retract inputs; each input has a default, such as
 * "0.5" for wait time, checked against a 0.0 to 10000.0 range. After these come function
 * components whose `ArgumentModel` entries bind each parameter to a value name and to the UUID of
 * the component that supplies it. The last function embeds a pick script: it optionally sets the
 * TCP, runs an approach motion, releases the gripper, moves to the pose, grasps, waits, then runs
 * a retract motion; when the approach/retract flag is false, the distance becomes [0, 0, 0] and
 * the reference velocity and acceleration are used.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name carries both deployID UUIDs, so any change to deployID should be matched in the
 * name. This meta uses the package's top-level tree value.
 */
@SubId(value = "345901c0-74b3-448f-a7f0-c216a9a21d02")
object DHJ_Pick_v1Meta_7e195073_e3b3_423d_8e85_f34cee8af786_ae1cb44b_3786_4deb_a360_86f9955d1e33: SkillMeta(
    primaryKey = UUID.fromString("7e195073-e3b3-423d-8e85-f34cee8af786") to
            UUID.fromString("ae1cb44b-3786-4deb-a360-86f9955d1e33"),
    name = "DHJ_Pick_v1",
    nameCode = NameCode("W_TP_01072_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL
    )
)

// Component tree of the DHJ gripper pick skill: gripper selection, pose settings and the generated functions.
private val tree: SkillTree = skillTreeOf(
  Main(UUID.fromString("ac5037eb-3ff7-4e5c-83a4-2f0a4353e34f"), "", null, false),
  skillTreeOf(
    WorkcellItemSelectionComponent(UUID.fromString("47ff7cff-23c2-4ae1-8658-7f820d2a1ac0"), "Gripper",
      "W_TP_00231_01", true, "WCI_Name_DHJ")
  ),
  skillTreeOf(
    Position(UUID.fromString("8aafbe99-2649-4b0f-b3f4-a81336c38270"), "", null, true, emptyMap()),
    skillTreeOf(
      Movel(UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff"), "Reference Pose", null, true, false,
        "ref_Pos", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", "ref_Reactive", null,
        null, null, null, null)
    ),
    skillTreeOf(
      AdvancedOptions(UUID.fromString("42c18bdd-10d8-47c4-888e-02bf71dbbe2b"), "Gripper Setting", null, true),
      skillTreeOf(
        ToggleButton(UUID.fromString("24cca467-1fb2-423b-bc5a-5ff50e66a93c"), "Gripper Release", null, true,
          NameCode("Gripper Release"), true, "ReleaseBefore_Pick")
      ),
      skillTreeOf(
        InputInline(UUID.fromString("208954aa-6fae-4e10-988b-02f0c022b393"), "Gripper Wait Time", null, true,
          NameCode("W_TP_01163_01"), "0.5", "gripper_wait_Time",
          UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
            UUID.fromString("d12bc810-8306-4100-bf33-be770ffcf9a3"), 0.0, 10000.0))),
          UserInputTypeUnit.Defined(Second))
      ),
      skillTreeOf(
        ToggleButton(UUID.fromString("9485036d-8d86-4600-9bae-f3e121e99b1b"), "set TCP", null, true,
          NameCode("W_TP_01117_01"), false, "TCP_Setting_Flag")
      ),
      skillTreeOf(
        AccordionToggleComponent(UUID.fromString("103a7b3f-e786-42fd-8567-4ff16c655618"), "",
          "Approach/Retract Motion Setting", true, "App_Ret_Setting_Flag", true),
        skillTreeOf(
          InputInline(UUID.fromString("34c82d5d-60ca-4bf8-b91b-1c296b48bc59"), "Approach/Retract Distance", null,
            true, NameCode("Approach/Retract Distance [unit: mm]"), "[0,0,-100]", "app_ret_Dist", null,
            UserInputTypeUnit.Custom(NameCode("")))
        ),
        skillTreeOf(
          InputInline(UUID.fromString("62f004e4-6e19-44d3-a7ff-8670a935c96d"),
            "Velocity for Approach/Retract Pose", null, true, NameCode("Velocity for Approach/Retract Pose"),
            "100", "app_ret_Vel",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
              UUID.fromString("b9f74538-8c40-4ed9-a2b2-6d1ec7a01df0"), 0.0, 10000.0))),
            UserInputTypeUnit.Defined(MilliMeterPerSecond))
        ),
        skillTreeOf(
          InputInline(UUID.fromString("76514064-ac37-4126-8611-f0cb4ad0e592"),
            "Acceleration for Approach/Retract Pose", null, true, NameCode("Acceleration for Approach/Retract Pose"),
            "100", "app_ret_Acc",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
              UUID.fromString("b46207b4-eea0-4bde-8509-800adf758228"), 0.0, 10000.0))),
            UserInputTypeUnit.Defined(MeterAccelerationPerSecond))
        )
      )
    )
  ),
  skillTreeOf(
    FunctionComponent(UUID.fromString("b46207b4-eea0-4bde-8509-800adf758228"), "CaloffsetPosDHJ", null, false,
      Pair(UUID.fromString("c81a0c9b-e4b9-43f4-8dec-99a9440660e0"),
        UUID.fromString("65526cc4-70d2-411c-b42b-6f07a3329edf")),
      listOf(
        ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("offset_Dist", "app_ret_Dist", UUID.fromString("34c82d5d-60ca-4bf8-b91b-1c296b48bc59")),
        ArgumentModel("offset_Frame", "DR_TOOL", null),
        ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff"))),
      "caloffsetpos", null)
  ),
  skillTreeOf(
    FunctionComponent(UUID.fromString("012caf9d-abf8-46ff-9e93-f77d09771e3c"), "MoveFnDHJ", null, false,
      Pair(UUID.fromString("950f26d4-b421-45a1-b479-98d00ad3ed75"),
        UUID.fromString("9094d9f9-8982-421e-bd0e-d2d16f31ec15")),
      listOf(
        ArgumentModel("mType", "\"movel\"", null),
        ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Time", "ref_Time", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Apptype", "None", null),
        ArgumentModel("ref_Sol", "None", null),
        ArgumentModel("sync_Mode", "\"sync\"", null)),
      "a", null)
  ),
  skillTreeOf(
    FunctionComponent(UUID.fromString("012caf9d-abf8-46ff-9e93-f77d09771e3c"), "AppRet_Motion_v2", null, false,
      Pair(UUID.fromString("253e838d-e808-40af-9786-589381d1d20b"),
        UUID.fromString("0efd3575-c962-4ac6-a19a-40a5242e1215")),
      listOf(
        ArgumentModel("app_ret_Dist", "None", null),
        ArgumentModel("ref_Pos", "None", null),
        ArgumentModel("AppRet_Vel", "None", null),
        ArgumentModel("AppRet_Acc", "None", null),
        ArgumentModel("AppRet_Time", "None", null),
        ArgumentModel("AppRet_Radius", "None", null),
        ArgumentModel("ref_Frame", "None", null),
        ArgumentModel("ref_Mod", "None", null),
        ArgumentModel("ref_Ractive", "None", null),
        ArgumentModel("CaloffsetPos", "None", null),
        ArgumentModel("MoveFn", "None", null)),
      "", null)
  ),
  skillTreeOf(
    FunctionComponent(UUID.fromString("5cab89bf-b96c-49c8-806f-d91472e0b701"), "Sample_Pick_DHJ", null, false,
      Pair(UUID.fromString("72bc0231-1ebb-4b2e-b122-209bd70df25c"),
        UUID.fromString("b97c134f-82a3-4d4c-a30e-a43e250f50c3")),
      listOf(
        ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Time", "ref_Time", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("6f70bb42-1fa4-4705-a1d6-233be3aaceff")),
        ArgumentModel("ReleaseBefore_Pick", "ReleaseBefore_Pick",
          UUID.fromString("24cca467-1fb2-423b-bc5a-5ff50e66a93c")),
        ArgumentModel("gripper_wait_Time", "gripper_wait_Time",
          UUID.fromString("208954aa-6fae-4e10-988b-02f0c022b393")),
        ArgumentModel("App_Ret_Setting_Flag", "App_Ret_Setting_Flag",
          UUID.fromString("103a7b3f-e786-42fd-8567-4ff16c655618")),
        ArgumentModel("app_ret_Dist", "app_ret_Dist", UUID.fromString("34c82d5d-60ca-4bf8-b91b-1c296b48bc59")),
        ArgumentModel("app_ret_Vel", "app_ret_Vel", UUID.fromString("62f004e4-6e19-44d3-a7ff-8670a935c96d")),
        ArgumentModel("app_ret_Acc", "app_ret_Acc", UUID.fromString("76514064-ac37-4126-8611-f0cb4ad0e592")),
        ArgumentModel("AppRet_Motion", "AppRet_Motion_v2", UUID.fromString("012caf9d-abf8-46ff-9e93-f77d09771e3c")),
        ArgumentModel("MoveFnDHJ", "MoveFnDHJ", UUID.fromString("012caf9d-abf8-46ff-9e93-f77d09771e3c")),
        ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag",
          UUID.fromString("9485036d-8d86-4600-9bae-f3e121e99b1b")),
        ArgumentModel("TCP_Name", "WCI_Name_DHJ", UUID.fromString("47ff7cff-23c2-4ae1-8658-7f820d2a1ac0"))),
      "a",
      """
        |# Sample Pick Skill
        |def Sample_Pick(ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Mod, ref_Ractive, ref_Frame, ReleaseBefore_Pick, gripper_wait_Time, TCP_Setting_Flag, TCP_Name, App_Ret_Setting_Flag, app_ret_Dist, app_ret_Vel, app_ret_Acc, AppRet_Motion, MoveFnDHJ):
        |    # Initial setting
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    app_ret_Time = ref_Time
        |    app_ret_Radius = ref_Radius
        |    ref_Apptype = None
        |    ref_Sol = None
        |    mType = "movel"
        |    sync_Mode = "sync"
        |    if App_Ret_Setting_Flag == False:
        |        app_ret_Dist = [0, 0, 0]
        |        app_ret_Vel = ref_Vel
        |        app_ret_Acc = ref_Acc
        |    # Approach/Retract Motion setting
        |    if App_Ret_Setting_Flag == True:
        |        AppRet_Motion(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPosDHJ, MoveFnDHJ)
        |    # ReleaseBefore_Pick Setting
        |    if ReleaseBefore_Pick == True:
        |        Release()
        |        wait(gripper_wait_Time)
        |    # Pick Motion
        |    MoveFnDHJ(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    Grasp()
        |    wait(gripper_wait_Time)
        |    # Retract/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True:
        |        AppRet_Motion(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPosDHJ, MoveFnDHJ)
        """.trimMargin())
  )
)

/**
 * Forwards each positional parameter, under the same name, as a named argument to the
 * `dra.dsl.skill.Movel` constructor. Positional calls therefore map values in exactly this
 * declared order. The reference-pose call in `tree` passes 18 values in this order: "ref_Pos"
 * through "ref_Reactive" fill `pos` through `ra`, and the last five, from `operatingMode` to
 * `chuckAlign`, are null. Those `ref_` names are the same value names that the `ArgumentModel`
 * entries bind to this pose's UUID, so reordering these parameters would shift which name lands in
 * which field.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
