/*
 * Registers the approach/retract script function. It shifts ref_Pos by app_ret_Dist, read in the
 * tool frame, by calling the CaloffsetPos argument, and keeps the orientation of the result. It
 * then makes a synchronous linear move to that pose by calling the MoveFn argument. Both helpers
 * arrive as parameters, so a caller must pass the CaloffsetPos and MoveFn callables, and the
 * function always returns True.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The parameter names must stay in the def signature's order. AppRet_Offset is fixed at [0, 0, 0],
 * so posAppRet equals pos_temp: a pos_temp of (400, 0, 250, 0, 180, 0) gives posx(400, 0, 250, 0,
 * 180, 0).
 */
@SubId("8a1fec1e-2c06-49fd-9b5e-1b646179858a")
object AppRet_MotionMeta_8a1fec1e_2c06_49fd_9b5e_1b646179858a : GlobalFunctionDefined(
    UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4") to UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"), "AppRet_Motion", listOf(
        "app_ret_Dist",
        "ref_Pos",
        "AppRet_Vel",
        "AppRet_Acc",
        "AppRet_Time",
        "AppRet_Radius",
        "ref_Frame",
        "ref_Mod",
        "ref_Reactive",
        "CaloffsetPos",
        "MoveFn",
    ),
    """
    # Approach/Retract Motion
    def AppRet_Motion(app_ret_Dist, ref_Pos, AppRet_Vel, AppRet_Acc, AppRet_Time, AppRet_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn):
        # Input data (Example): 
        # app_ret_Dist = [X, Y, Z]
        # ref_Pos = posx(X, Y, Z, A, B, C)
        # AppRet_Vel = 100
        # AppRet_Acc = 100
        # AppRet_Time = 0
        # AppRet_Radius = 0
        # ref_Frame = DR_BASE 
        # ref_Mod = DR_MV_MOD_ABS
        # ref_Reactive = DR_MV_RA_DUPLICATE
        # Predefined Value
        app_ret_Frame = DR_TOOL
        mType = "movel"
        ref_Apptype = None
        ref_Sol = None
        sync_Mode = "sync"
        AppRet_Offset = [0, 0, 0]
        pos_temp = CaloffsetPos(ref_Pos, app_ret_Dist, app_ret_Frame, ref_Frame) 
        #tp_log("pos_temp = {0}".format(pos_temp))
        posAppRet = posx(pos_temp[0]+AppRet_Offset[0], pos_temp[1]+AppRet_Offset[1], pos_temp[2]+AppRet_Offset[2], pos_temp[3], pos_temp[4], pos_temp[5])
        #tp_log("posAppRet = {0}".format(posAppRet))
        MoveFn(mType, posAppRet, AppRet_Vel, AppRet_Acc, AppRet_Time, AppRet_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        return True
    """.trimIndent()
)
