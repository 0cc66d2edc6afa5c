/*
 * Returns the string unchanged; the validator passes it to mapError.
 */
package dra.smartcontroller.view.workcellmanager.components

class AddPortFragmentValueIdentity : Function1<String, String> {

    override fun invoke(value: String): String = value

}
