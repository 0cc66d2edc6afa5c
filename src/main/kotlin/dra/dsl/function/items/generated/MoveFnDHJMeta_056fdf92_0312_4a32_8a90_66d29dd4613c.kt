/*
 * Registers MoveFnDHJ as a global robot-script function that turns one twelve-argument call into a
 * single motion command. The script first fills in defaults, then picks a command by sync_Mode and
 * mType: "sync" issues movel, movej or movejx, and "async" issues amovel, amovej or amovejx. Any
 * other sync_Mode or mType matches no branch, so no motion is issued, and the script still returns
 * True.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import java.util.UUID

/**
 * Each command receives only the arguments it takes. Radius goes only to the sync commands,
 * ref_Frame goes to all except movej and amovej, app_type goes only to movel and amovel, and sol
 * goes only to movejx and amovejx. A None ref_Apptype becomes DR_MV_APP_NONE and a None ref_Sol
 * becomes the current solution space before dispatch, even when the chosen command ignores that
 * value. For example, AppRet_Motion_v2 passes None for both and asks for "movel" in "sync" mode.
 */
@SubId("056fdf92-0312-4a32-8a90-66d29dd4613c")
object MoveFnDHJMeta_056fdf92_0312_4a32_8a90_66d29dd4613c :
    dra.dsl.skill.GlobalFunctionDefined(
UUID.fromString("950f26d4-b421-45a1-b479-98d00ad3ed75") to UUID.fromString("9094d9f9-8982-421e-bd0e-d2d16f31ec15")
, "MoveFnDHJ", listOf("mType", "ref_Pos", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", "ref_Reactive", "ref_Apptype", "ref_Sol", "sync_Mode"), """
                    |# Select Motion
                    |def MoveFn(mType,ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Mod,ref_Reactive,ref_Apptype,ref_Sol,sync_Mode):
                    |    # Input data (Example):
                    |    # mType = "movel"
                    |    # ref_Pos = posx(X, Y, Z, A, B, C) (if mType == "movej": posj(j1, j2, j3, j4, j5, j6))
                    |    # ref_Vel = 100 mm/s (if mType == "movej" or mType == "movejx" : 30 deg/s)
                    |    # ref_Acc = 100 mm/s^2 (if mType == "movej" or mType == "movejx" : 30 deg/s^2)
                    |    # ref_Time = 0 sec
                    |    # ref_Radius = 0 mm
                    |    # ref_Frame = DR_BASE
                    |    # ref_Mod = DR_MV_MOD_ABS
                    |    # ref_Reactive = DR_MV_RA_DUPLICATE
                    |    # sync_Mode = "sync"
                    |    # ref_Apptype = None
                    |    # ref_Sol = None
                    |    # Predefined Value
                    |    
                    |    if ref_Apptype == None:
                    |        ref_Apptype = DR_MV_APP_NONE
                    |    if ref_Sol == None:
                    |        ref_Sol = get_current_solution_space() # Current Solution Space
                    |    if sync_Mode == "sync":
                    |        if mType == "movel":
                    |            movel(ref_Pos, vel=ref_Vel, acc=ref_Acc, time=ref_Time, radius=ref_Radius, ref=ref_Frame, mod=ref_Mod, ra=ref_Reactive, app_type=ref_Apptype)
                    |        elif mType == "movej":
                    |            movej(ref_Pos, vel=ref_Vel, acc=ref_Acc, time=ref_Time, radius=ref_Radius, mod=ref_Mod, ra=ref_Reactive)
                    |        elif mType == "movejx":
                    |            movejx(ref_Pos, vel=ref_Vel, acc=ref_Acc, time=ref_Time, radius=ref_Radius, ref=ref_Frame, mod=ref_Mod, ra=ref_Reactive, sol=ref_Sol)
                    |    elif sync_Mode == "async":
                    |        if mType == "movel":
                    |            amovel(ref_Pos, vel=ref_Vel, acc=ref_Acc, time=ref_Time, ref=ref_Frame, mod=ref_Mod, ra=ref_Reactive, app_type=ref_Apptype)
                    |        elif mType == "movej":
                    |            amovej(ref_Pos, vel=ref_Vel, acc=ref_Acc, time=ref_Time, mod=ref_Mod, ra=ref_Reactive)
                    |        elif mType == "movejx":
                    |            amovejx(ref_Pos, vel=ref_Vel, acc=ref_Acc, time=ref_Time, ref=ref_Frame, mod=ref_Mod, ra=ref_Reactive, sol=ref_Sol)
                    |    return True        
                    """.trimMargin())
