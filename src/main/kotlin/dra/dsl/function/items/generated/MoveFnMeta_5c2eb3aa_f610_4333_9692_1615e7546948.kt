/*
 * Registers MoveFn, a script function that picks one motion command from mType and sync_Mode and
 * forwards the motion arguments to it. It first fills None defaults: ref_Apptype becomes
 * DR_MV_APP_NONE, and ref_Sol becomes the current solution space, queried at call time. It then
 * dispatches on sync_Mode ("sync" or "async") and, within that, on mType ("movel", "movej" or
 * "movejx").
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * Any other sync_Mode or mType matches no branch, so no motion is issued and True is still
 * returned. Arguments are not passed uniformly: only the movel calls take app_type, only the
 * movejx calls take sol, and the movej calls take no ref. The async calls take no radius, so
 * ref_Radius has no effect with "async".
 */
@SubId("5c2eb3aa-f610-4333-9692-1615e7546948")
object MoveFnMeta_5c2eb3aa_f610_4333_9692_1615e7546948 : GlobalFunctionDefined(
    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f") to UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
    "MoveFn",
    listOf("mType","ref_Pos","ref_Vel","ref_Acc","ref_Time","ref_Radius","ref_Frame","ref_Mod","ref_Reactive","ref_Apptype","ref_Sol","sync_Mode"),
    """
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
        |    if ref_Apptype == None:
        |        ref_Apptype = DR_MV_APP_NONE
        |    if ref_Sol == None:
        |        ref_Sol = get_current_solution_space() # Current Solution Space
        |    if sync_Mode == "sync":
        |        if mType == "movel":
        |            movel(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,radius=ref_Radius,ref=ref_Frame,mod=ref_Mod,ra=ref_Reactive, app_type=ref_Apptype)
        |        elif mType == "movej":
        |            movej(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,radius=ref_Radius,mod=ref_Mod,ra=ref_Reactive)
        |        elif mType == "movejx":
        |            movejx(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,radius=ref_Radius,ref=ref_Frame,mod=ref_Mod,ra=ref_Reactive,sol=ref_Sol)
        |    elif sync_Mode == "async":
        |        if mType == "movel":
        |            amovel(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,ref=ref_Frame,mod=ref_Mod,ra=ref_Reactive, app_type=ref_Apptype)
        |        elif mType == "movej":
        |            amovej(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,mod=ref_Mod,ra=ref_Reactive)
        |        elif mType == "movejx":
        |            amovejx(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,ref=ref_Frame,mod=ref_Mod,ra=ref_Reactive,sol=ref_Sol)
        |    return True
    """.trimMargin()
)
