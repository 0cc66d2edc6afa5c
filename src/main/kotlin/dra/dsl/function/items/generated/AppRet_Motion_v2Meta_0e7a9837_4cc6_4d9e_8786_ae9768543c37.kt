/*
 * Registers an approach/retract move as a global robot-script function named AppRet_Motion_v2,
 * along with its eleven parameter names and the script text. The script receives both the offset
 * routine and the motion routine as arguments. It shifts the reference pose by the approach
 * distance through CaloffsetPos, then hands the shifted pose to MoveFn as a synchronous linear
 * move.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import java.util.UUID

/**
 * The SubId value repeats the UUID at the end of the object name. Inside the script, the offset is
 * always measured along DR_TOOL and AppRet_Offset is fixed at [0, 0, 0], so the target equals
 * pos_temp: for example, pos_temp X = 450 gives posAppRet X = 450 + 0 = 450.
 */
@SubId("0e7a9837-4cc6-4d9e-8786-ae9768543c37")
object AppRet_Motion_v2Meta_0e7a9837_4cc6_4d9e_8786_ae9768543c37 :
    dra.dsl.skill.GlobalFunctionDefined(
UUID.fromString("253e838d-e808-40af-9786-589381d1d20b") to UUID.fromString("0efd3575-c962-4ac6-a19a-40a5242e1215")
, "AppRet_Motion_v2", listOf("app_ret_Dist", "ref_Pos", "AppRet_Vel", "AppRet_Acc", "AppRet_Time", "AppRet_Radius", "ref_Frame", "ref_Mod", "ref_Ractive", "CaloffsetPos", "MoveFn"), """
                    |# Approach / Retract Motion
                    |def AppRet_Motion_v2(app_ret_Dist,ref_Pos,AppRet_Vel,AppRet_Acc,Appret_Time,AppRet_Radius,ref_Frame,ref_Mod,ref_Ractive,CaloffsetPos,MoveFn):
                    |    # Input data (Example):
                    |    # app_ret_Dist = [X, Y, Z]
                    |    # ref_Pos = posx(X, Y, Z, A, B, C)
                    |    # AppRet_Vel = 100
                    |    # AppRet_Acc = 100
                    |    # ref_Frame = DR_BASE
                    |    # ref_Mod = DR_MV_RA_DUPLICATE
                    |    # sync_Mode = "sync"
                    |    # AppRet_Offset = [X, Y, Z]
                    |    # Predefined Value
                    |    app_ret_Frame = DR_TOOL
                    |    mType = "movel"
                    |    ref_Apptype = None
                    |    ref_Sol = None
                    |    sync_Mode = "sync"
                    |    AppRet_Offset = [0, 0, 0]
                    |    pos_temp = CaloffsetPos(ref_Pos, app_ret_Dist, app_ret_Frame, ref_Frame)
                    |    # tp_log("pos_temp = {0}".format(pos_temp))
                    |    posAppRet = posx(pos_temp[0] + AppRet_Offset[0], pos_temp[1] + AppRet_Offset[1], pos_temp[2] + AppRet_Offset[2], pos_temp[3], pos_temp[4], pos_temp[5])
                    |    # tp_log("posAppRet = {0}".format(posAppRet))
                    |    MoveFn(mType, posAppRet, AppRet_Vel, AppRet_Acc, Appret_Time, AppRet_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
                    """.trimMargin())
