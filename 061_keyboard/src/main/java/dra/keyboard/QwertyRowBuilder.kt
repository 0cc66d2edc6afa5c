package dra.keyboard

import javafx.scene.input.KeyCode

/** 
 * qwerty 行の作成 
 */
class QwertyRowBuilder( val keyboard : EnglishKeyboard ) : ( KeyGroup ) -> Unit {
    override fun invoke( group : KeyGroup ) {
        // Tab gets one label string, and QwertyRowKeyAction1 is passed without this builder,
        // unlike the other action classes.
        group.key( CodeKey( KeyCode.TAB, "Tab"  ), QwertyRowKeyAction1 )
        group.key( CodeKey( KeyCode.Q, "q", "Q" ), QwertyRowKeyAction2( this ) )
        group.key( CodeKey( KeyCode.W, "w", "W" ), QwertyRowKeyAction3( this ) )
        group.key( CodeKey( KeyCode.E, "e", "E" ), QwertyRowKeyAction4( this ) )
        group.key( CodeKey( KeyCode.R, "r", "R" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.T, "t", "T" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.Y, "y", "Y" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.U, "u", "U" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.I, "i", "I" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.O, "o", "O" ), QwertyRowKeyAction10( this ) )
        group.key( CodeKey( KeyCode.P, "p", "P" ), QwertyRowKeyAction11( this ) )
        group.key( CodeKey( KeyCode.OPEN_BRACKET, "[", "{" ), QwertyRowKeyAction12( this ) )
        group.key( CodeKey( KeyCode.CLOSE_BRACKET, "]", "}" ), QwertyRowKeyAction13( this ) )
        // The "\\" literal is a single backslash character.
        group.key( CodeKey( KeyCode.BACK_SLASH, "\\", "|" ), QwertyRowKeyAction14( this ) )
    }
}
