/*
 * Registers a script function that shifts ref_Pos by a translation-only offset through trans and
 * returns the shifted pose.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * Only the first three offset_Dist entries are used, and the rotation part is padded with zeros,
 * so the offset adds no rotation. A base or tool ref_Frame yields a result in the base frame, and
 * any other frame value is passed through as the output frame.
 */
@SubId("462adc40-62bf-4787-95e3-b67be2ae1e40")
object CaloffsetPos_oldMeta_462adc40_62bf_4787_95e3_b67be2ae1e40 : GlobalFunctionDefined(
    UUID.fromString("8e12ef05-1482-4611-94ad-4333d581c123") to UUID.fromString("7bb5dd11-cf7b-4bc8-a5a3-a441ac199408"),
    "CaloffsetPos_old",
    listOf("ref_Pos", "offset_Dist", "offset_Frame", "ref_Frame"),
    """
        |# Calulate Offset
        |def CaloffsetPos(ref_Pos,offset_Dist,offset_Frame,ref_Frame):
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
    """.trimMargin()
)
