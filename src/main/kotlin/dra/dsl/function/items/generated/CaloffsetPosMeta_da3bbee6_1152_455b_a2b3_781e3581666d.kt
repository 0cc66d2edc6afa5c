/*
 * Registers CaloffsetPos, a script function that shifts ref_Pos through trans by a
 * translation-only offset given in offset_Frame and returns the shifted pose. The parameter list
 * repeats the def's parameters in the same order.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * For ref_Frame DR_BASE or DR_TOOL the result is expressed in DR_BASE, so a tool-frame reference
 * still yields a base pose. Any other ref_Frame is kept as the output frame, and the rotation part
 * of the offset is always zero.
 */
@SubId("da3bbee6-1152-455b-a2b3-781e3581666d")
object CaloffsetPosMeta_da3bbee6_1152_455b_a2b3_781e3581666d : GlobalFunctionDefined(
    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e") to UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
    "CaloffsetPos",
    listOf("ref_Pos","offset_Dist","offset_Frame","ref_Frame"),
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
