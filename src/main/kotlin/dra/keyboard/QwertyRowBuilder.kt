package dra.keyboard

import javafx.scene.input.KeyCode

/** 
 * qwerty 行の作成 
 */
typealias SecondRowKeys = QwertyRowBuilder

/**
 * As a (KeyGroup) -> Unit function, an instance can be passed wherever a row-filling function is
 * expected.
 */
class QwertyRowBuilder( val keyboard : EnglishKeyboard ) : ( KeyGroup ) -> Unit {
    override fun invoke( group : KeyGroup ) {
        // Tab gets one label string, and FunctionKeyConfigure is passed without this builder,
        // unlike the other action classes.
        group.key( CodeKey( KeyCode.TAB, "Tab"  ), FunctionKeyConfigure )
        // Q, W and E each get their own class, handed this builder so they can reach its keyboard.
        group.key( CodeKey( KeyCode.Q, "q", "Q" ), SecondRowKey2( this ) )
        group.key( CodeKey( KeyCode.W, "w", "W" ), SecondRowKey3( this ) )
        group.key( CodeKey( KeyCode.E, "e", "E" ), SecondRowKey4( this ) )
        group.key( CodeKey( KeyCode.R, "r", "R" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.T, "t", "T" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.Y, "y", "Y" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.U, "u", "U" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.I, "i", "I" ) ) { decorate( this ) { keyboard.defaultDecoration( it ) } }
        group.key( CodeKey( KeyCode.O, "o", "O" ), SecondRowKey10( this ) )
        group.key( CodeKey( KeyCode.P, "p", "P" ), SecondRowKey11( this ) )
        // Each CodeKey pairs a key code with two labels, here "[" and "{".
        group.key( CodeKey( KeyCode.OPEN_BRACKET, "[", "{" ), SecondRowKey12( this ) )
        group.key( CodeKey( KeyCode.CLOSE_BRACKET, "]", "}" ), SecondRowKey13( this ) )
        // The "\\" literal is a single backslash character.
        group.key( CodeKey( KeyCode.BACK_SLASH, "\\", "|" ), SecondRowKey14( this ) )
    }
}
