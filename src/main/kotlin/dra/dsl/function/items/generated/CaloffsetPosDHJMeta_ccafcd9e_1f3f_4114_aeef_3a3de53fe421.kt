/*
 * Registers CaloffsetPosDHJ as a global robot-script function whose script translates a pose by an
 * X, Y, Z distance measured in offset_Frame, with the rotation part of the offset held at zero.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import java.util.UUID

/**
 * The output frame follows ref_Frame: DR_BASE and DR_TOOL both yield a base-frame pose, and any
 * other frame is kept as the output frame. The zero posx starting value is overwritten on both
 * branches.
 */
@SubId("ccafcd9e-1f3f-4114-aeef-3a3de53fe421")
object CaloffsetPosDHJMeta_ccafcd9e_1f3f_4114_aeef_3a3de53fe421 :
    dra.dsl.skill.GlobalFunctionDefined(
UUID.fromString("c81a0c9b-e4b9-43f4-8dec-99a9440660e0") to UUID.fromString("65526cc4-70d2-411c-b42b-6f07a3329edf")
, "CaloffsetPosDHJ", listOf("ref_Pos", "offset_Dist", "offset_Frame", "ref_Frame"), """
                    |# Calculate Offset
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
                    """.trimMargin())
