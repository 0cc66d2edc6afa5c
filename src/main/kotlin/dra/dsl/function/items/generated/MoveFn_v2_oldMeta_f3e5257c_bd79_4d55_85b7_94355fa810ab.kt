/*
 * Registers a motion-dispatch script that picks one robot move command from a motion type string
 * and a sync mode string. A missing approach type and solution space are filled in first. Then
 * sync_Mode chooses between the blocking calls and their a-prefixed asynchronous forms, and mType
 * chooses linear, joint or joint-from-pose motion.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * Parameter names follow the def signature order. Each branch forwards only some arguments: the
 * asynchronous calls drop radius, the movej forms drop the frame, only the movel forms pass
 * app_type and only the movejx forms pass sol. For sync_Mode "async" and mType "movej", amovej
 * receives pos, vel, acc, time, mod and ra. An mType or sync_Mode outside the listed strings
 * issues no command, yet the script still returns True.
 */
@SubId("f3e5257c-bd79-4d55-85b7-94355fa810ab")
object MoveFn_v2_oldMeta_f3e5257c_bd79_4d55_85b7_94355fa810ab
    : GlobalFunctionDefined(
        UUID.fromString("842eb036-84c5-45b7-a9af-ed0a0caa5960") to UUID.fromString("96d2d5e3-06a3-4bc7-89c4-cace07595a38"),
        "MoveFn_v2_old",
        listOf<String>(
            "mType","ref_Pos","ref_Vel","ref_Acc","ref_Time","ref_Radius","ref_Frame","ref_Mod","ref_Ractive","ref_Apptype","ref_Sol","sync_Mode",
        ),
        """
        |# Select Motion
        |def MoveFn_v2(mType,ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Mod,ref_Ractive,ref_Apptype,ref_Sol,sync_Mode):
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
        |    return True
        """.trimMargin(),
    )
