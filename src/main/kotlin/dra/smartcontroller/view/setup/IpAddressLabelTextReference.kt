/*
 * Holds an unbound callable reference to labelText on IpAddressFragment, applied per instance.
 */
package dra.smartcontroller.view.setup

internal val ipAddressLabelTextReference = IpAddressFragment::labelText
