/*
 * Lists the chessboard variants, each carrying its size as a float.
 */
package dra.dsl.workcell

/**
 * チェスボードタイプ
 */
@Suppress("unused")
enum class ChessBoardType(val size: Float) {
    ChessBoard9(9.0f),
    ChessBoard15(15.0f),
    ChessBoard25(25.0f)
}
