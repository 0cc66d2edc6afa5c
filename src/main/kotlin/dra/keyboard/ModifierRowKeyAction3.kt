/*
 * Gives one modifier-row code key the owner keyboard's default decoration through decorate.
 */
package dra.keyboard

class ModifierRowKeyAction3( private val owner : ModifierRowBuilder ) : ( CodeKey ) -> Unit {
    override fun invoke( it : CodeKey ) {
        it.apply {
            decorate( it ) { owner.keyboard.defaultDecoration( it ) }
        }
    }
}
