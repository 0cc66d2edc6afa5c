/*
 * True only for that exact style string; null or other values give false.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

private object OnSendActionStyleCheck : (String?) -> Boolean {
    override fun invoke(style: String?) = style == "g"
}
