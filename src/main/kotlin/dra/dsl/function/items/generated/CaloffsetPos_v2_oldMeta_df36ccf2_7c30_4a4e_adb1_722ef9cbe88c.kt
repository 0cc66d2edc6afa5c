/*
 * Registers an offset-calculation script that shifts a reference pose by a translation-only vector
 * and returns the result, matching the CaloffsetPos_v2 callable that the approach/retract script
 * expects.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The script reads only the first three entries of offset_Dist and pads them to [x, y, z, 0, 0,
 * 0], so orientation is not offset. A DR_BASE or DR_TOOL ref_Frame asks trans for a result in
 * DR_BASE, while any other frame passes ref_Frame through.
 */
@SubId("df36ccf2-7c30-4a4e-adb1-722ef9cbe88c")
object CaloffsetPos_v2_oldMeta_df36ccf2_7c30_4a4e_adb1_722ef9cbe88c
    : GlobalFunctionDefined(
        UUID.fromString("a858a236-a0ee-444f-91d1-ac09d8becca1") to UUID.fromString("0ccf96e0-971a-4d59-adb0-3a8902d61a27"),
        "CaloffsetPos_v2_old",
        listOf<String>(
            "ref_Pos","offset_Dist","offset_Frame","ref_Frame",
        ),
        """
        |# Calulate Offset
        |def CaloffsetPos_v2(ref_Pos,offset_Dist,offset_Frame,ref_Frame):
        |    # Input data (Example): 
        |    # ref_Pos = posx(X, Y, Z, A, B, C)
        |    # offset_Dist = [X, Y, Z]
        |    # offset_Frame = DR_TOOL
        |    # ref_Frame = DR_BASE 
        |    pos_Trans = posx(0,0,0,0,0,0)
        |    if ref_Frame == DR_BASE or ref_Frame == DR_TOOL:
        |        pos_Trans = trans(ref_Pos, [offset_Dist[0], offset_Dist[1], offset_Dist[2], 0, 0, 0], offset_Frame, DR_BASE)
        |    else:
        |        pos_Trans = trans(ref_Pos, [offset_Dist[0], offset_Dist[1], offset_Dist[2], 0, 0, 0], offset_Frame, ref_Frame)
        |    return pos_Trans
        """.trimMargin(),
    )
