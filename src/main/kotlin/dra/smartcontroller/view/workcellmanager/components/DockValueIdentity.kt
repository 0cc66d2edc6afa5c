/*
 * Identity on strings; returns the given text unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components

class DockValueIdentity: Function1<String, String> {
    override fun invoke(text: String): String  = text
}
