/*
 * Returns its string argument unchanged, an identity on text.
 */
package dra.smartcontroller.view.workcellmanager.components

class DeleteFragmentValueIdentity : Function1<String, String> {
    override fun invoke(value: String): String = value
}
