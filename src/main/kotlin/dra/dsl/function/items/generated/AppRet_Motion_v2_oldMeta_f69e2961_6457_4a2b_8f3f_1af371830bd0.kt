/*
 * Registers an approach/retract motion script as a global function object. The embedded script is
 * the text after trimMargin strips everything up to each '|'. It shifts a reference pose by a
 * tool-frame distance through the CaloffsetPos_v2 callable it receives. It then hands the shifted
 * pose to the MoveFn_v2 callable as a synchronous linear move, and both helpers must be supplied
 * as arguments in the listed order.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * Binds the SubId, an identifier pair, the registered name and the eleven parameter names, whose
 * order matches the script's def signature. sync_Mode and AppRet_Offset appear in the example
 * comments but are fixed inside the script. With the offset at [0, 0, 0], a pos_temp of (10, 20,
 * 30, 0, 180, 0) passes through unchanged as posAppRet.
 */
@SubId("f69e2961-6457-4a2b-8f3f-1af371830bd0")
object AppRet_Motion_v2_oldMeta_f69e2961_6457_4a2b_8f3f_1af371830bd0
    : GlobalFunctionDefined(
        UUID.fromString("91cc0330-4818-451c-a3ec-72eee8d358b4") to UUID.fromString("ecb487bf-04c6-42f6-b044-7af31530bf63"),
        "AppRet_Motion_v2_old",
        listOf<String>(
            "app_ret_Dist","ref_Pos","AppRet_Vel","AppRet_Acc","AppRet_Time","AppRet_Radius","ref_Frame","ref_Mod","ref_Ractive","CaloffsetPos_v2","MoveFn_v2",
        ),
        """
        |# Approach/Retract Motion
        |def AppRet_Motion_v2(app_ret_Dist,ref_Pos,AppRet_Vel,AppRet_Acc,AppRet_Time,AppRet_Radius,ref_Frame,ref_Mod,ref_Ractive,CaloffsetPos_v2,MoveFn_v2):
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
        |    sync_Mode = "sync"
        |    AppRet_Offset = [0, 0, 0]
        |    pos_temp = CaloffsetPos_v2(ref_Pos, app_ret_Dist, app_ret_Frame, ref_Frame) 
        |    #tp_log("pos_temp = {0}".format(pos_temp))
        |    posAppRet = posx(pos_temp[0]+AppRet_Offset[0], pos_temp[1]+AppRet_Offset[1], pos_temp[2]+AppRet_Offset[2], pos_temp[3], pos_temp[4], pos_temp[5])
        |    #tp_log("posAppRet = {0}".format(posAppRet))
        |    MoveFn_v2(mType, posAppRet, AppRet_Vel, AppRet_Acc, AppRet_Time, AppRet_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    return True
        """.trimMargin(),
    )
