/*
 * Lists three network modes: disabled, static addressing, or DHCP.
 */
package dra.smartcontroller.view.setup

enum class NetGroup {
    DISABLE,
    STATIC,
    DHCP;
}
