/*
 * Registers the script function AppRet_Motion as a GlobalFunctionDefined singleton, with its name,
 * parameter names and script body, whose margins trimMargin strips at each '|'. The script finds
 * an approach or retract target by passing ref_Pos and app_ret_Dist to CaloffsetPos with the tool
 * frame as the offset frame. It then adds AppRet_Offset to X, Y and Z only and hands the point to
 * MoveFn as a "movel" with no approach type or solution space. Both helpers arrive as the last two
 * arguments, so callers must pass them in.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * argumentList repeats the def's parameters in the same order, so change both together. Example:
 * pos_temp [400, 0, 300, 0, 180, 0] with AppRet_Offset [0, 0, 10] gives posx(400, 0, 310, 0, 180,
 * 0).
 */
@SubId("aed1e813-462d-44c0-80c8-3ae11af7b162")
object AppRet_MotionMeta_aed1e813_462d_44c0_80c8_3ae11af7b162:GlobalFunctionDefined(
UUID.fromString("53bfa231-156b-4c48-a807-299e54e8f0a4") to UUID.fromString("b939ce2c-28e1-4f30-b760-f10132a32748"),
"AppRet_Motion",
argumentList = listOf(
"app_ret_Dist",
"ref_Pos",
"AppRet_Vel",
"AppRet_Acc",
"AppRet_Time",
"AppRet_Radius",
"ref_Frame",
"ref_Mod",
"ref_Ractive",
"sync_Mode",
"AppRet_Offset",
"CaloffsetPos",
"MoveFn"
),
"""
|# Approach/Retract Motion
|def AppRet_Motion(app_ret_Dist, ref_Pos, AppRet_Vel, AppRet_Acc, AppRet_Time, AppRet_Radius, ref_Frame, ref_Mod, ref_Ractive, sync_Mode, AppRet_Offset, CaloffsetPos, MoveFn):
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


