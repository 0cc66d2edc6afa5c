/*
 * Singleton with no owner: gives a modifier-row code key a 135 by 40 size and right-aligned init
 * styling.
 */
package dra.keyboard

object ModifierRowKeyAction13 : ( CodeKey ) -> Unit {
    override fun invoke( it : CodeKey ) {
        it.apply {
            decorate( it ) {
                it.setPrefSize( 135.0, 40.0 )
                it.styleClass.add( "init" )
                it.styleClass.add( "alignR" )
            }
        }
    }
}
