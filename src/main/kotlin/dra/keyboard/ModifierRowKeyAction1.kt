/*
 * Styles the caps lock key of the modifier row by passing its control to decorate, keeping a
 * toggle button on the owner's keyboard.
 */
package dra.keyboard

import javafx.scene.control.ToggleButton

class ModifierRowKeyAction1( private val owner : ModifierRowBuilder ) : ( dra.keyboard.ModifierKey ) -> Unit {
    override fun invoke( key : dra.keyboard.ModifierKey ) {
        decorate( key ) {
            // remember the caps lock toggle for later state updates
            if ( it is ToggleButton ) {
                owner.keyboard.capsLockButton = it
            }
            // Fixed 175 by 40 size, plus left-aligned function styling through the style classes
            // below.
            it.setPrefSize( 175.0, 40.0 )
            it.styleClass.add( "func" )
            it.styleClass.add( "caps" )
            it.styleClass.add( "alignL" )
        }
    }
}
