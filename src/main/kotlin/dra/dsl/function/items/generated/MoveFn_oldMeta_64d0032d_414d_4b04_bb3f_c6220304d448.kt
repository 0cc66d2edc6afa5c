/*
 * Registers a script function that picks one of six motion calls from a move type and a sync mode
 * and forwards the remaining arguments. Before choosing, it replaces a None approach type with
 * DR_MV_APP_NONE and a None solution space with the current one, which is why the approach/retract
 * script can pass None for both.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The mode "sync" selects movel, movej or movejx, and "async" selects their a-prefixed
 * counterparts. Any other mode or move type matches no branch, so no motion is issued and no error
 * is raised. Arguments are forwarded selectively: only the linear calls receive app_type, only the
 * movejx calls receive sol, the movej calls receive no frame, and the async calls receive no
 * radius. For example, mode "async" with type "movej" calls amovej with position, velocity,
 * acceleration, time, mod and ra only.
 */
@SubId("64d0032d-414d-4b04-bb3f-c6220304d448")
object MoveFn_oldMeta_64d0032d_414d_4b04_bb3f_c6220304d448 : GlobalFunctionDefined(
    UUID.fromString("f9600c14-4b09-447a-8ee4-9fd9b7016cf7") to UUID.fromString("c10536c2-de89-4681-82e4-0f736fe30b61"),
    "MoveFn_old",
    listOf("mType", "ref_Pos", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", "ref_Ractive", "ref_Apptype", "ref_Sol", "sync_Mode"),
    """
        |# Select Motion
        |def MoveFn(mType,ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Mod,ref_Ractive,ref_Apptype,ref_Sol,sync_Mode):
        |    # Input data (Example): 
        |    # mType = "movel"
        |    # ref_Pos = posx(X, Y, Z, A, B, C) (if mType == "movej": posj(j1, j2, j3, j4, j5, j6))
        |    # ref_Vel = 100 mm/s (if mType == "movej" or mType == "movejx" : 30 deg/s)
        |    # ref_Acc = 100 mm/s^2 (if mType == "movej" or mType == "movejx" : 30 deg/s^2)
        |    # ref_Time = 0 sec
        |    # ref_Radius = 0 mm
        |    # ref_Frame = DR_BASE 
        |    # ref_Mod = DR_MV_MOD_ABS
        |    # ref_Ractive = DR_MV_RA_DUPLICATE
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
        |            movel(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,radius=ref_Radius,ref=ref_Frame,mod=ref_Mod,ra=ref_Ractive, app_type=ref_Apptype)
        |        elif mType == "movej":
        |            movej(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,radius=ref_Radius,mod=ref_Mod,ra=ref_Ractive)
        |        elif mType == "movejx":
        |            movejx(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,radius=ref_Radius,ref=ref_Frame,mod=ref_Mod,ra=ref_Ractive,sol=ref_Sol)
        |    elif sync_Mode == "async":
        |        if mType == "movel":
        |            amovel(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,ref=ref_Frame,mod=ref_Mod,ra=ref_Ractive, app_type=ref_Apptype)
        |        elif mType == "movej":
        |            amovej(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,mod=ref_Mod,ra=ref_Ractive)
        |        elif mType == "movejx":
        |            amovejx(ref_Pos,vel=ref_Vel,acc=ref_Acc,time=ref_Time,ref=ref_Frame,mod=ref_Mod,ra=ref_Ractive,sol=ref_Sol)
        |
    """.trimMargin()
)
