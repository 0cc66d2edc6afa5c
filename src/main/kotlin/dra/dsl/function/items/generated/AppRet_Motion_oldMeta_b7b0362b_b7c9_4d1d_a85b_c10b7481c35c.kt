/*
 * Registers a script function that turns a reference pose into an approach or retract pose and
 * then moves there. The script first shifts ref_Pos by app_ret_Dist along the tool frame using the
 * CaloffsetPos callback. It then adds AppRet_Offset to X, Y and Z while keeping the rotation
 * values. Finally it calls MoveFn with a linear move type and None for both approach type and
 * solution space.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The thirteen parameter names follow the script's def signature in order, and both helpers come
 * in as arguments rather than being named inside the script. For example, an offset pose of (400,
 * 10, 200, 0, 180, 0) with AppRet_Offset [0, 0, 5] gives the target (400, 10, 205, 0, 180, 0).
 */
@SubId("b7b0362b-b7c9-4d1d-a85b-c10b7481c35c")
object AppRet_Motion_oldMeta_b7b0362b_b7c9_4d1d_a85b_c10b7481c35c : GlobalFunctionDefined(
    UUID.fromString("53bfa231-156b-4c48-a807-299e54e8f0a4") to UUID.fromString("b939ce2c-28e1-4f30-b760-f10132a32748"),
    "AppRet_Motion_old",
    listOf("app_ret_Dist", "ref_Pos", "AppRet_Vel", "AppRet_Acc", "AppRet_Time", "AppRet_Radius", "ref_Frame", "ref_Mod", "ref_Ractive", "sync_Mode", "AppRet_Offset", "CaloffsetPos", "MoveFn"),
    """
        |# Approach/Retract Motion
        |def AppRet_Motion(app_ret_Dist,ref_Pos,AppRet_Vel,AppRet_Acc,AppRet_Time,AppRet_Radius,ref_Frame,ref_Mod,ref_Ractive,sync_Mode,AppRet_Offset,CaloffsetPos,MoveFn):
        |    # Input data (Example): 
        |    # app_ret_Dist = [X, Y, Z]
        |    # ref_Pos = posx(X, Y, Z, A, B, C)
        |    # AppRet_Vel = 100
        |    # AppRet_Acc = 100
        |    # AppRet_Time = 0
        |    # AppRet_Radius = 0
        |    # ref_Frame = DR_BASE 
        |    # ref_Mod = DR_MV_MOD_ABS
        |    # ref_Ractive = DR_MV_RA_DUPLICATE
        |    # sync_Mode = "sync"
        |    # AppRet_Offset = [X, Y, Z]
        |    # Predefined Value
        |    app_ret_Frame = DR_TOOL
        |    mType = "movel"
        |    ref_Apptype = None
        |    ref_Sol = None
        |    pos_temp = CaloffsetPos(ref_Pos, app_ret_Dist, app_ret_Frame, ref_Frame) 
        |    #tp_log("pos_temp = {0}".format(pos_temp))
        |    posAppRet = posx(pos_temp[0]+AppRet_Offset[0], pos_temp[1]+AppRet_Offset[1], pos_temp[2]+AppRet_Offset[2], pos_temp[3], pos_temp[4], pos_temp[5])
        |    #tp_log("posAppRet = {0}".format(posAppRet))
        |    MoveFn(mType, posAppRet, AppRet_Vel, AppRet_Acc, AppRet_Time, AppRet_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    
    """.trimMargin()
)
