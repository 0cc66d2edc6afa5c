package dra.common.view

import javafx.geometry.Insets

object PopupLocation {
    /**
     * Only the top inset is set, which pushes the popup down that far.
     */
    val default: Insets = Insets( 252.0, 0.0,0.0,0.0)
    //tack welding
    val isTackWelding: Insets = Insets( 544.0, 0.0,0.0,0.0)
    //keyboard
    val upperDefaultKeyboard: Insets = Insets( 100.0, 0.0,0.0,0.0)
    //1~9 code setting up down code
    val itemInfo: Insets = Insets( 80.0, 0.0,0.0,0.0)
}
